/*
 * View holder over the shared "view all" button layout, used by both ViewAllCommentCell and
 * ViewAllTimetableCell.
 */
package com.cydeto.student.course.ui.home.product;

import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutProductViewAllCommentCellBinding;

public class ViewAllButtonViewHolder extends ViewBindingViewHolder<LayoutProductViewAllCommentCellBinding> {
    public ViewAllButtonViewHolder(LayoutProductViewAllCommentCellBinding binding) {
        super(binding);
    }
}
