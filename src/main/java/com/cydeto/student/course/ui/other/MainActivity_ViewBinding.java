/*
 * Binds MainActivity's views, a pager and three tab bars, and routes taps on the tab containers to
 * the activity's onClick. The constructor stores each container both in the activity and in a
 * private field here, because unbind needs those references to remove the listeners after it nulls
 * the activity's fields. All three listeners forward the tapped view, so onClick must tell the
 * tabs apart by the view it receives.
 */
package com.cydeto.student.course.ui.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydeto.library.view.viewpager.NoScrollViewPager;
import com.cydeto.student.course.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can detach this view's click listener after the activity's own field has
   * been cleared.
   */
  private View llCourseView;

  private View llStudyView;

  private View llMeView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.vp_main = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vp_main'", NoScrollViewPager.class);
    View view;
    // Found as a plain View first because the same view serves both the field and the listener;
    // the message mentions both, so a missing id names each use.
    view = Utils.findRequiredView(source, R.id.ll_course, "field 'll_course' and method 'onClick'");
    target.ll_course = Utils.castView(view, R.id.ll_course, "field 'll_course'", LinearLayout.class);
    llCourseView = view;
    // The debouncing listener ignores further taps until the main thread has run a posted
    // re-enable step after this one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_tab_course = Utils.findRequiredViewAsType(source, R.id.iv_tab_course, "field 'iv_tab_course'", ImageView.class);
    target.tv_tab_course = Utils.findRequiredViewAsType(source, R.id.tv_tab_course, "field 'tv_tab_course'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_study, "field 'll_study' and method 'onClick'");
    target.ll_study = Utils.castView(view, R.id.ll_study, "field 'll_study'", LinearLayout.class);
    llStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_tab_study = Utils.findRequiredViewAsType(source, R.id.iv_tab_study, "field 'iv_tab_study'", ImageView.class);
    target.tv_tab_study = Utils.findRequiredViewAsType(source, R.id.tv_tab_study, "field 'tv_tab_study'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_me, "field 'll_me' and method 'onClick'");
    target.ll_me = Utils.castView(view, R.id.ll_me, "field 'll_me'", LinearLayout.class);
    llMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_tab_me = Utils.findRequiredViewAsType(source, R.id.iv_tab_me, "field 'iv_tab_me'", ImageView.class);
    target.tv_tab_me = Utils.findRequiredViewAsType(source, R.id.tv_tab_me, "field 'tv_tab_me'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_main = null;
    target.ll_course = null;
    target.iv_tab_course = null;
    target.tv_tab_course = null;
    target.ll_study = null;
    target.iv_tab_study = null;
    target.tv_tab_study = null;
    target.ll_me = null;
    target.iv_tab_me = null;
    target.tv_tab_me = null;

    // Removing the listeners matters because each one holds the activity, which the views would
    // otherwise keep reachable.
    llCourseView.setOnClickListener(null);
    llCourseView = null;
    llStudyView.setOnClickListener(null);
    llStudyView = null;
    llMeView.setOnClickListener(null);
    llMeView = null;
  }
}
