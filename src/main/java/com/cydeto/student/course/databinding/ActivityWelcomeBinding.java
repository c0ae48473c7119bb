/*
 * Gives typed access to the three text views of R.layout.activity_welcome, one of them a QMUI
 * vertical text view. inflate builds the tree and hands its root to bind. bind looks for tv_k12,
 * tv_login_register and tv_welcome in that order and creates the binding only when all three are
 * present.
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

import com.qmuiteam.qmui.widget.QMUIVerticalTextView;
import com.cydeto.student.course.R;

/**
 * Binds the views of R.layout.activity_welcome.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvK12;

  @NonNull
  public final TextView tvLoginRegister;

  @NonNull
  public final QMUIVerticalTextView tvWelcome;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvK12, @NonNull TextView tvLoginRegister, @NonNull QMUIVerticalTextView tvWelcome) {
    this.rootView = rootView;
    this.tvK12 = tvK12;
    this.tvLoginRegister = tvLoginRegister;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching, when asked for, is the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the missing
    // view. For example, it holds tv_login_register when only that view is absent.
    missingId: {
      id = R.id.tv_k12;
      TextView tvK12 = ViewBindings.findChildViewById(rootView, id);
      if (tvK12 == null) {
        break missingId;
      }

      id = R.id.tv_login_register;
      TextView tvLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegister == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      QMUIVerticalTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((LinearLayout) rootView, tvK12, tvLoginRegister, tvWelcome);
    }
    // Reached only through a break; a successful lookup returns inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
