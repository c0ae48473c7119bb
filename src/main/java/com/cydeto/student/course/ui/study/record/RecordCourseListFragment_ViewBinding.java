/*
 * Binds five views of a record-course list fragment's layout into the fragment's fields, then
 * clears them again. The constructor finds each view by id in the source view and casts it, so a
 * missing id or a wrong view type fails as soon as the binding is made. unbind nulls the same
 * fields and drops the target, so it can run only once for each binding.
 */
package com.cydeto.student.course.ui.study.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydeto.student.course.R;

public class RecordCourseListFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards marks the binding as cleared.
     */
    private RecordCourseListFragment target;

    @UiThread
    public RecordCourseListFragment_ViewBinding(RecordCourseListFragment target, View source) {
        this.target = target;

        target.rv_label = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rv_label'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.rv_course_list = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'rv_course_list'", RecyclerView.class);
        target.iv_switch_view_model = Utils.findRequiredViewAsType(source, R.id.iv_switch_view_model, "field 'iv_switch_view_model'", ImageView.class);
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordCourseListFragment target = this.target;
        // A second unbind call ends up here and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_label = null;
        target.refresh_layout = null;
        target.rv_course_list = null;
        target.iv_switch_view_model = null;
        target.ll_no_data = null;
    }
}
