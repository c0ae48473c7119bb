/*
 * Binds the layout item_interactive_message_text, a lone ShapeTextView with no child views to look
 * up, and exposes it only through getRoot.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.cydeto.student.course.R;

public final class ItemInteractiveMessageTextBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  private ItemInteractiveMessageTextBinding(@NonNull ShapeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractiveMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractiveMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the inflater only uses parent to build
    // layout parameters. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_interactive_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractiveMessageTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ShapeTextView makes this cast throw ClassCastException.
    return new ItemInteractiveMessageTextBinding((ShapeTextView) rootView);
  }
}
