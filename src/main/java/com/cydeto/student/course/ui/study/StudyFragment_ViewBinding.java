/*
 * Binds ten views of a StudyFragment by id: the title, four course entry rows, a tab indicator
 * with its pager, a login prompt, and two login-state containers. The constructor assigns each
 * view to the fragment field of the same name. unbind nulls all of them and can run only once per
 * binding.
 */
package com.cydeto.student.course.ui.study;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  /**
   * Only a source-view constructor exists, so the caller supplies the fragment's root view and
   * every lookup below searches beneath it.
   */
  public StudyFragment_ViewBinding(StudyFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_course_calendar = Utils.findRequiredViewAsType(source, R.id.rl_course_calendar, "field 'rl_course_calendar'", RelativeLayout.class);
    target.rl_unwatch = Utils.findRequiredViewAsType(source, R.id.rl_unwatch, "field 'rl_unwatch'", RelativeLayout.class);
    target.rl_course_download = Utils.findRequiredViewAsType(source, R.id.rl_course_download, "field 'rl_course_download'", RelativeLayout.class);
    target.rl_course_collect = Utils.findRequiredViewAsType(source, R.id.rl_course_collect, "field 'rl_course_collect'", RelativeLayout.class);
    // indicator and vp_my_course must be a MagicIndicator and a ViewPager2. A view with the right
    // id but another class fails the lookup instead of being cast later.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.vp_my_course = Utils.findRequiredViewAsType(source, R.id.vp_my_course, "field 'vp_my_course'", ViewPager2.class);
    target.tv_go_login = Utils.findRequiredViewAsType(source, R.id.tv_go_login, "field 'tv_go_login'", TextView.class);
    // Both login-state containers are bound. Choosing which one is visible is left to the
    // fragment.
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.ll_no_login = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'll_no_login'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    // Nulling every field drops the fragment's references to the views, so they are not kept alive
    // after unbinding.
    target.tv_title = null;
    target.rl_course_calendar = null;
    target.rl_unwatch = null;
    target.rl_course_download = null;
    target.rl_course_collect = null;
    target.indicator = null;
    target.vp_my_course = null;
    target.tv_go_login = null;
    target.ll_login = null;
    target.ll_no_login = null;
  }
}
