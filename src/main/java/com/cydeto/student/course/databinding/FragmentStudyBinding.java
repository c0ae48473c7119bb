/*
 * Binds the views of the fragment_study layout to typed fields, so callers can reach them without
 * their own lookups. A caller can inflate the layout through one of the inflate overloads, which
 * end in bind, or pass an already inflated root straight to bind. bind resolves nine child views
 * by id and stops at the first one it cannot find, throwing with that view's resource name.
 * Otherwise it builds an instance whose fields are final and never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.haibin.calendarview.CalendarView;
import com.cydeto.student.course.R;

public final class FragmentStudyBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot. bind casts whatever root
   * it receives to ConstraintLayout, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivJoinCourse;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTimetable;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvCurrentWeek;

  @NonNull
  public final TextView tvCurrentYear;

  /**
   * Private, so the only instances are those bind creates after finding every view non-null.
   */
  private FragmentStudyBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calendar,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivJoinCourse,
      @NonNull LinearLayout llCalendar, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTimetable, @NonNull TextView tvCurrentDay,
      @NonNull TextView tvCurrentWeek, @NonNull TextView tvCurrentYear) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.clTitle = clTitle;
    this.ivJoinCourse = ivJoinCourse;
    this.llCalendar = llCalendar;
    this.refreshLayout = refreshLayout;
    this.rvTimetable = rvTimetable;
    this.tvCurrentDay = tvCurrentDay;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvCurrentYear = tvCurrentYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while
    // leaving attachment to the next step. A true attachToParent needs a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when the block is left early it still holds the id of
    // the view that was not found.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the error
    // path below. Reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_join_course;
      ImageView ivJoinCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinCourse == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_timetable;
      RecyclerView rvTimetable = ViewBindings.findChildViewById(rootView, id);
      if (rvTimetable == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_current_week;
      TextView tvCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeek == null) {
        break missingId;
      }

      id = R.id.tv_current_year;
      TextView tvCurrentYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentYear == null) {
        break missingId;
      }

      return new FragmentStudyBinding((ConstraintLayout) rootView, calendar, clTitle, ivJoinCourse,
          llCalendar, refreshLayout, rvTimetable, tvCurrentDay, tvCurrentWeek, tvCurrentYear);
    }
    // getResourceName turns the int id into a name of the form package:type/entry. For example, if
    // calendar and cl_title are found but iv_join_course is not, id still holds
    // R.id.iv_join_course, and the message ends with that entry, id/iv_join_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
