/*
 * Renders the single product summary card on the confirm-order screen from the product held by a
 * ConfirmOrderData. The bind checks the product's runtime type to build the title, and a live
 * course also gets its date range and lesson count. The teacher names and price come from the
 * product's shared getters. The card draws nothing new when no product is present.
 */
package com.cydeto.student.course.ui.home.order;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.utils.RMBUtils;
import com.cydeto.student.course.databinding.LayoutOrderCourseInfoBinding;
import com.cydeto.student.course.model.order.ConfirmOrderData;
import com.cydeto.student.course.model.product.LiveCourse;
import com.cydeto.student.course.model.product.RecordCourse;

import java.text.SimpleDateFormat;

public class ProductInfoCell extends DelegateAdapter.Adapter<ProductInfoCell.ProductInfoViewHolder> {

    private final ConfirmOrderData orderData;
    private final SimpleDateFormat sdfMd;

    public ProductInfoCell(ConfirmOrderData orderData) {
        this.orderData = orderData;
        // Month-day format used only for the live course's planned dates.
        sdfMd = new SimpleDateFormat("MM月dd日");
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public ProductInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductInfoViewHolder(
                LayoutOrderCourseInfoBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ProductInfoViewHolder holder, int position) {
        if (ObjectUtils.isNotEmpty(orderData.productDetail)) {
            // Only LiveCourse and RecordCourse set a title. Any other product type leaves the
            // title and cycle views as inflated, while the teacher and price lines below are still
            // filled.
            if (orderData.productDetail instanceof LiveCourse) {
                final LiveCourse liveCourse = (LiveCourse) orderData.productDetail;
                String title = String.format("【%s】 %s", liveCourse.getQuarterName(), liveCourse.getName());
                holder.binding.tvProductName.setText(title);
                // Each plan time string is parsed to millis and reformatted with sdfMd, so the
                // dates are shown as month and day only.
                String beginDate = TimeUtils.millis2String(TimeUtils.string2Millis(liveCourse.getBeginTimePlan()), sdfMd);
                String endDate = TimeUtils.millis2String(TimeUtils.string2Millis(liveCourse.getEndTimePlan()), sdfMd);
                holder.binding.tvCourseCycleInfo.setText(beginDate + "-" + endDate + liveCourse.getTimetableDesc() + String.format(" 共%s节课", liveCourse.getTimetableCount()));
            } else if (orderData.productDetail instanceof RecordCourse) {
                final RecordCourse recordCourse = (RecordCourse) orderData.productDetail;
                // Recorded courses get only a prefixed title here. The cycle line is not set for
                // them.
                String title = String.format("【录播课】 %s", recordCourse.getName());
                holder.binding.tvProductName.setText(title);
            }
            holder.binding.tvTeacherInfo.setText("主讲老师：" + orderData.productDetail.getTeacherNames());
            // The currency sign is drawn at 12sp and the amount at 17sp, with the amount formatted
            // by RMBUtils.cent2yuan from the product's getFeeActual().
            SpanUtils.with(holder.binding.tvPrice)
                    .append("￥")
                    .setFontSize(SizeUtils.sp2px(12f))
                    .append(RMBUtils.cent2yuan(orderData.productDetail.getFeeActual()))
                    .setFontSize(SizeUtils.sp2px(17f))
                    .create();
        }
    }

    @Override
    public int getItemCount() {
        // Always reports one item, even when productDetail is empty. In that case the bind skips
        // all text and the layout shows its defaults.
        return 1;
    }

    static class ProductInfoViewHolder extends ViewBindingViewHolder<LayoutOrderCourseInfoBinding> {
        public ProductInfoViewHolder(@NonNull LayoutOrderCourseInfoBinding binding) {
            super(binding);
        }
    }
}
