/*
 * A one-row cell of the confirm-order page that works out, at every bind, the coupon deduction and
 * the subtotal from the shared ConfirmOrderData. Choosing a coupon happens outside: a tap only
 * reports the current coupon id to the listener. For new figures to show, the owner must update
 * orderData.coupon and rebind.
 */
package com.cydeto.student.course.ui.home.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.utils.RMBUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.LayoutOrderDiscountTicketCellBinding;
import com.cydeto.student.course.model.order.ConfirmOrderData;

/**
 * Confirm-order cell with the chosen coupon's deduction and the subtotal after it (fees in cents,
 * never below 0); a tap asks for another coupon, naming the current one (0 for none).
 */
public class DiscountTicketCell extends DelegateAdapter.Adapter<DiscountTicketCell.DiscountTicketViewHolder> {

    private final ConfirmOrderData orderData;
    private OnClickListener onClickListener;

    public DiscountTicketCell(ConfirmOrderData orderData) {
        this.orderData = orderData;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @NonNull
    @Override
    public DiscountTicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DiscountTicketViewHolder(LayoutOrderDiscountTicketCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountTicketViewHolder holder, int position) {
        // Without product detail the price counts as 0, so any coupon deducts nothing.
        int price = orderData.productDetail == null ? 0 : orderData.productDetail.getFeeActual();
        // The deduction is capped at the price: a coupon of 8000 cents on a 5000-cent course
        // deducts 5000, leaving a subtotal of 0, while a 1000-cent coupon leaves 4000.
        int discount = orderData.coupon == null ? 0 : Math.min(orderData.coupon.fee, price);
        // With no coupon, the not-used text shows and the saved line hides; the subtotal below is
        // then the full price.
        if (orderData.coupon == null) {
            holder.binding.tvDiscountPrice.setText(R.string.coupon_not_used);
            holder.binding.tvTotalDiscount.setVisibility(View.GONE);
        } else {
            holder.binding.tvDiscountPrice.setText("-￥" + RMBUtils.cent2yuan(discount));
            holder.binding.tvTotalDiscount.setVisibility(View.VISIBLE);
            SpanUtils.with(holder.binding.tvTotalDiscount)
                    .append("已优惠")
                    .setForegroundColor(ColorUtils.getColor(R.color.c333333))
                    .append("￥" + RMBUtils.cent2yuan(discount))
                    .setForegroundColor(ColorUtils.getColor(R.color.cff4500))
                    .create();
        }
        // Label and amount get their own colours through SpanUtils; because of the cap above,
        // price minus discount is never negative.
        SpanUtils.with(holder.binding.tvSubtotal)
                .append("小计")
                .setForegroundColor(ColorUtils.getColor(R.color.c333333))
                .append("￥" + RMBUtils.cent2yuan(price - discount))
                .setForegroundColor(ColorUtils.getColor(R.color.cff4500))
                .create();
        // The listener is read at tap time, so one set after binding still works; with none set,
        // taps do nothing.
        holder.binding.rlCoupon.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(orderData.coupon == null ? 0 : orderData.coupon.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Optional; replaces any earlier listener.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int couponId);
    }

    static class DiscountTicketViewHolder extends ViewBindingViewHolder<LayoutOrderDiscountTicketCellBinding> {
        public DiscountTicketViewHolder(LayoutOrderDiscountTicketCellBinding binding) {
            super(binding);
        }
    }
}
