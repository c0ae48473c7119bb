/*
 * Binds the activity_message_list layout into typed fields: a back image, the ll_no_login
 * LinearLayout, a toolbar RelativeLayout, a SwipeRecyclerView, and the tv_clear_read and tv_title
 * texts. inflate builds the tree and hands it to bind. bind resolves each child by id and either
 * constructs the binding with all of them or throws a NullPointerException naming the first one it
 * could not find. The root must be a LinearLayout, since bind casts it.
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

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.cydeto.student.course.R;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNoLogin;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final SwipeRecyclerView rvConversation;

  @NonNull
  public final TextView tvClearRead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which confirms every argument is
   * non-null before calling.
   */
  private ActivityMessageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llNoLogin, @NonNull RelativeLayout rlToolBar,
      @NonNull SwipeRecyclerView rvConversation, @NonNull TextView tvClearRead,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llNoLogin = llNoLogin;
    this.rlToolBar = rlToolBar;
    this.rvConversation = rvConversation;
    this.tvClearRead = tvClearRead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not parent. It is
    // attached by hand below only when requested, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookup order decides which id is reported. With both ll_no_login and tv_title absent, the
    // search stops at ll_no_login and the message names it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The lookup goes by id, not by visibility, so a child that is set to gone is still found
      // and bound here.
      id = R.id.ll_no_login;
      LinearLayout llNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNoLogin == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rv_conversation;
      // The found view is cast to SwipeRecyclerView on assignment, so a plain view with this id
      // fails with a ClassCastException rather than the missing-view error.
      SwipeRecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvConversation == null) {
        break missingId;
      }

      id = R.id.tv_clear_read;
      TextView tvClearRead = ViewBindings.findChildViewById(rootView, id);
      if (tvClearRead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child lookup has succeeded.
      return new ActivityMessageListBinding((LinearLayout) rootView, ivBack, llNoLogin, rlToolBar,
          rvConversation, tvClearRead, tvTitle);
    }
    // id still holds the identifier whose lookup failed. getResourceName converts it into the
    // readable package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
