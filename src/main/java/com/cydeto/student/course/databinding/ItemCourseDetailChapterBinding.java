/*
 * Binds the two text views of the item_course_detail_chapter layout to fields of a single object.
 * inflate builds the view tree and hands its root to bind, which looks up both views in order and
 * throws on the first missing one. getRoot returns the ConstraintLayout that bind was given.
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

import com.cydeto.student.course.R;

public final class ItemCourseDetailChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvStatus;

  private ItemCourseDetailChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChapterName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvChapterName = tvChapterName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since the root is added to it by hand after
   * inflation.
   */
  @NonNull
  public static ItemCourseDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_detail_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailChapterBinding bind(@NonNull View rootView) {
    int id;
    // The chapter-name lookup runs first, so if both views are absent the error names
    // tv_chapter_name. Leaving the block by break skips the return and goes on to the throw below.
    missingId: {
      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemCourseDetailChapterBinding((ConstraintLayout) rootView, tvChapterName,
          tvStatus);
    }
    // The int id held at the break becomes a readable resource name, so the exception message
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
