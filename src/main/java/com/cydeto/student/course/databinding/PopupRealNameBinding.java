/*
 * Binds the popup_real_name layout, whose root is a ConstraintLayout holding four required views.
 * The inflate overloads create the tree and end in bind, the single path to the private
 * constructor, so a binding either has every field set or is never created. Callers use getRoot to
 * place the layout and the public fields to update its contents.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class PopupRealNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TextView tvIdcardInfo;

  @NonNull
  public final TextView tvRealName;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private PopupRealNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlToolBar, @NonNull TextView tvIdcardInfo,
      @NonNull TextView tvRealName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlToolBar = rlToolBar;
    this.tvIdcardInfo = tvIdcardInfo;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even though attachment is deferred, lets the root's layout parameters
    // be generated for that parent type.
    View root = inflater.inflate(R.layout.popup_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRealNameBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in a fixed order; if both tv_idcard_info and tv_real_name were absent,
    // only tv_idcard_info would be reported because the block breaks on the first miss.
    missingId: {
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

      id = R.id.tv_idcard_info;
      TextView tvIdcardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardInfo == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; binding a view of another type throws
      // ClassCastException here.
      return new PopupRealNameBinding((ConstraintLayout) rootView, ivBack, rlToolBar, tvIdcardInfo,
          tvRealName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
