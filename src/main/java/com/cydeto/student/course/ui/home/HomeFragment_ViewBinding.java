/*
 * Binds the home fragment's views into its fields and nulls them on unbind. Unlike the activity
 * bindings, it offers only the constructor that takes an explicit root, so the caller must pass
 * the fragment's inflated view. The bound views are the toolbar, a course pager, two course-type
 * tabs, a notification icon with unread text, the grade label and the search icon. Missing ids or
 * wrong view types throw during construction.
 */
package com.cydeto.student.course.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.library.view.viewpager.NoScrollViewPager;
import com.cydeto.student.course.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; used to reject a repeat unbind.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Here the rl_toolBar id is bound as a ConstraintLayout, whereas the activity bindings above
    // bind their rl_toolBar as a RelativeLayout.
    target.rl_toolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolBar, "field 'rl_toolBar'", ConstraintLayout.class);
    // The pager is the library's NoScrollViewPager, so the layout must declare that class for
    // vp_course.
    target.vp_course = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vp_course'", NoScrollViewPager.class);
    target.tv_live_course = Utils.findRequiredViewAsType(source, R.id.tv_live_course, "field 'tv_live_course'", TextView.class);
    target.tv_record_course = Utils.findRequiredViewAsType(source, R.id.tv_record_course, "field 'tv_record_course'", TextView.class);
    target.iv_notification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'iv_notification'", ImageView.class);
    target.tv_message_unread = Utils.findRequiredViewAsType(source, R.id.tv_message_unread, "field 'tv_message_unread'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Throws if called twice, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference bound in the constructor.
    target.rl_toolBar = null;
    target.vp_course = null;
    target.tv_live_course = null;
    target.tv_record_course = null;
    target.iv_notification = null;
    target.tv_message_unread = null;
    target.tv_grade = null;
    target.iv_search = null;
  }
}
