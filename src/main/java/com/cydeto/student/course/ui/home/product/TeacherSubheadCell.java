/*
 * Draws the single fixed heading row for the teacher section, using the shared SubheadViewHolder
 * layout. The row is shown only when pageData.teachers is non-empty.
 */
package com.cydeto.student.course.ui.home.product;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.cydeto.student.course.databinding.LayoutProductSubheadCellBinding;
import com.cydeto.student.course.model.course.LiveCoursePageData;

public class TeacherSubheadCell extends DelegateAdapter.Adapter<SubheadViewHolder> {
    private final LiveCoursePageData pageData;

    public TeacherSubheadCell(LiveCoursePageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public SubheadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubheadViewHolder(LayoutProductSubheadCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubheadViewHolder holder, int position) {
        // The title is constant; the teacher data is bound by TeacherBaseInfoCell instead.
        holder.binding.tvSubhead.setText("授课老师");
    }

    /**
     * Returns 1 for a non-empty teacher list and 0 for null or empty, matching the rows
     * TeacherBaseInfoCell will draw.
     */
    @Override
    public int getItemCount() {
        if (!CollectionUtils.isEmpty(pageData.teachers)) {
            return 1;
        } else {
            return 0;
        }
    }
}
