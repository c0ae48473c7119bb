/*
 * Binds LiveCourseFragment's tab indicator and ViewPager2 from the fragment's root view and nulls
 * both fields on unbind. There is no single-argument constructor, so the caller must supply the
 * inflated view. Both ids are required lookups, and either one missing throws. A second unbind
 * throws because the stored target is already null.
 */
package com.cydeto.student.course.ui.home;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveCourseFragment_ViewBinding implements Unbinder {
  private LiveCourseFragment target;

  public LiveCourseFragment_ViewBinding(LiveCourseFragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.vp_course = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vp_course'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    LiveCourseFragment target = this.target;
    // Rejects a repeated unbind, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.vp_course = null;
  }
}
