/*
 * Binds the popup_image_verify_code layout under a ShapeLinearLayout root: a ShapeEditText, an
 * image shown in a SimpleDraweeView, a plain TextView and two ShapeTextViews. Callers get an
 * instance from bind, either directly or through the inflate overloads, which both funnel into it.
 * bind resolves the five children by id before constructing, so a built binding holds all of them.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.student.course.R;

public final class PopupImageVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Bound to et_verify_code; it is the only editable view in this binding.
   */
  @NonNull
  public final ShapeEditText etVerifyCode;

  @NonNull
  public final SimpleDraweeView ivImageVerifyCode;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvChangeOne;

  @NonNull
  public final ShapeTextView tvYes;

  private PopupImageVerifyCodeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText etVerifyCode, @NonNull SimpleDraweeView ivImageVerifyCode,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvChangeOne,
      @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.ivImageVerifyCode = ivImageVerifyCode;
    this.tvCancel = tvCancel;
    this.tvChangeOne = tvChangeOne;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImageVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply parent's layout params to the root. Because
    // attachToRoot is false, only the addView below attaches it, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_image_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in field order starting here; the exception always reports the first missing
      // child, since each null breaks out before the next lookup.
      id = R.id.et_verify_code;
      ShapeEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_image_verify_code;
      SimpleDraweeView ivImageVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivImageVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_one;
      TextView tvChangeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOne == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast to ShapeLinearLayout, which
      // throws ClassCastException for any other root type.
      return new PopupImageVerifyCodeBinding((ShapeLinearLayout) rootView, etVerifyCode,
          ivImageVerifyCode, tvCancel, tvChangeOne, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
