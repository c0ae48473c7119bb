/*
 * Draws a single fixed heading row for the course detail section, using the shared
 * SubheadViewHolder layout. It shows only when pageData.courseDetailImages is non-empty.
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

public class CourseDetailSubheadCell extends DelegateAdapter.Adapter<SubheadViewHolder> {
    private final LiveCoursePageData pageData;

    public CourseDetailSubheadCell(LiveCoursePageData pageData) {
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
        // The title is constant; nothing from the page data is bound.
        holder.binding.tvSubhead.setText("课程详情");
    }

    /**
     * Returns 1 for a non-empty image list and 0 for null or empty, hiding the heading with its
     * section.
     */
    @Override
    public int getItemCount() {
        if (!CollectionUtils.isEmpty(pageData.courseDetailImages)) {
            return 1;
        } else {
            return 0;
        }
    }
}
