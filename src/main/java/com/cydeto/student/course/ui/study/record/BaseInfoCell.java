/*
 * Shows the top summary block of a recorded course page: subject, name, price and study count, as
 * one row inside a vlayout DelegateAdapter. The row exists only while pageData.baseInfo is
 * non-empty, and every value is read from pageData at bind time, so changes to that object show
 * after the adapter is notified. The holder's views are wired by ButterKnife from the inflated row
 * layout.
 */
package com.cydeto.student.course.ui.study.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.cydeto.library.utils.RMBUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.model.product.RecordCourse;
import com.cydeto.student.course.model.study.RecordCoursePageData;

/**
 * 录播课基础信息
 */

public class BaseInfoCell extends DelegateAdapter.Adapter<BaseInfoCell.BaseInfoViewHolder> {

    /**
     * Page data shared by reference; baseInfo is read on every count and bind, never copied.
     */
    private final RecordCoursePageData pageData;

    public BaseInfoCell(RecordCoursePageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A SingleLayoutHelper lays out a single item, matching the count of at most 1 returned
        // below.
        return new SingleLayoutHelper();
    }

    @Override
    public BaseInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_record_course_base_info_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseInfoViewHolder holder, int position) {
        // baseInfo must be a RecordCourse whenever it is non-empty; any other type fails this cast
        // on bind.
        RecordCourse baseInfo = (RecordCourse) pageData.baseInfo;

        holder.tv_product_language_icon.setText(baseInfo.getSubjectName());
        holder.tv_course_product_name.setText(baseInfo.getName());
        // Price text is the fen sign followed by the actual fee as returned by RMBUtils.cent2yuan.
        holder.tv_price.setText("￥" + RMBUtils.cent2yuan(baseInfo.getFeeActual()));
        // Builds a spanned text of the popularity icon followed by the buy count, for example 42
        // gives the icon then "42次学习".
        SpanUtils.with(holder.tv_apply_count)
                .appendImage(R.drawable.icon_select_popular)
                .append(String.format("%d次学习", baseInfo.getBuyCount()))
                .create();
    }

    @Override
    public int getItemCount() {
        // ObjectUtils.isEmpty treats null as empty, so a missing baseInfo hides the row instead of
        // reaching the cast in onBindViewHolder.
        return ObjectUtils.isEmpty(pageData.baseInfo) ? 0 : 1;
    }

    static class BaseInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_product_language_icon)
        TextView tv_product_language_icon;
        @BindView(R.id.tv_course_product_name)
        TextView tv_course_product_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_apply_count)
        TextView tv_apply_count;

        public BaseInfoViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView at construction, so they are set before any
            // onBindViewHolder call.
            ButterKnife.bind(this, itemView);
        }
    }
}
