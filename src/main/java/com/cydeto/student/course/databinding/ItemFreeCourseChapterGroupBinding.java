/*
 * Wraps the item_free_course_chapter_group layout: a LinearLayout root with a text view and a
 * ShapeView. inflate creates the views and passes the root to bind. bind finds each child by ID
 * and throws NullPointerException naming the first missing one. The fields are final and set only
 * by the private constructor, so they never change after bind succeeds.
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

import com.hjq.shape.view.ShapeView;
import com.cydeto.student.course.R;

public final class ItemFreeCourseChapterGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * A ShapeView looked up as a child; it is never the root itself.
   */
  @NonNull
  public final ShapeView vIcon;

  private ItemFreeCourseChapterGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull ShapeView vIcon) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeCourseChapterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCourseChapterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false here, because attaching is handled by the addView call
    // below.
    View root = inflater.inflate(R.layout.item_free_course_chapter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeCourseChapterGroupBinding bind(@NonNull View rootView) {
    int id;
    // tv_name is checked before v_icon. If both are absent, the error names tv_name.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_icon;
      // The generic findChildViewById returns the result typed as ShapeView. A view of another
      // type under this ID would fail the cast at this assignment.
      ShapeView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws.
      return new ItemFreeCourseChapterGroupBinding((LinearLayout) rootView, tvName, vIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
