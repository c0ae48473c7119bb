/*
 * Shows the refund breakdown for the order's Refund record: amount paid, textbook and
 * course-period deductions, actual refund, refund method and application time. Amounts are stored
 * in cents and converted to yuan by RMBUtils.cent2yuan. The cell shows one item only when both the
 * order and its returns record are present.
 */
package com.cydeto.student.course.ui.home.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.utils.RMBUtils;
import com.cydeto.student.course.databinding.LayoutOrderDetailRefundCellBinding;
import com.cydeto.student.course.model.order.OrderDetailPageData;
import com.cydeto.student.course.model.order.Refund;

public class RefundInfoCell extends DelegateAdapter.Adapter<RefundInfoCell.RefundInfoViewHolder> {

    private final OrderDetailPageData pageData;

    public RefundInfoCell(OrderDetailPageData pageData) {
        this.pageData = pageData;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @NonNull
    @Override
    public RefundInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RefundInfoViewHolder(LayoutOrderDetailRefundCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RefundInfoViewHolder holder, int position) {
        Refund refund = pageData.order.returns;

        // Builds a styled price: a 12sp currency sign followed by the bold 17sp paid amount.
        SpanUtils.with(holder.binding.tvPayPrice)
                .append("￥").setFontSize(12, true)
                .append(RMBUtils.cent2yuan(refund.orderFeePay))
                .setFontSize(17, true).setBold()
                .create();

        //教材费扣除
        holder.binding.tvBookPrice.setVisibility(View.VISIBLE);
        holder.binding.llCourseBookItems.setVisibility(View.VISIBLE);
        // Deductions are shown with a leading minus sign because they are subtracted from the paid
        // amount.
        holder.binding.tvBookPrice.setText("-￥" + RMBUtils.cent2yuan(refund.feeBookDeduct));

        holder.binding.tvCoursePrice.setVisibility(View.VISIBLE);
        holder.binding.llCourseBookItems.setVisibility(View.VISIBLE);
        holder.binding.tvCoursePrice.setText("-￥" + RMBUtils.cent2yuan(refund.feePeriodDeduct));

        //实际退款
        SpanUtils.with(holder.binding.tvRefundPrice)
                .append("实际退款").setFontSize(12, true).setBold()
                .append("￥" + RMBUtils.cent2yuan(refund.fee))
                .setFontSize(16, true).setBold()
                .create();

        // payType 1 means refunded to the original payment method and 3 means bank transfer; any
        // other value leaves the refund-type text as it was.
        if (refund.payType == 1) {
            holder.binding.tvRefundType.setText("退款方式：原支付方式退回");
        } else if (refund.payType == 2) {

        } else if (refund.payType == 3) {
            holder.binding.tvRefundType.setText("退款方式：指定银行打款");
        }

        // createTime is shown exactly as received, without reformatting.
        holder.binding.tvRefundTime.setText("申请时间：" + refund.createTime);

    }

    @Override
    public int getItemCount() {

        // The order is checked first so that returns is never read from a missing order, which
        // also protects onBindViewHolder.
        if (ObjectUtils.isEmpty(pageData.order)) return 0;

        return ObjectUtils.isNotEmpty(pageData.order.returns) ? 1 : 0;
    }

    static class RefundInfoViewHolder extends ViewBindingViewHolder<LayoutOrderDetailRefundCellBinding> {

        public RefundInfoViewHolder(LayoutOrderDetailRefundCellBinding binding) {
            super(binding);
        }
    }
}
