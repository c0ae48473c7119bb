/*
 * Supplies a single "授课老师" subheading row for the teacher section of a recorded course page. The
 * row appears only when the shared page data has at least one teacher, so it shows and hides along
 * with the `TeacherBaseInfoCell` rows it heads.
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

public class TeacherSubheadCell extends DelegateAdapter.Adapter<SubheadViewHolder> {

    private final RecordCoursePageData pageData;

    public TeacherSubheadCell(RecordCoursePageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // `SingleLayoutHelper` lays out exactly one item, matching the 0-or-1 count below.
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public SubheadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubheadViewHolder(LayoutProductSubheadCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubheadViewHolder holder, int position) {
        // The text is fixed, so the position is never read.
        holder.binding.tvSubhead.setText("授课老师");
    }

    @Override
    public int getItemCount() {
        // `CollectionUtils.isEmpty` treats a null list as empty, so a page with no teachers list
        // gets no heading.
        return !CollectionUtils.isEmpty(pageData.teachers) ? 1 : 0;
    }
}
