/*
 * Binds a list of coupons to rows that show name, price, validity period, spending threshold and
 * course restriction, and picks each row's background and expired mark from the coupon's status.
 * The adapter reads the very list it is given, so the owner adds to or clears that list and then
 * notifies the adapter; the adapter itself never copies or changes it.
 */
package com.cydeto.student.course.ui.me.discount;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.utils.RMBUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ItemCouponBinding;
import com.cydeto.student.course.model.coupon.Coupon;

import java.text.SimpleDateFormat;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    /**
     * The same list object the caller passed in, read by position on every bind and by
     * getItemCount.
     */
    private final List<Coupon> coupons;
    /**
     * One formatter, built once and reused for every row, turns timestamps into year-month-day
     * text.
     */
    private final SimpleDateFormat sdfYmd;

    public CouponAdapter(List<Coupon> couponList) {
        this.coupons = couponList;
        sdfYmd = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCouponBinding binding = ItemCouponBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CouponViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {
        Coupon coupon = coupons.get(position);
        // 显示名称
        holder.binding.tvDisplayName.setText(coupon.name);
        // 显示价格
        holder.binding.tvPrice.setText("￥" + RMBUtils.cent2yuan(coupon.fee));
        // 显示有效期
        if (coupon.validBeginTimeStamp == 0) {
            // A begin timestamp of zero means there is no start date, so only the end date is
            // shown with the use-before suffix; otherwise both dates are joined as a range.
            String end = TimeUtils.millis2String(coupon.validEndTimeStamp, sdfYmd);
            holder.binding.tvValidTime.setText(end + "前使用");
        } else {
            String begin = TimeUtils.millis2String(coupon.validBeginTimeStamp, sdfYmd);
            String end = TimeUtils.millis2String(coupon.validEndTimeStamp, sdfYmd);
            holder.binding.tvValidTime.setText(begin + "至" + end + "使用");
        }

        // 1未使用 2已使用 3已过期
        if (coupon.type == 1) {
            holder.binding.ivPast.setVisibility(View.GONE);
            // An unused coupon picks its background by threshold: zero gets
            // my_coupon_new_bg_unused, and any other value gets my_coupon_united_bg_unused.
            if (coupon.limitCourseFee == 0) {
                holder.itemView.setBackgroundResource(R.drawable.my_coupon_new_bg_unused);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.my_coupon_united_bg_unused);
            }
        } else if (coupon.type == 2) {
            // Used and expired coupons share one background, and only expired ones show ivPast.
            holder.itemView.setBackgroundResource(R.drawable.my_coupon_united_bg_used);
            holder.binding.ivPast.setVisibility(View.GONE);
        } else if (coupon.type == 3) {
            holder.itemView.setBackgroundResource(R.drawable.my_coupon_united_bg_used);
            holder.binding.ivPast.setVisibility(View.VISIBLE);
        }

        if (coupon.limitCourseFee == 0) {
            // The threshold text follows the same zero test as the background above; a non-zero
            // threshold goes through the same cent2yuan conversion as the price.
            holder.binding.tvLimit.setText("无门槛");
        } else {
            holder.binding.tvLimit.setText("满" + RMBUtils.cent2yuan(coupon.limitCourseFee) + "可用");
        }
        if (StringUtils.isEmpty(coupon.limitIncludeCourseNames)) {
            // StringUtils.isEmpty is true for null as well as for an empty string, so a coupon
            // without course names gets the all-courses text.
            holder.binding.tvLimitCourse.setText("示例学院所有课程可使用");
        } else {
            holder.binding.tvLimitCourse.setText("限" + coupon.limitIncludeCourseNames + "使用");
        }
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    static class CouponViewHolder extends ViewBindingViewHolder<ItemCouponBinding> {

        public CouponViewHolder(ItemCouponBinding binding) {
            super(binding);
        }
    }
}
