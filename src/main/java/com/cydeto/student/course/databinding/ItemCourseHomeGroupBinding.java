/*
 * Binds the item_course_home_group layout, a LinearLayout holding a ShapeRecyclerView and a "more"
 * text view. inflate creates the layout and passes its root to bind. bind finds both children by
 * id, throws naming the first one missing, and otherwise returns an instance whose getRoot is the
 * LinearLayout.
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

import com.hjq.shape.layout.ShapeRecyclerView;
import com.cydeto.student.course.R;

public final class ItemCourseHomeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeRecyclerView rather than plain RecyclerView, so the view found under rv_course
   * must be of that type.
   */
  @NonNull
  public final ShapeRecyclerView rvCourse;

  @NonNull
  public final TextView tvMore;

  private ItemCourseHomeGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRecyclerView rvCourse, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rvCourse = rvCourse;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseHomeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_home_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseHomeGroupBinding bind(@NonNull View rootView) {
    int id;
    // rv_course is checked before tv_more, so when both are absent the error names rv_course.
    missingId: {
      id = R.id.rv_course;
      ShapeRecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemCourseHomeGroupBinding((LinearLayout) rootView, rvCourse, tvMore);
    }
    // The exception carries the resource name of the missing view, not its raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
