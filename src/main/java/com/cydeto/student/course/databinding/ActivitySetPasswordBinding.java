/*
 * Holds typed references to the activity_set_password layout: a ConstraintLayout root with two
 * ShapeConstraintLayouts, two EditTexts, a TitleBar and a ShapeTextView. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up all six children by id and builds
 * the instance only after every lookup has found a view, so no public field is null. A missing id
 * fails with a NullPointerException naming the first absent view, so callers never get a partly
 * bound screen.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.student.course.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clPassword;

  @NonNull
  public final ShapeConstraintLayout clPasswordAgain;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvYes;

  /**
   * Private so that bind is the only entry point, and it calls this only with all six views found.
   */
  private ActivitySetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clPassword,
      @NonNull ShapeConstraintLayout clPasswordAgain, @NonNull EditText etPassword,
      @NonNull EditText etPasswordAgain, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.clPassword = clPassword;
    this.clPasswordAgain = clPasswordAgain;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.titleBar = titleBar;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but attaching is done by hand below. Passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The six lookups run cl_password, cl_password_again, et_password, et_password_again,
      // title_bar, tv_yes. If et_password and tv_yes are both absent, only et_password is
      // reported.
      id = R.id.cl_password;
      ShapeConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.cl_password_again;
      ShapeConstraintLayout clPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordAgain == null) {
        break missingId;
      }

      // The lookup searches the whole subtree below the root, so each EditText is found whether or
      // not it sits inside one of the ShapeConstraintLayouts.
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout, after all six views were
      // found.
      return new ActivitySetPasswordBinding((ConstraintLayout) rootView, clPassword,
          clPasswordAgain, etPassword, etPasswordAgain, titleBar, tvYes);
    }
    // The numeric id is turned back into its full resource name, so a missing second field gives a
    // message ending in id/et_password_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
