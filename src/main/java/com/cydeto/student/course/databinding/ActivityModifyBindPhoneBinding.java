/*
 * Gives typed access to the views of the activity_modify_bind_phone layout, so callers skip
 * repeated findViewById lookups. Both inflate overloads build the tree from that layout and pass
 * its root to bind. bind can also be called on a tree that is already inflated. bind looks up
 * seven child views by ID and stores them in one immutable instance. If any lookup fails, no
 * instance is built and a NullPointerException names the first missing ID, so every returned
 * instance has all fields set.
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

public final class ActivityModifyBindPhoneBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clPhoneNumber;

  @NonNull
  public final ShapeConstraintLayout clVerifyCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvBind;

  @NonNull
  public final ShapeTextView tvGetVerifyCode;

  /**
   * Private, so the only way to get an instance is through bind, after all seven lookups have
   * succeeded.
   */
  private ActivityModifyBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clPhoneNumber,
      @NonNull ShapeConstraintLayout clVerifyCode, @NonNull EditText etPhoneNumber,
      @NonNull EditText etVerifyCode, @NonNull TitleBar titleBar, @NonNull ShapeTextView tvBind,
      @NonNull ShapeTextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.clPhoneNumber = clPhoneNumber;
    this.clVerifyCode = clVerifyCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.titleBar = titleBar;
    this.tvBind = tvBind;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityModifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // but leaves attaching to the check below. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_modify_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found,
    // which skips the return and reaches the throw. Checks run in field-name order, so if tv_bind
    // and tv_get_verify_code are both absent, the message names tv_bind.
    missingId: {
      id = R.id.cl_phone_number;
      ShapeConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      id = R.id.cl_verify_code;
      ShapeConstraintLayout clVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      ShapeTextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      ShapeTextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityModifyBindPhoneBinding((ConstraintLayout) rootView, clPhoneNumber,
          clVerifyCode, etPhoneNumber, etVerifyCode, titleBar, tvBind, tvGetVerifyCode);
    }
    // Turns the integer ID into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
