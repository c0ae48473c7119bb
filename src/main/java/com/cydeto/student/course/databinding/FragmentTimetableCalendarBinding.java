/*
 * Binds the fragment_timetable_calendar layout to typed fields. Under a ConstraintLayout root it
 * holds a CalendarLayout and a CalendarView, a FloatingActionButton, a SmartRefreshLayout, a
 * RelativeLayout, a RecyclerView, a TextView and a ShapeTextView. inflate builds the view tree and
 * passes its root to bind, which looks up all eight children by id in a fixed order. The first
 * lookup that returns null ends the search with a NullPointerException naming that id. Only when
 * all eight succeed is the private constructor called, so no public field is ever null.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydeto.student.course.R;

public final class FragmentTimetableCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FloatingActionButton fabJoin;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvTimetable;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvOnlineCourse;

  /**
   * Private and reached only from bind after every lookup has returned a view.
   */
  private FragmentTimetableCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull FloatingActionButton fabJoin, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvTimetable, @NonNull TextView tvDate,
      @NonNull ShapeTextView tvOnlineCourse) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.fabJoin = fabJoin;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.rvTimetable = rvTimetable;
    this.tvDate = tvDate;
    this.tvOnlineCourse = tvOnlineCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller adds the returned root to a container itself
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimetableCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root rather than the parent, which is the view
    // bind must check.
    View root = inflater.inflate(R.layout.fragment_timetable_calendar, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimetableCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is calendarLayout, calendarView, fab_join, refresh_layout, rl_top, rv_timetable,
    // tv_date, tv_online_course; a layout lacking both fab_join and tv_date reports only fab_join.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fab_join;
      FloatingActionButton fabJoin = ViewBindings.findChildViewById(rootView, id);
      if (fabJoin == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_timetable;
      RecyclerView rvTimetable = ViewBindings.findChildViewById(rootView, id);
      if (rvTimetable == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_online_course;
      ShapeTextView tvOnlineCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCourse == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentTimetableCalendarBinding((ConstraintLayout) rootView, calendarLayout,
          calendarView, fabJoin, refreshLayout, rlTop, rvTimetable, tvDate, tvOnlineCourse);
    }
    // id holds the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
