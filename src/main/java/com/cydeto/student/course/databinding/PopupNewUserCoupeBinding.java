/*
 * Wraps the popup_new_user_coupe layout and exposes only its LinearLayout root, because no child
 * views are bound. inflate creates the view and passes it to bind, which null-checks it and casts
 * it.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydeto.student.course.R;

public final class PopupNewUserCoupeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopupNewUserCoupeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewUserCoupeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewUserCoupeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_new_user_coupe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewUserCoupeBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only null guard; it throws
    // with the message rootView before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new PopupNewUserCoupeBinding((LinearLayout) rootView);
  }
}
