/*
 * Fills the single order-detail card on the order detail page from the Order inside the
 * OrderDetailPageData it was built with. onBindViewHolder picks the product text by courseType,
 * shows the discount rows only when a discount exists, shows the cancel or refund button according
 * to the order status, and lists the first payment record if there is one. Clicks on those two
 * buttons go to the OnClickListener that the host sets with setOnClickListener. Clicks on the copy
 * button put the order id on the clipboard.
 */
package com.cydeto.student.course.ui.home.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.utils.ClipboardUtils;
import com.cydeto.library.utils.RMBUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.LayoutOrderDetailCellBinding;
import com.cydeto.student.course.model.order.Order;
import com.cydeto.student.course.model.order.OrderDetailPageData;
import com.cydeto.student.course.model.order.PayOrder;
import com.cydeto.student.course.model.product.LiveCourse;
import com.cydeto.student.course.model.product.RecordCourse;

import java.text.SimpleDateFormat;

public class OrderDetailCell extends DelegateAdapter.Adapter<OrderDetailCell.OrderDetailViewHolder> {

    private final OrderDetailPageData pageData;
    /**
     * Month-day pattern ("MM月dd日") used to shorten the live course's planned start and end times.
     * It is created once per adapter.
     */
    private final SimpleDateFormat sdfMd;
    /**
     * Read only when a button is clicked, not at bind time, so a listener set after binding still
     * receives clicks.
     */
    private OnClickListener onClickListener;

