/*
 * Binds the four views that RecordCourseListActivity's layout must provide (toolbar, back button,
 * tab indicator and pager) into the activity's fields, and clears them again on unbind. Lookups
 * happen once, when the binding is constructed, and unbind may run at most once.
 */
package com.cydeto.student.course.ui.study.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecordCourseListActivity_ViewBinding implements Unbinder {
  private RecordCourseListActivity target;

  @UiThread
  public RecordCourseListActivity_ViewBinding(RecordCourseListActivity target) {
    // Without an explicit root, the activity's window decor view is searched, so the content view
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordCourseListActivity_ViewBinding(RecordCourseListActivity target, View source) {
    this.target = target;

    // Each id must exist and have the stated type; otherwise the lookup throws, naming the field
    // in the message.
    target.rl_toolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolBar, "field 'rl_toolBar'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.vp_course = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vp_course'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first marks the binding as cleared, so a repeated unbind throws "Bindings
    // already cleared." instead of running twice.
    RecordCourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_toolBar = null;
    target.iv_back = null;
    target.indicator = null;
    target.vp_course = null;
  }
}
