/*
 * Inflates or binds the item_unread_course layout: a LinearLayout root holding five required
 * TextViews. The inflate overloads delegate to bind, which resolves the five views by id in order.
 * It throws on the first one it cannot find, so a returned binding always has all five fields set.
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

import com.cydeto.student.course.R;

public final class ItemUnreadCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseProductName;

  @NonNull
  public final TextView tvProductLanguageIcon;

  @NonNull
  public final TextView tvTimetableInfo;

  @NonNull
  public final TextView tvTimetableTitle;

  @NonNull
  public final TextView tvViewVideo;

  private ItemUnreadCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCourseProductName, @NonNull TextView tvProductLanguageIcon,
      @NonNull TextView tvTimetableInfo, @NonNull TextView tvTimetableTitle,
      @NonNull TextView tvViewVideo) {
    this.rootView = rootView;
    this.tvCourseProductName = tvCourseProductName;
    this.tvProductLanguageIcon = tvProductLanguageIcon;
    this.tvTimetableInfo = tvTimetableInfo;
    this.tvTimetableTitle = tvTimetableTitle;
    this.tvViewVideo = tvViewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnreadCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnreadCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, which keeps its return value the layout root rather
    // than the parent. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_unread_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnreadCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup exits this block early with id naming the absent view; the constructor call at
    // its end runs only when no lookup broke out.
    missingId: {
      id = R.id.tv_course_product_name;
      // Searches only below the root. The assignment casts the result to TextView, so a view of
      // another type under this id throws ClassCastException.
      TextView tvCourseProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_language_icon;
      TextView tvProductLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLanguageIcon == null) {
        break missingId;
      }

      id = R.id.tv_timetable_info;
      TextView tvTimetableInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimetableInfo == null) {
        break missingId;
      }

      id = R.id.tv_timetable_title;
      TextView tvTimetableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimetableTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_video;
      TextView tvViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvViewVideo == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws if bind was given some other kind of view.
      return new ItemUnreadCourseBinding((LinearLayout) rootView, tvCourseProductName,
          tvProductLanguageIcon, tvTimetableInfo, tvTimetableTitle, tvViewVideo);
    }
    // For instance, if tv_view_video is the only missing view, four lookups pass and the message
    // names that id in package:id/tv_view_video form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
