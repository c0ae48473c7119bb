/*
 * Binds each Coupon from the supplied list into one item row. The use flag picks between a
 * selectable style with a selection mark and a greyed style with a cannot-use overlay. Amounts
 * held in cents are shown as yuan through RMBUtils, and validity timestamps in milliseconds are
 * formatted as year-month-day dates. The list is kept by reference, so whoever changes it must
 * notify the adapter.
 */
package com.cydeto.student.course.ui.home.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingAdapter;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.utils.RMBUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ItemConfirmOrderCouponBinding;
import com.cydeto.student.course.model.coupon.Coupon;

import java.text.SimpleDateFormat;
import java.util.List;

public class CouponAdapter extends ViewBindingAdapter<ItemConfirmOrderCouponBinding> {

    private final List<Coupon> coupons;
    /**
     * One formatter serves every row, built once instead of once per bind.
     */
    private final SimpleDateFormat sdfYmd;

    public CouponAdapter(List<Coupon> coupons) {
        this.coupons = coupons;
        this.sdfYmd = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponViewHolder(ItemConfirmOrderCouponBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewBindingViewHolder<ItemConfirmOrderCouponBinding> holder, int position) {
        Coupon coupon = coupons.get(position);
        // A use value of 1 gives the selectable style, with isSelect choosing the selected or
        // unselected mark. A value of 2 greys the name and price and shows the cannot-use overlay.
        // Any other value sets none of these views, so a recycled row keeps what the previous
        // coupon left in them.
        if (coupon.use == 1) {
            holder.binding.tvDisplayName.setText(coupon.name);
            holder.binding.tvDisplayName.setTextColor(ColorUtils.getColor(R.color.c333333));
            // The price is two bold spans: a 14sp currency sign and an 18sp amount converted from
            // cents, both drawn in the highlight colour.
            SpanUtils.with(holder.binding.tvPrice)
                    .append("￥").setFontSize(SizeUtils.sp2px(14f)).setForegroundColor(ColorUtils.getColor(R.color.cff4500)).setBold()
                    .append(RMBUtils.cent2yuan(coupon.fee)).setFontSize(SizeUtils.sp2px(18f)).setForegroundColor(ColorUtils.getColor(R.color.cff4500)).setBold()
                    .create();
            holder.binding.vSelected.setVisibility(View.VISIBLE);
            if (coupon.isSelect) {
                holder.binding.vSelected.setBackgroundResource(R.drawable.icon_login_agreement_selected);
            } else {
                holder.binding.vSelected.setBackgroundResource(R.drawable.icon_login_agreement_unselected);
            }
            holder.binding.rlCannotUse.setVisibility(View.GONE);
        } else if (coupon.use == 2) {
            holder.binding.tvDisplayName.setText(coupon.name);
            holder.binding.tvDisplayName.setTextColor(ColorUtils.getColor(R.color.c999999));
            SpanUtils.with(holder.binding.tvPrice)
                    .append("￥").setFontSize(SizeUtils.sp2px(14f)).setForegroundColor(ColorUtils.getColor(R.color.c999999)).setBold()
                    .append(RMBUtils.cent2yuan(coupon.fee)).setFontSize(SizeUtils.sp2px(18f)).setForegroundColor(ColorUtils.getColor(R.color.c999999)).setBold()
                    .create();
            holder.binding.vSelected.setVisibility(View.GONE);
            holder.binding.rlCannotUse.setVisibility(View.VISIBLE);
        }

        // A minimum course fee of 0 shows the no-threshold label; any other value shows that
        // minimum, converted from cents, inside the spend-at-least text.
        if (coupon.limitCourseFee == 0){
            holder.binding.tvLimit.setText("无门槛");
        } else {
            holder.binding.tvLimit.setText("满"+ RMBUtils.cent2yuan(coupon.limitCourseFee)+"可用");
        }
        // A begin timestamp of 0 is treated as having no start date, so only the end date is shown
        // with the use-before text. Otherwise both millisecond timestamps are formatted and shown
        // as a range.
        if (coupon.validBeginTimeStamp == 0 ){
            String end = TimeUtils.millis2String(coupon.validEndTimeStamp, sdfYmd);
            holder.binding.tvValidTime.setText(end + "前使用");
        } else {
            String start = TimeUtils.millis2String(coupon.validBeginTimeStamp, sdfYmd);
            String end = TimeUtils.millis2String(coupon.validEndTimeStamp, sdfYmd);
            holder.binding.tvValidTime.setText(start + "至" + end + "使用");
        }

    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }


    static class CouponViewHolder extends ViewBindingViewHolder<ItemConfirmOrderCouponBinding> {

        public CouponViewHolder(ItemConfirmOrderCouponBinding binding) {
            super(binding);
        }
    }
}
