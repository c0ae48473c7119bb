/*
 * Wraps the layout_chat_panel_face layout, whose root is itself a RecyclerView, so the binding
 * exposes that one view under two names.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydeto.student.course.R;

public final class LayoutChatPanelFaceBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvFace;

  private LayoutChatPanelFaceBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvFace) {
    this.rootView = rootView;
    this.rvFace = rvFace;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatPanelFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatPanelFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_panel_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatPanelFaceBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView; without this check the cast below would
    // let null through to the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view in the binding; a layout whose root is not a RecyclerView makes
    // this cast throw ClassCastException.
    RecyclerView rvFace = (RecyclerView) rootView;

    return new LayoutChatPanelFaceBinding((RecyclerView) rootView, rvFace);
  }
}
