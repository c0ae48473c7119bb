/*
 * A vlayout section that shows one subhead row above the teacher rows. It shares the page data
 * with those rows and shows its row only when the teacher list is non-empty, so the heading
 * appears and disappears together with the teachers.
 */
package com.cydeto.student.course.ui.study.record;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.model.study.RecordCoursePageData;
import com.cydeto.student.course.ui.home.product.SubheadViewHolder;

public class TeacherSubheadCell extends DelegateAdapter.Adapter<SubheadViewHolder> {

    private final RecordCoursePageData pageData;

    public TeacherSubheadCell(RecordCoursePageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public SubheadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubheadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_product_subhead_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubheadViewHolder holder, int position) {
        holder.tv_subhead.setText("授课老师");
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.isEmpty treats a null list as empty, so a missing teacher list hides the
        // subhead instead of throwing.
        return CollectionUtils.isEmpty(pageData.teachers) ? 0 : 1;
    }
}
