/*
 * Binds the audio close view layout, whose DefaultCloseView root must contain an ImageView with id
 * iv_delete and a TextView with id tv_delete. inflate produces the tree, and bind checks both
 * children in that order before building the binding. If either is absent, bind throws
 * NullPointerException naming the missing id.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzf.easyfloat.widget.DefaultCloseView;
import com.cydeto.student.course.R;

public final class LayoutLiveCourseCloseAudioBinding implements ViewBinding {
  @NonNull
  private final DefaultCloseView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDelete;

  private LayoutLiveCourseCloseAudioBinding(@NonNull DefaultCloseView rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public DefaultCloseView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveCourseCloseAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCourseCloseAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned, then added to parent only on request; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_course_close_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCourseCloseAudioBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If iv_delete resolves but tv_delete does not, the
    // exception reports tv_delete.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root must be a DefaultCloseView; any other root class throws ClassCastException even
      // when both children were found.
      return new LayoutLiveCourseCloseAudioBinding((DefaultCloseView) rootView, ivDelete,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
