/*
 * Adds the "课程大纲" heading as a single-row vlayout section, shown only while pageData.chapters is
 * non-empty, so the heading never appears on a page without chapters. It reuses SubheadViewHolder
 * and the product subhead layout rather than a layout of its own.
 */
package com.cydeto.student.course.ui.home.record;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.cydeto.student.course.databinding.LayoutProductSubheadCellBinding;
import com.cydeto.student.course.model.study.RecordCoursePageData;
import com.cydeto.student.course.ui.home.product.SubheadViewHolder;

public class ChapterSubheadCell extends DelegateAdapter.Adapter<SubheadViewHolder> {
    private final RecordCoursePageData pageData;

    public ChapterSubheadCell(RecordCoursePageData pageData) {
        this.pageData = pageData;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One full-width row, matching the item count of at most one.
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public SubheadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutProductSubheadCellBinding binding = LayoutProductSubheadCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubheadViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SubheadViewHolder holder, int position) {
        holder.binding.tvSubhead.setText("课程大纲");
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.isEmpty is true for null as well as for empty lists, so a missing
        // chapter list also hides the heading.
        return !CollectionUtils.isEmpty(pageData.chapters) ? 1 : 0;
    }
}
