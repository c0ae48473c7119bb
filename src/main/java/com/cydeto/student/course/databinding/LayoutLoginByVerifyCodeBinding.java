/*
 * Holds typed references to the views of a login layout: two text inputs, a clear icon, four text
 * views and a divider view. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each child by id and builds the instance, and it can also be called directly on a
 * view already inflated from the same layout. If a lookup finds nothing, construction stops with a
 * NullPointerException naming that id, so a returned binding has every field set.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class LayoutLoginByVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhoneNumber1;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivClear1;

  @NonNull
  public final LinearLayout layoutLoginByVerifyCode;

  @NonNull
  public final TextView tvAreaCode1;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvLogin1;

  @NonNull
  public final TextView tvLoginByPassword;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutLoginByVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPhoneNumber1, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivClear1, @NonNull LinearLayout layoutLoginByVerifyCode,
      @NonNull TextView tvAreaCode1, @NonNull TextView tvGetVerifyCode, @NonNull TextView tvLogin1,
      @NonNull TextView tvLoginByPassword, @NonNull View vLine) {
    this.rootView = rootView;
    this.etPhoneNumber1 = etPhoneNumber1;
    this.etVerifyCode = etVerifyCode;
    this.ivClear1 = ivClear1;
    this.layoutLoginByVerifyCode = layoutLoginByVerifyCode;
    this.tvAreaCode1 = tvAreaCode1;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvLogin1 = tvLogin1;
    this.tvLoginByPassword = tvLoginByPassword;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginByVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginByVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach here, because then it would return the parent instead
    // of the layout's root. Passing parent still lets it build layout parameters for the root, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_login_by_verify_code, parent, false);
    if (attachToParent) {
      // Setting attachToParent with a null parent fails here with a NullPointerException, so the
      // flag needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginByVerifyCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.et_phone_number_1;
      EditText etPhoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber1 == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_clear_1;
      ImageView ivClear1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClear1 == null) {
        break missingId;
      }

      // The root itself is this layout, so it is cast rather than searched for: findChildViewById
      // only looks below the root. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout layoutLoginByVerifyCode = (LinearLayout) rootView;

      id = R.id.tv_area_code_1;
      TextView tvAreaCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode1 == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_login_1;
      TextView tvLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin1 == null) {
        break missingId;
      }

      id = R.id.tv_login_by_password;
      TextView tvLoginByPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByPassword == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutLoginByVerifyCodeBinding((LinearLayout) rootView, etPhoneNumber1,
          etVerifyCode, ivClear1, layoutLoginByVerifyCode, tvAreaCode1, tvGetVerifyCode, tvLogin1,
          tvLoginByPassword, vLine);
    }
    // getResourceName turns the last assigned id into its package-qualified name. For example, if
    // tv_get_verify_code is the lookup that failed, id still holds that id and the message ends
    // with ":id/tv_get_verify_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
