/*
 * Binds the password login layout, whose LinearLayout root contains two EditTexts, two ImageViews,
 * four TextViews and a plain View. Ten public fields result: nine are looked up by id beneath the
 * root, and one, layoutLoginByPassword, is the root itself. inflate builds the tree and delegates
 * to bind. bind walks the ids in a fixed order and throws NullPointerException with the first
 * missing id's full resource name. A returned binding thus has every field non-null.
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

public final class LayoutLoginByPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber2;

  @NonNull
  public final ImageView ivClear2;

  @NonNull
  public final ImageView ivPasswordVisibility;

  /**
   * The same instance as rootView, since bind obtains it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutLoginByPassword;

  @NonNull
  public final TextView tvAreaCode2;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin2;

  @NonNull
  public final TextView tvLoginByVerifyCode;

  /**
   * Declared as a plain View, so any view class with id v_line satisfies it and this lookup cannot
   * fail on type.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; bind is the only caller and supplies arguments already checked against null.
   */
  private LayoutLoginByPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword, @NonNull EditText etPhoneNumber2, @NonNull ImageView ivClear2,
      @NonNull ImageView ivPasswordVisibility, @NonNull LinearLayout layoutLoginByPassword,
      @NonNull TextView tvAreaCode2, @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin2,
      @NonNull TextView tvLoginByVerifyCode, @NonNull View vLine) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhoneNumber2 = etPhoneNumber2;
    this.ivClear2 = ivClear2;
    this.ivPasswordVisibility = ivPasswordVisibility;
    this.layoutLoginByPassword = layoutLoginByPassword;
    this.tvAreaCode2 = tvAreaCode2;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin2 = tvLogin2;
    this.tvLoginByVerifyCode = tvLoginByVerifyCode;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false yields the layout root, which bind needs; a true attachToParent then
    // calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_login_by_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginByPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: et_password, et_phone_number_2, iv_clear_2,
    // iv_password_visibility, then the root cast, tv_area_code_2, tv_forget_password, tv_login_2,
    // tv_login_by_verify_code, v_line. id always holds the one being tried. For example, if the
    // first four resolve but tv_area_code_2 does not, the message names tv_area_code_2 and the
    // later ids are never searched.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number_2;
      EditText etPhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber2 == null) {
        break missingId;
      }

      id = R.id.iv_clear_2;
      ImageView ivClear2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClear2 == null) {
        break missingId;
      }

      id = R.id.iv_password_visibility;
      ImageView ivPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisibility == null) {
        break missingId;
      }

      // The root cast sits in the middle of the lookups, so a non-LinearLayout root throws
      // ClassCastException before the remaining ids are checked.
      LinearLayout layoutLoginByPassword = (LinearLayout) rootView;

      id = R.id.tv_area_code_2;
      TextView tvAreaCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode2 == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_2;
      TextView tvLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin2 == null) {
        break missingId;
      }

      id = R.id.tv_login_by_verify_code;
      TextView tvLoginByVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByVerifyCode == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast again here, leaving it and layoutLoginByPassword as one object.
      return new LayoutLoginByPasswordBinding((LinearLayout) rootView, etPassword, etPhoneNumber2,
          ivClear2, ivPasswordVisibility, layoutLoginByPassword, tvAreaCode2, tvForgetPassword,
          tvLogin2, tvLoginByVerifyCode, vLine);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
