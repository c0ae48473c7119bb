/*
 * Wraps the item_free_course_chapter layout. Its LinearLayout root holds a ConstraintLayout
 * container, an icon and two text views. inflate builds the tree and always delegates to bind.
 * bind resolves all four children by ID in a fixed sequence, returning a fully populated instance
 * or throwing NullPointerException that names the first missing ID. The order matters only for
 * which ID the error reports.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class ItemFreeCourseChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested ConstraintLayout found by ID below the root. It is distinct from the LinearLayout
   * root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvViewCount;

  private ItemFreeCourseChapterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivIcon,
      @NonNull TextView tvChapterName, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.tvChapterName = tvChapterName;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeCourseChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The optional attach is done by the addView call that
    // follows.
    View root = inflater.inflate(R.layout.item_free_course_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeCourseChapterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id set to the view that failed.
    missingId: {
      // The container is looked up first. If it and tv_view_count are both missing, the message
      // names cl_container only.
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      // tv_view_count is checked last, so it is only reached when the other three were all found.
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemFreeCourseChapterBinding((LinearLayout) rootView, clContainer, ivIcon,
          tvChapterName, tvViewCount);
    }
    // Resolves the failing numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
