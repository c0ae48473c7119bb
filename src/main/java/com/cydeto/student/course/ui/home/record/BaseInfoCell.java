/*
 * Shows the course's summary block as one vlayout section of a record course page: subject, name,
 * actual price and a study count with an icon. It reads pageData.baseInfo at bind time rather than
 * copying it, so the section reflects whatever pageData holds when the DelegateAdapter rebinds.
 * getItemCount reports one row when baseInfo is non-empty and zero otherwise, which keeps
 * onBindViewHolder from running on empty data.
 */
package com.cydeto.student.course.ui.home.record;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.utils.RMBUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.LayoutRecordCourseBaseInfoCellBinding;
import com.cydeto.student.course.model.product.RecordCourse;
import com.cydeto.student.course.model.study.RecordCoursePageData;

public class BaseInfoCell extends DelegateAdapter.Adapter<BaseInfoCell.BaseInfoViewHolder> {
    private final RecordCoursePageData pageData;

    public BaseInfoCell(RecordCoursePageData pageData) {
        this.pageData = pageData;
    }

    /**
     * SingleLayoutHelper lays the section out as a single full-width item, matching the count of
     * at most one.
     */
    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public BaseInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutRecordCourseBaseInfoCellBinding binding = LayoutRecordCourseBaseInfoCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseInfoViewHolder holder, int position) {
        // baseInfo must be a RecordCourse here; this cast is only reached once getItemCount has
        // found baseInfo non-empty.
        RecordCourse baseInfo = (RecordCourse) pageData.baseInfo;

        holder.binding.tvProductLanguageIcon.setText(baseInfo.getSubjectName());
        holder.binding.tvCourseProductName.setText(baseInfo.getName());
        // The actual fee goes through RMBUtils.cent2yuan and gets the yuan sign in front; unlike
        // the course list adapters, no free case is handled here.
        holder.binding.tvPrice.setText("￥" + RMBUtils.cent2yuan(baseInfo.getFeeActual()));
        // Builds a spannable of the popular icon followed by the buy count, so a count of 25 shows
        // the icon and then "25次学习".
        SpanUtils.with(holder.binding.tvApplyCount)
                .appendImage(R.drawable.icon_select_popular)
                .append(String.format("%d次学习", baseInfo.getBuyCount()))
                .create();
    }

    @Override
    public int getItemCount() {
        // ObjectUtils.isEmpty treats null as empty, so a page without base info shows no row.
        return !ObjectUtils.isEmpty(pageData.baseInfo) ? 1 : 0;
    }

    static class BaseInfoViewHolder extends ViewBindingViewHolder<LayoutRecordCourseBaseInfoCellBinding> {
        public BaseInfoViewHolder(LayoutRecordCourseBaseInfoCellBinding binding) {
            super(binding);
        }
    }
}
