/*
 * Holds typed references to the activity_verify_identity layout: a ConstraintLayout root with an
 * EditText, a TitleBar and a ShapeTextView. Each inflate overload inflates the layout and passes
 * the root to bind. bind finds the three children by id and builds the binding through the private
 * constructor only when all are present, so none of the public fields is null. An absent view
 * makes bind throw a NullPointerException with the first missing id's resource name.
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
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.student.course.R;

public final class ActivityVerifyIdentityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvNextStep;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private ActivityVerifyIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPassword, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvNextStep) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.titleBar = titleBar;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root still gets layout params from parent. The manual addView
    // below throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_verify_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyIdentityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order is et_password, title_bar, tv_next_step. If et_password and tv_next_step are both
      // missing, only et_password is named.
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      ShapeTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookups passed.
      return new ActivityVerifyIdentityBinding((ConstraintLayout) rootView, etPassword, titleBar,
          tvNextStep);
    }
    // The id is mapped back to its resource name, so a missing button gives a message ending in
    // id/tv_next_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
