/*
 * Binds RecordCourseFragment's indicator and pager from a root view; unbind sets them to null, and
 * a second unbind throws.
 */
package com.cydeto.student.course.ui.home;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecordCourseFragment_ViewBinding implements Unbinder {

    private RecordCourseFragment target;

    public RecordCourseFragment_ViewBinding(RecordCourseFragment target, View source) {
        this.target = target;
        // Each view must exist under its id with the given type, or binding fails with the quoted
        // field name in its message.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.vp_course = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vp_course'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        RecordCourseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.indicator = null;
        target.vp_course = null;
    }
}
