/*
 * Binds the four views of a study-chapter row into the row holder's fields and clears them on
 * unbind. Three views are found and cast to TextView, while the download view is bound by id only,
 * as a plain View, so its type in the layout is not checked. A missing id fails as soon as the
 * binding is made, and unbind nulls every field and can run only once.
 */
package com.cydeto.student.course.ui.study.record;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

public class StudyCourseAdapter$StudyCourseViewHolder_ViewBinding implements Unbinder {
    private StudyCourseAdapter.StudyCourseViewHolder target;

    @UiThread
    public StudyCourseAdapter$StudyCourseViewHolder_ViewBinding(StudyCourseAdapter.StudyCourseViewHolder target, View source) {
        this.target = target;

        target.tv_serial_number = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tv_serial_number'", TextView.class);
        target.tv_timetable_title = Utils.findRequiredViewAsType(source, R.id.tv_timetable_title, "field 'tv_timetable_title'", TextView.class);
        target.tv_timetable_info = Utils.findRequiredViewAsType(source, R.id.tv_timetable_info, "field 'tv_timetable_info'", TextView.class);
        target.v_download = Utils.findRequiredView(source, R.id.v_download, "field 'v_download'");
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyCourseAdapter.StudyCourseViewHolder target = this.target;
        // A null target here means unbind has already run once for this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_serial_number = null;
        target.tv_timetable_title = null;
        target.tv_timetable_info = null;
        target.v_download = null;
    }
}
