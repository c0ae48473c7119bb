/*
 * Single-row vlayout section showing the fixed heading "课程大纲" above the timetable rows. The
 * heading is shown only when pageData.timetables holds at least one entry, matching the rows and
 * the view-all button.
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

public class TimetableSubheadCell extends DelegateAdapter.Adapter<SubheadViewHolder> {

    private final LiveCoursePageData pageData;

    public TimetableSubheadCell(LiveCoursePageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Lays out exactly one item.
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public SubheadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubheadViewHolder(LayoutProductSubheadCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubheadViewHolder holder, int position) {
        holder.binding.tvSubhead.setText("课程大纲");
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.isEmpty treats both null and an empty list as empty, so the heading is
        // hidden in either case.
        if (CollectionUtils.isEmpty(pageData.timetables)) return 0;
        return 1;
    }
}
