/*
 * Wraps a layout whose root is a single SimpleDraweeView, exposing it both as ivAdvertising and
 * through getRoot. The inflate overloads create the layout and pass its root to bind, which needs
 * no child lookups.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

public final class LayoutMeAdvertisingBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView ivAdvertising;

  private LayoutMeAdvertisingBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView ivAdvertising) {
    this.rootView = rootView;
    this.ivAdvertising = ivAdvertising;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_me_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeAdvertisingBinding bind(@NonNull View rootView) {
    // Nothing is searched in this layout, so this check and the cast below are the only validation
    // bind does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the image, so ivAdvertising and rootView refer to the same object. A
    // root of any other type fails this cast with a ClassCastException.
    SimpleDraweeView ivAdvertising = (SimpleDraweeView) rootView;

    return new LayoutMeAdvertisingBinding((SimpleDraweeView) rootView, ivAdvertising);
  }
}
