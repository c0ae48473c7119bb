/*
 * Binds activity_verify_old_phone: an EditText for the code, the text views for getting a code,
 * the phone number and confirming, and the toolbar with its back image. inflate produces the
 * LinearLayout tree, attaches it only on request and passes its root to bind. Bind resolves the
 * six children in order and constructs the binding once all are found. If a child is absent, bind
 * instead ends with a NullPointerException carrying the resource name of the first one missing.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

/**
 * Binds the views of R.layout.activity_verify_old_phone.
 */
public final class ActivityVerifyOldPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvYes;

  private ActivityVerifyOldPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etVerifyCode, @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolBar, @NonNull TextView tvGetVerifyCode, @NonNull TextView tvPhoneNumber, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.rlToolBar = rlToolBar;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so that it, not the parent, reaches bind; with
    // attachToParent true and no parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_verify_old_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOldPhoneBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, and a break leaves it on the failing one; for example,
    // it holds R.id.tv_phone_number if that view is absent after the first four are found.
    int id;
    missingId: {
      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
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

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only with all six views present; the root must be a LinearLayout for the cast.
      return new ActivityVerifyOldPhoneBinding((LinearLayout) rootView, etVerifyCode, ivBack, rlToolBar, tvGetVerifyCode, tvPhoneNumber, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
