/*
 * Holds typed references to the activity_scan_login_auth layout: a ConstraintLayout root with an
 * ImageView, a TitleBar and a ShapeTextView. Each inflate overload inflates the layout and passes
 * its root to bind. bind finds the three children by id and builds the binding through the private
 * constructor only if all three are present, so the public fields are never null. A missing view
 * is reported as a NullPointerException with the resource name of the first absent id.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.student.course.R;

public final class ActivityScanLoginAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthLoginIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvYes;

  /**
   * Private so that instances come only from bind, with every view already checked.
   */
  private ActivityScanLoginAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuthLoginIcon, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.ivAuthLoginIcon = ivAuthLoginIcon;
    this.titleBar = titleBar;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params still come from parent. The manual addView below
    // throws a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_scan_login_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginAuthBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go iv_auth_login_icon, title_bar, tv_yes. With title_bar and tv_yes both missing,
      // only title_bar appears in the error.
      id = R.id.iv_auth_login_icon;
      ImageView ivAuthLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthLoginIcon == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityScanLoginAuthBinding((ConstraintLayout) rootView, ivAuthLoginIcon,
          titleBar, tvYes);
    }
    // The numeric id is turned back into its package:type/entry name, e.g. ending in id/tv_yes
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
