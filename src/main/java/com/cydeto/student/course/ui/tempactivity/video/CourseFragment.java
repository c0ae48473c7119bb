/*
 * Fragment that only inflates and shows its FragmentVideoCourseBinding layout, with no view wiring
 * or data loading; getInstance returns a new instance on every call.
 */
package com.cydeto.student.course.ui.tempactivity.video;

import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.databinding.FragmentVideoCourseBinding;

public class CourseFragment extends ViewBindingFragment<FragmentVideoCourseBinding> {
    public static CourseFragment getInstance() {
        return new CourseFragment();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }
}
