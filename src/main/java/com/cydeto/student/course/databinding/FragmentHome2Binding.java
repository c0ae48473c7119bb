/*
 * Binds fragment_home2, a SmartRefreshLayout root holding an app bar, toolbar, two
 * SimpleDraweeView headers, text views, a point marker and an included container. inflate builds
 * the tree and always passes it to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The ll_home_container view is handed on to
 * LayoutFragmentHome2Binding.bind, and that nested binding, not the raw view, is stored. The root
 * itself serves as refreshLayout.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydeto.library.view.AutoScrollTextView;
import com.cydeto.student.course.R;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SimpleDraweeView ivHeadBig;

  @NonNull
  public final SimpleDraweeView ivHeadSmall;

  /**
   * Holds the binding made from the ll_home_container view rather than the view itself; its inner
   * views are reached through this object.
   */
  @NonNull
  public final LayoutFragmentHome2Binding llHomeContainer;

  /**
   * Same object as rootView; taken from the root, not looked up.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutoScrollTextView tvAutoScrollText;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTodayMission;

  @NonNull
  public final View vTodayPoint;

  private FragmentHome2Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SimpleDraweeView ivHeadBig,
      @NonNull SimpleDraweeView ivHeadSmall, @NonNull LayoutFragmentHome2Binding llHomeContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull AutoScrollTextView tvAutoScrollText, @NonNull TextView tvNickname,
      @NonNull TextView tvTodayMission, @NonNull View vTodayPoint) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivHeadBig = ivHeadBig;
    this.ivHeadSmall = ivHeadSmall;
    this.llHomeContainer = llHomeContainer;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvAutoScrollText = tvAutoScrollText;
    this.tvNickname = tvNickname;
    this.tvTodayMission = tvTodayMission;
    this.vTodayPoint = vTodayPoint;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; attaching by hand needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is app_bar_layout, iv_head_big, iv_head_small, ll_home_container, toolbar,
    // tv_auto_scroll_text, tv_nickname, tv_today_mission, v_today_point; a break leaves id on the
    // first one not found, and later ones are not searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_head_big;
      SimpleDraweeView ivHeadBig = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBig == null) {
        break missingId;
      }

      id = R.id.iv_head_small;
      SimpleDraweeView ivHeadSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSmall == null) {
        break missingId;
      }

      id = R.id.ll_home_container;
      // Kept as a plain View because it only feeds the nested bind below.
      View llHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHomeContainer == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind gets a found view; if it throws,
      // that exception leaves this method directly instead of through the missing-id path.
      LayoutFragmentHome2Binding binding_llHomeContainer = LayoutFragmentHome2Binding.bind(llHomeContainer);

      // The root, cast rather than searched, so no null check; a root of another type throws
      // ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auto_scroll_text;
      AutoScrollTextView tvAutoScrollText = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoScrollText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_today_mission;
      TextView tvTodayMission = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMission == null) {
        break missingId;
      }

      id = R.id.v_today_point;
      View vTodayPoint = ViewBindings.findChildViewById(rootView, id);
      if (vTodayPoint == null) {
        break missingId;
      }

      // Reached only when all eight lookups and the nested bind succeed.
      return new FragmentHome2Binding((SmartRefreshLayout) rootView, appBarLayout, ivHeadBig,
          ivHeadSmall, binding_llHomeContainer, refreshLayout, toolbar, tvAutoScrollText,
          tvNickname, tvTodayMission, vTodayPoint);
    }
    // The failed id becomes its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
