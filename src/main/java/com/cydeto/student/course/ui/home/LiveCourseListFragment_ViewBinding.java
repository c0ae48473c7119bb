/*
 * Binds LiveCourseListFragment's refresh layout and recycler view from a root view; unbind clears
 * both fields again.
 */
package com.cydeto.student.course.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydeto.student.course.R;

public class LiveCourseListFragment_ViewBinding implements Unbinder {

    private LiveCourseListFragment target;

    public LiveCourseListFragment_ViewBinding(LiveCourseListFragment target, View source) {
        this.target = target;
        // Each lookup needs a view under this id with the given type, and the quoted field name
        // goes into the error text.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.rv_course_list = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'rv_course_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LiveCourseListFragment target = this.target;
        // A second unbind throws, because the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.refresh_layout = null;
        target.rv_course_list = null;
    }
}
