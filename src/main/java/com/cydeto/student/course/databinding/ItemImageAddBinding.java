/*
 * Wraps the item_image_add layout, whose root is itself an ImageView with no looked-up children.
 * bind needs only a non-null root of that type, while inflate builds the view and hands it to
 * bind.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydeto.student.course.R;

public final class ItemImageAddBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemImageAddBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAddBinding bind(@NonNull View rootView) {
    // This explicit check is the only validation. No child IDs are searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any ImageView passes. Another view type throws ClassCastException.
    return new ItemImageAddBinding((ImageView) rootView);
  }
}