    public OrderDetailCell(OrderDetailPageData pageData) {
        this.pageData = pageData;
        sdfMd = new SimpleDateFormat("MM月dd日");
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public OrderDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderDetailViewHolder(
                LayoutOrderDetailCellBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailViewHolder holder, int position) {
        // When the page data has no order, nothing is bound and the inflated layout keeps its
        // default content.
        if (ObjectUtils.isNotEmpty(pageData.order)) {
            final Order order = pageData.order;
            // Type 1 reads order.course as a LiveCourse and type 2 reads order.recordedCourse as a
            // RecordCourse. Any other value leaves the name, teacher and cycle views unchanged.
            if (order.courseType == 1) {
                final LiveCourse course = order.course;
                // The plan time string is parsed to millis by TimeUtils and then formatted with
                // sdfMd, giving a month-day string for each end of the range.
                String beginDate = TimeUtils.millis2String(TimeUtils.string2Millis(course.getBeginTimePlan()), sdfMd);
                String endDate = TimeUtils.millis2String(TimeUtils.string2Millis(course.getEndTimePlan()), sdfMd);
                holder.binding.tvProductName.setText(String.format("【%s】 %s", course.getQuarterName(), course.getName()));
                holder.binding.tvTeacherInfo.setText("主讲老师：" + course.getTeacherNames());
                // Builds the start-end range, the timetable description and the lesson count into
                // one line.
                holder.binding.tvCourseCycleInfo.setText(beginDate + "-" + endDate + course.getTimetableDesc() + String.format(" 共%s节课", course.getTimetableCount()));
            } else if (order.courseType == 2) {
                final RecordCourse recordedCourse = order.recordedCourse;
                holder.binding.tvProductName.setText("【录播课】" + recordedCourse.getName());
                holder.binding.tvTeacherInfo.setText(String.format("主讲老师：%s",recordedCourse.getTeacherNames()));
                // The cycle line for this course type is the number of chapters in getChapters().
                holder.binding.tvCourseCycleInfo.setText(String.format("共%d章节",recordedCourse.getChapters().size()));
            }

            // The currency sign is drawn at 12sp and the amount at 17sp, with the amount formatted
            // by RMBUtils.cent2yuan from feeActual.
            SpanUtils.with(holder.binding.tvCoursePrice)
                    .append("￥")
                    .setFontSize(SizeUtils.sp2px(12f))
                    .append(RMBUtils.cent2yuan(order.feeActual))
                    .setFontSize(SizeUtils.sp2px(17f))
                    .create();
            // A zero discount hides both the discount row and the "already discounted" total. Any
            // non-zero value shows them, and the discount is prefixed with "-￥".
            if (order.feeDiscount == 0) {
                holder.binding.rlDiscount.setVisibility(View.GONE);
                holder.binding.tvTotalDiscount.setVisibility(View.GONE);
            } else {
                holder.binding.rlDiscount.setVisibility(View.VISIBLE);
                holder.binding.tvTotalDiscount.setVisibility(View.VISIBLE);
                holder.binding.tvDiscountPrice.setText("-￥"+RMBUtils.cent2yuan(order.feeDiscount));

                SpanUtils.with(holder.binding.tvSubtotal)
                        .append("小计")
                        .setFontSize(SizeUtils.sp2px(12f))
                        .setBold()
                        .setForegroundColor(ColorUtils.getColor(R.color.c333333))
                        .append("￥"+RMBUtils.cent2yuan(order.feeActual))
                        .setFontSize(SizeUtils.sp2px(17f))
                        .setBold()
                        .setForegroundColor(ColorUtils.getColor(R.color.cff4500))
                        .create();
                SpanUtils.with(holder.binding.tvTotalDiscount)
                        .append("已优惠")
                        .setBold()
                        .setForegroundColor(ColorUtils.getColor(R.color.c333333))
                        .append( "￥" + RMBUtils.cent2yuan(order.feeDiscount))
                        .setForegroundColor(ColorUtils.getColor(R.color.cff4500))
                        .create();
            }
            holder.binding.tvOrderCode.setText("订单编号：" + order.id);
            holder.binding.tvOrderTime.setText("下单时间：" + order.createTime);

            // Both action buttons are hidden first so that a reused holder does not keep a button
            // from an earlier bind. Only the branches below turn one back on.
            holder.binding.tvCancelOrder.setVisibility(View.GONE);
            holder.binding.tvApplyRefund.setVisibility(View.GONE);
            // Status 1 and status 0 show no button. Status 3 may show the refund button and status
            // 2 shows the cancel button.
            if (order.status == 1 || order.status == 3) {
                if (order.status == 3) {
                    // returnsAllow only changes the refund button's background. The click listener
                    // below is attached either way.
                    if (order.returnsAllow) {
                        holder.binding.tvApplyRefund.setBackgroundResource(R.drawable.shape_radius_3_fec50b);
                    } else {
                        holder.binding.tvApplyRefund.setBackgroundResource(R.drawable.shape_radius_3_solid_f1f1f9);
                    }
                    // A returnsStatus of -1 or 0 shows the refund button and 1 or 2 keeps it
                    // hidden. Any other value leaves it hidden because of the reset above.
                    if (order.returnsStatus == -1 || order.returnsStatus == 0) {
                        holder.binding.tvApplyRefund.setVisibility(View.VISIBLE);
                    } else if (order.returnsStatus == 1 || order.returnsStatus == 2) {
                        holder.binding.tvApplyRefund.setVisibility(View.GONE);
                    }
                    holder.binding.tvApplyRefund.setOnClickListener(v->{
                        if (OrderDetailCell.this.onClickListener != null){
                            OrderDetailCell.this.onClickListener.onClickApplyRefund();
                        }
                    });
                }
            } else if (order.status == 0 || order.status == 2) {
                if (order.status == 2) {
                    holder.binding.tvCancelOrder.setVisibility(View.VISIBLE);
                    holder.binding.tvCancelOrder.setOnClickListener(v->{
                        if (OrderDetailCell.this.onClickListener != null){
                            OrderDetailCell.this.onClickListener.onClickCancelOrder();
                        }
                    });
                }
            }

            // Only the first entry of payOrders feeds the payment method and time. An empty or
            // null list hides both lines.
            if (CollectionUtils.isNotEmpty(order.payOrders)){
                PayOrder payOrder = order.payOrders.get(0);
                holder.binding.tvPaymentType.setText("支付方式："+payOrder.payWayShortName);
                holder.binding.tvPaymentTime.setText("支付时间："+payOrder.createTime);
                holder.binding.tvPaymentType.setVisibility(View.VISIBLE);
                holder.binding.tvPaymentTime.setVisibility(View.VISIBLE);
            }else {
                holder.binding.tvPaymentType.setVisibility(View.GONE);
                holder.binding.tvPaymentTime.setVisibility(View.GONE);
            }

            // Copies the order id as a decimal string and confirms with a short toast.
            holder.binding.tvCopyOrderCode.setOnClickListener(v->{
                //复制至剪切板
                ClipboardUtils.copyText(String.valueOf(order.id));
                Toast.makeText(holder.itemView.getContext(),"已复制到剪切板",Toast.LENGTH_SHORT).show();
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 unless the page data is empty. A non-empty page with no order still yields
        // one, left-blank item.
        return ObjectUtils.isEmpty(pageData) ? 0 : 1;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callbacks for the two order actions. Each one fires only if a listener has been set.
     */
    public interface OnClickListener {
        void onClickCancelOrder();

        void onClickApplyRefund();
    }

    static class OrderDetailViewHolder extends ViewBindingViewHolder<LayoutOrderDetailCellBinding> {
        public OrderDetailViewHolder(@NonNull LayoutOrderDetailCellBinding binding) {
            super(binding);
        }
    }
}
