/*
 * Builds the account safety screen's binding in two steps: inflate creates activity_account_safety
 * without attaching it, adds it to the parent if asked, then calls bind. bind fetches six required
 * children in a fixed order and stops at the first absent one, throwing NullPointerException with
 * its resource name. When all are present it builds a holder that does not change, and its getRoot
 * returns the root ConstraintLayout.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.cydeto.student.course.R;

/**
 * Binds activity_account_safety: the account, destroy-account and real-name rows, the TitleBar
 * and the phone number and real-name status TextViews, all required and non-null once built.
 */
public final class ActivityAccountSafetyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three row layouts, the TitleBar and the two TextViews are final and never null once the
   * binding exists.
   */
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clDestroyAccount;

  @NonNull
  public final ConstraintLayout clRealNameAuth;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRealNameAuth;

  /**
   * Only bind calls this, after every lookup succeeded; it just stores the references.
   */
  private ActivityAccountSafetyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clDestroyAccount,
      @NonNull ConstraintLayout clRealNameAuth, @NonNull TitleBar titleBar,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvRealNameAuth) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clDestroyAccount = clDestroyAccount;
    this.clRealNameAuth = clRealNameAuth;
    this.titleBar = titleBar;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRealNameAuth = tvRealNameAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root layout params from the
    // XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so bind works from the layout root; attaching is done below.
    View root = inflater.inflate(R.layout.activity_account_safety, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafetyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Checks run in the order cl_account, cl_destroy_account, cl_real_name_auth, title_bar,
    // tv_phone_number, tv_real_name_auth; if both title_bar and tv_phone_number are absent, the
    // message names title_bar.
    missingId: {
      id = R.id.cl_account;
      // The search covers the children of rootView and their descendants, but not rootView itself.
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_destroy_account;
      ConstraintLayout clDestroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (clDestroyAccount == null) {
        break missingId;
      }

      id = R.id.cl_real_name_auth;
      ConstraintLayout clRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (clRealNameAuth == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // tv_real_name_auth is a different id from cl_real_name_auth, and each must be present.
      id = R.id.tv_real_name_auth;
      TextView tvRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameAuth == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityAccountSafetyBinding((ConstraintLayout) rootView, clAccount,
          clDestroyAccount, clRealNameAuth, titleBar, tvPhoneNumber, tvRealNameAuth);
    }
    // This line is reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
