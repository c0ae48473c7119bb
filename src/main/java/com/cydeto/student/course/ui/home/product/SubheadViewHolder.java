/*
 * Holds the bound subhead layout that CourseDetailSubheadCell and TeacherSubheadCell share.
 */
package com.cydeto.student.course.ui.home.product;

import androidx.annotation.NonNull;

import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutProductSubheadCellBinding;

public class SubheadViewHolder extends ViewBindingViewHolder<LayoutProductSubheadCellBinding> {

    public SubheadViewHolder(@NonNull LayoutProductSubheadCellBinding binding) {
        super(binding);
    }
}
