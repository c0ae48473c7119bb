/*
 * Binds the initialize-password screen layout to seven typed view references by the same two
 * routes: inflate builds R.layout.activity_initialize_password and passes the result to bind, or
 * bind is called on an existing tree. bind fills each field from an ID lookup and constructs the
 * binding only once all seven views are found, so the public fields are never null on a returned
 * instance.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class ActivityInitializePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPasswordVisibility;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TextView tvCurrentPhoneNumber;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvYes;

  /**
   * Stores the references unchecked; they are non-null only because bind, its sole caller, throws
   * before reaching here if any view is missing.
   */
  private ActivityInitializePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPassword, @NonNull ImageView ivBack,
      @NonNull ImageView ivPasswordVisibility, @NonNull RelativeLayout rlToolBar,
      @NonNull TextView tvCurrentPhoneNumber, @NonNull TextView tvSkip, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivPasswordVisibility = ivPasswordVisibility;
    this.rlToolBar = rlToolBar;
    this.tvCurrentPhoneNumber = tvCurrentPhoneNumber;
    this.tvSkip = tvSkip;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitializePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached; the caller is responsible for adding getRoot to the
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitializePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is always false, root is the inflated layout itself; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_initialize_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitializePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves id naming the first absent view;
    // if et_password exists but tv_yes does not, id is R.id.tv_yes at the break.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_password_visibility;
      ImageView ivPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_current_phone_number;
      TextView tvCurrentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all the lookups have passed.
      return new ActivityInitializePasswordBinding((ConstraintLayout) rootView, etPassword, ivBack,
          ivPasswordVisibility, rlToolBar, tvCurrentPhoneNumber, tvSkip, tvYes);
    }
    // Converts the failing ID to its resource name, so the exception message names the missing
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
