/*
 * Draws the single heading row above the comment list, showing how many comments the shared page
 * data holds. The row exists only when pageData.comments is non-empty.
 */
package com.cydeto.student.course.ui.home.product;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutProductCommentSubheadCellBinding;
import com.cydeto.student.course.model.course.LiveCoursePageData;

public class CommentSubheadCell extends DelegateAdapter.Adapter<CommentSubheadCell.CommentSubheadViewHolder> {

    private final LiveCoursePageData pageData;

    public CommentSubheadCell(LiveCoursePageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public CommentSubheadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentSubheadViewHolder(LayoutProductCommentSubheadCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentSubheadViewHolder holder, int position) {
        // The count is the size of the comments list in the page data; for example, 3 comments
        // give "往期评价 (共3条)".
        holder.binding.tvSubhead.setText("往期评价 (共"+pageData.comments.size()+"条)");
    }

    /**
     * Reads the list on each call, so the heading appears once comments are filled in and the
     * adapter is notified.
     */
    @Override
    public int getItemCount() {
        if (!CollectionUtils.isEmpty(pageData.comments)) {
            return 1;
        } else {
            return 0;
        }
    }

    static class CommentSubheadViewHolder extends ViewBindingViewHolder<LayoutProductCommentSubheadCellBinding> {

        public CommentSubheadViewHolder(@NonNull LayoutProductCommentSubheadCellBinding binding) {
            super(binding);
        }
    }
}
