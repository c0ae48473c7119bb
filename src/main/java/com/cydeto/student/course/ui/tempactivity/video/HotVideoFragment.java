/*
 * Fragment that only inflates and shows its FragmentHotVideoBinding layout, with no view wiring or
 * data loading; getInstance returns a new instance on every call.
 */
package com.cydeto.student.course.ui.tempactivity.video;

import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.databinding.FragmentHotVideoBinding;

public class HotVideoFragment extends ViewBindingFragment<FragmentHotVideoBinding> {

    public static HotVideoFragment getInstance() {
        return new HotVideoFragment();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

    }
}
