/*
 * Binds the activity_evaluate layout, whose root is a LinearLayout, to five typed child views,
 * among them a MagicIndicator and a ViewPager2. inflate builds the tree and passes it to bind,
 * which looks up the ids in order. It builds the instance only when all of them are present and
 * otherwise throws, naming the first id that was missing.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydeto.student.course.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as ViewPager2, so the view at vp_evaluate must be a ViewPager2 or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ViewPager2 vpEvaluate;

  private ActivityEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlToolBar, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vpEvaluate) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.rlToolBar = rlToolBar;
    this.tvTitle = tvTitle;
    this.vpEvaluate = vpEvaluate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added by hand below, so bind always
    // receives the inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // indicator is looked up first, so when several ids are absent the error names indicator
    // before any later one.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_evaluate;
      ViewPager2 vpEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (vpEvaluate == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a LinearLayout, matching the type that
      // getRoot returns.
      return new ActivityEvaluateBinding((LinearLayout) rootView, indicator, ivBack, rlToolBar,
          tvTitle, vpEvaluate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
