/*
 * Binds R.layout.activity_login, a screen with twenty-two named views: inputs, a checkbox, image
 * views, text views, shape views, containers and a title bar. inflate builds the tree and calls
 * bind. bind finds each id in alphabetical order and stops at the first miss with an exception
 * that names it; otherwise it passes all twenty-two views to the private constructor. Each field
 * is final and non-null, so code holding a binding can use any view without null checks. A layout
 * edit that drops one of these ids, or changes the class of its view, breaks bind instead of later
 * code.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.cydeto.student.course.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeCheckBox checkbox;

  @NonNull
  public final ShapeLinearLayout clPasswordLogin;

  @NonNull
  public final ShapeConstraintLayout clVerifyCodeContainer;

  @NonNull
  public final ShapeLinearLayout clVerifyCodeLogin;

  @NonNull
  public final ShapeEditText etPassword;

  @NonNull
  public final ShapeEditText etPhoneNumber;

  /**
   * Typed as plain EditText, while the phone and password fields are ShapeEditText; the view under
   * et_verify_code must be an EditText for bind to succeed.
   */
  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivPasswordVisible;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final ShapeTextView tvGetVerifyCode;

  @NonNull
  public final TextView tvIcpCode;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final ShapeTextView tvPasswordLogin;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final ShapeTextView tvVerifyCodeLogin;

  @NonNull
  public final ShapeView vPasswordLogin;

  /**
   * Declared as plain View, so any view class works under v_verify_code_base_line, while each
   * other id here must hold its stated subclass.
   */
  @NonNull
  public final View vVerifyCodeBaseLine;

  @NonNull
  public final ShapeView vVerifyCodeLogin;

  /**
   * Takes the root and twenty-two views by position. Several types repeat (four ShapeTextView,
   * three ImageView, three TextView, two ShapeLinearLayout, two ShapeEditText, two ShapeView), so
   * a swap among them compiles without error and leaves fields on the wrong views. Keep this order
   * the same as the call at the end of bind.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeCheckBox checkbox, @NonNull ShapeLinearLayout clPasswordLogin,
      @NonNull ShapeConstraintLayout clVerifyCodeContainer,
      @NonNull ShapeLinearLayout clVerifyCodeLogin, @NonNull ShapeEditText etPassword,
      @NonNull ShapeEditText etPhoneNumber, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivLoginLogo, @NonNull ImageView ivPasswordVisible,
      @NonNull ImageView ivWeChat, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull TitleBar titleBar, @NonNull TextView tvForgetPassword,
      @NonNull ShapeTextView tvGetVerifyCode, @NonNull TextView tvIcpCode,
      @NonNull ShapeTextView tvLogin, @NonNull ShapeTextView tvPasswordLogin,
      @NonNull TextView tvUserProtocol, @NonNull ShapeTextView tvVerifyCodeLogin,
      @NonNull ShapeView vPasswordLogin, @NonNull View vVerifyCodeBaseLine,
      @NonNull ShapeView vVerifyCodeLogin) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clPasswordLogin = clPasswordLogin;
    this.clVerifyCodeContainer = clVerifyCodeContainer;
    this.clVerifyCodeLogin = clVerifyCodeLogin;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.ivLoginLogo = ivLoginLogo;
    this.ivPasswordVisible = ivPasswordVisible;
    this.ivWeChat = ivWeChat;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.titleBar = titleBar;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvIcpCode = tvIcpCode;
    this.tvLogin = tvLogin;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvUserProtocol = tvUserProtocol;
    this.tvVerifyCodeLogin = tvVerifyCodeLogin;
    this.vPasswordLogin = vPasswordLogin;
    this.vVerifyCodeBaseLine = vVerifyCodeBaseLine;
    this.vVerifyCodeLogin = vVerifyCodeLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form, with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent's layout params on the root while the addView below
    // does the attaching. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Ids are checked in alphabetical order, from checkbox through v_verify_code_login, not in
    // layout order. If checkbox and tv_login are both missing, only checkbox is reported.
    missingId: {
      id = R.id.checkbox;
      // The lookup's return type is inferred from this variable, so a view of the wrong class
      // under the id raises ClassCastException here instead of taking the missing-view path.
      ShapeCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_password_login;
      ShapeLinearLayout clPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordLogin == null) {
        break missingId;
      }

      id = R.id.cl_verify_code_container;
      ShapeConstraintLayout clVerifyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyCodeContainer == null) {
        break missingId;
      }

      id = R.id.cl_verify_code_login;
      ShapeLinearLayout clVerifyCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyCodeLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      ShapeEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      ShapeEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      // Unlike the two ShapeEditText lookups above, this one accepts any EditText.
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_password_visible;
      ImageView ivPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisible == null) {
        break missingId;
      }

      id = R.id.iv_we_chat;
      ImageView ivWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      // title_bar is twelfth of twenty-two checks, so a missing title bar is reported only if the
      // eleven ids before it were all found.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      ShapeTextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_icp_code;
      TextView tvIcpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIcpCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      ShapeTextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_login;
      ShapeTextView tvVerifyCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeLogin == null) {
        break missingId;
      }

      id = R.id.v_password_login;
      ShapeView vPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (vPasswordLogin == null) {
        break missingId;
      }

      id = R.id.v_verify_code_base_line;
      // The only lookup typed as plain View, so it can fail only when the view is absent, never on
      // its class.
      View vVerifyCodeBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (vVerifyCodeBaseLine == null) {
        break missingId;
      }

      id = R.id.v_verify_code_login;
      ShapeView vVerifyCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (vVerifyCodeLogin == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found views. The root must be a ConstraintLayout
      // for this cast, and the argument order matches the constructor.
      return new ActivityLoginBinding((ConstraintLayout) rootView, checkbox, clPasswordLogin,
          clVerifyCodeContainer, clVerifyCodeLogin, etPassword, etPhoneNumber, etVerifyCode,
          ivLoginLogo, ivPasswordVisible, ivWeChat, llPrivacyPolicy, titleBar, tvForgetPassword,
          tvGetVerifyCode, tvIcpCode, tvLogin, tvPasswordLogin, tvUserProtocol, tvVerifyCodeLogin,
          vPasswordLogin, vVerifyCodeBaseLine, vVerifyCodeLogin);
    }
    // id still holds the value set just before the failing check. For example, a missing
    // tv_icp_code gives a message ending in its package:id/tv_icp_code resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
