/*
 * Adds a single subhead row titled "课程大纲" above the chapter list of a recorded course page, inside
 * a vlayout DelegateAdapter. It reuses SubheadViewHolder and its layout, and shows the row only
 * when pageData.chapters holds at least one entry, so the heading and the chapter rows appear
 * together.
 */
package com.cydeto.student.course.ui.study.record;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.model.study.RecordCoursePageData;
import com.cydeto.student.course.ui.home.product.SubheadViewHolder;

public class ChapterSubheadCell extends DelegateAdapter.Adapter<SubheadViewHolder> {

    private final RecordCoursePageData pageData;

    public ChapterSubheadCell(RecordCoursePageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper fits this adapter's count of 0 or 1.
        return new SingleLayoutHelper();
    }

    @Override
    public SubheadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubheadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_product_subhead_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(SubheadViewHolder holder, int position) {
        // The heading text is fixed; position is always 0 since the count never exceeds 1.
        holder.tv_subhead.setText("课程大纲");
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.isEmpty is true for null and for an empty list, so either case hides the
        // heading.
        return !CollectionUtils.isEmpty(pageData.chapters) ? 1 : 0;
    }

}
