/*
 * Collects a LinearLayout root and six children of R.layout.popup_add_trust_device, one of them a
 * CodeEditText and one a plain View. inflate and bind are the two entry points, and inflate always
 * ends in bind. bind resolves the children by id in field order and either constructs the binding
 * or throws, naming the first id it cannot find.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.library.view.CodeEditText;
import com.cydeto.student.course.R;

public final class PopupAddTrustDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeEditText etVerifyCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvYes;

  /**
   * Typed as plain View, so any kind of view carrying v_line_2 is accepted without a cast failure.
   */
  @NonNull
  public final View vLine2;

  private PopupAddTrustDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull CodeEditText etVerifyCode, @NonNull TextView tvCancel,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvPhoneNumber, @NonNull TextView tvYes,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.tvCancel = tvCancel;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvYes = tvYes;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddTrustDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddTrustDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root. Attaching is done
    // below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.popup_add_trust_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddTrustDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_verify_code;
      // Assigning the lookup to CodeEditText casts the result, so a view with this id of another
      // class throws ClassCastException instead of reaching the missing-view path.
      CodeEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new PopupAddTrustDeviceBinding((LinearLayout) rootView, etVerifyCode, tvCancel,
          tvGetVerifyCode, tvPhoneNumber, tvYes, vLine2);
    }
    // Turns the int id into its full resource name for the message, and does so only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
