/*
 * Binds each Order in the list to an order card: the order number with a refund-state suffix, a
 * status label, course details, the actual fee and click actions. onBindViewHolder picks its text
 * and visibility from order.status and order.returnsStatus, and picks the course section from
 * courseType. Live courses (type 1) read order.course and recorded courses (type 2) read
 * order.recordedCourse. The rebuy button and the course-type route both go through
 * openCourseDetail. One month/day formatter is shared by every bind.
 */
package com.cydeto.student.course.ui.home.order;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingAdapter;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.utils.RMBUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ItemOrderBinding;
import com.cydeto.student.course.model.order.Order;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 订单列表
 */

public class OrderListAdapter extends ViewBindingAdapter<ItemOrderBinding> {

    //列表项
    private final List<Order> orders;

    /**
     * Wraps an inflated ItemOrderBinding; onBindViewHolder receives it as the base
     * ViewBindingViewHolder type.
     */
    static class OrderViewHolder extends ViewBindingViewHolder<ItemOrderBinding> {

        public OrderViewHolder(ItemOrderBinding binding) {
            super(binding);
        }
    }

    /**
     * Built once in the constructor and reused on every bind to render plan dates as month/day.
     */
    private final SimpleDateFormat sdfMd;

    /**
     * Stores the caller's list reference without copying, so getItemCount and onBindViewHolder
     * read the same list the caller holds.
     */
    public OrderListAdapter(List<Order> orders) {
        this.orders = orders;
        sdfMd = new SimpleDateFormat("MM月dd日");
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches item views itself.
        ItemOrderBinding itemOrderBinding = ItemOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderViewHolder(itemOrderBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemOrderBinding> holder, int position) {
        Order order = orders.get(position);
        //退款状态提示
        String temp = "";
        // returnsStatus 2 and 1 give their own suffixes; 0 looks at the nested
        // returns.checkStatus, where 0 and 2 add a suffix and other values leave it empty. The
        // leading spaces separate the suffix from the order number.
        if (order.returnsStatus == 2) {
            temp = "    退款申请中";
        } else if (order.returnsStatus == 1) {
            temp = "    已退款";
        } else if (order.returnsStatus == 0) {
            if (order.returns.checkStatus == 0) {//0-退款信息审核不通过
                temp = "    退款信息审核不通过";
            } else if (order.returns.checkStatus == 2) {//2-退款信息待审核
                temp = "    退款信息待审核";
            }
        }
        // Order id in black at 12sp, then the refund suffix in orange at 9sp; an empty suffix adds
        // nothing visible.
        SpanUtils.with(holder.binding.tvOrderCode)
                .append("订单号：" + order.id)
                .setForegroundColor(Color.BLACK)
                .setFontSize(SizeUtils.sp2px(12))
                .append(temp)
                .setForegroundColor(ColorUtils.getColor(R.color.cff4500))
                .setFontSize(SizeUtils.sp2px(9))
                .create();
        // Status 2 and 3 hide rebuy; status 1 shows rebuy only when returnsStatus is 1; status 0
        // always shows rebuy, labelled refunded if returnsStatus is 1 and cancelled otherwise. The
        // branches that hide rebuy set GONE explicitly because bound views are reused.
        if (order.status == 2) {
            holder.binding.tvReBuy.setVisibility(View.GONE);
            holder.binding.tvOrderStatus.setText("待支付");
        } else if (order.status == 3) {
            holder.binding.tvReBuy.setVisibility(View.GONE);
            holder.binding.tvOrderStatus.setText("已支付");
        } else if (order.status == 1) {//支付完成
            if (order.returnsStatus == 1) {//已退款（全部退款）
                holder.binding.tvOrderStatus.setText("已退款");
                holder.binding.tvReBuy.setVisibility(View.VISIBLE);
                // A paid order that was later refunded is rebought from the detail page that
                // matches its course type.
                holder.binding.tvReBuy.setOnClickListener(v -> openCourseDetail(order));
            } else {
                holder.binding.tvReBuy.setVisibility(View.GONE);
                holder.binding.tvOrderStatus.setText("交易已完成");
            }
        } else if (order.status == 0) {
            if (order.returnsStatus == 1) {//已退款（支付后全额退款）
                holder.binding.tvOrderStatus.setText("已退款");
            } else {
                holder.binding.tvOrderStatus.setText("已取消");
            }
            holder.binding.tvReBuy.setVisibility(View.VISIBLE);
            holder.binding.tvReBuy.setOnClickListener(v -> openCourseDetail(order));
        }
        // Type 1 fills the card from order.course and type 2 from order.recordedCourse.
        if (order.courseType == 1) {

            // Plan times are parsed to millis and re-rendered with sdfMd, so the row shows e.g.
            // "03月01日-06月30日".
            String beginTimePlan = TimeUtils.millis2String(TimeUtils.string2Millis(order.course.getBeginTimePlan()), sdfMd);
            String endTimePlan = TimeUtils.millis2String(TimeUtils.string2Millis(order.course.getEndTimePlan()), sdfMd);

            // The subject icon shows only the first character of the subject name for live
            // courses.
            holder.binding.tvProductLanguageIcon.setText(order.course.getSubjectName().substring(0, 1));
            holder.binding.tvCourseProductName.setText("【" + order.course.getQuarterName() + "】" + order.course.getName());
            holder.binding.tvPlanDate.setText(beginTimePlan + "-" + endTimePlan);
            holder.binding.tvProductDesc.setText(order.course.getTimetableDesc());

            // Teacher avatars and names are set only when teacher IDs are present.
            if (!StringUtils.isEmpty(order.course.getTeacherIds())) {
                if (!StringUtils.isEmpty(order.course.getTeacherHeadImgs())) {
                    // Avatars are comma-separated; "a.png,b.png" gives two entries and shows the
                    // second avatar, while a single entry hides it.
                    String[] teacherHeadImgs = order.course.getTeacherHeadImgs().split(",");
                    holder.binding.ivMainTeacherHead1.setImageURI(teacherHeadImgs[0]);
                    if (teacherHeadImgs.length == 1) {
                        holder.binding.ivMainTeacherHead2.setVisibility(View.GONE);
                    } else if (teacherHeadImgs.length == 2) {
                        holder.binding.ivMainTeacherHead2.setVisibility(View.VISIBLE);
                        holder.binding.ivMainTeacherHead2.setImageURI(teacherHeadImgs[1]);
                    }
                }
                // Comma-separated names are shown slash-separated, e.g. "A,B" becomes "A/B".
                holder.binding.tvMainTeacherNames.setText(order.course.getTeacherNames().replace(",", "/"));
            }

            // The assistant row is shown only when assistant IDs exist and is hidden otherwise.
            if (!StringUtils.isEmpty(order.course.getAssistantIds())) {
                holder.binding.rlSecondaryTeacher.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(order.course.getAssistantHeadImgs())) {
                    String[] teacherHeadImgs = order.course.getAssistantHeadImgs().split(",");
                    holder.binding.ivSecondaryTeacherHead1.setImageURI(teacherHeadImgs[0]);
                    if (teacherHeadImgs.length == 1) {
                        holder.binding.ivSecondaryTeacherHead2.setVisibility(View.GONE);
                    } else if (teacherHeadImgs.length == 2) {
                        holder.binding.ivSecondaryTeacherHead2.setVisibility(View.VISIBLE);
                        holder.binding.ivSecondaryTeacherHead2.setImageURI(teacherHeadImgs[1]);
                    }
                }
                holder.binding.tvSecondaryTeacherNames.setText(order.course.getAssistantNames().replace(",", "/"));
            } else {
                holder.binding.rlSecondaryTeacher.setVisibility(View.GONE);
            }
        } else if (order.courseType == 2) {
            // Recorded courses show the whole subject name in the icon slot, not just its first
            // character.
            holder.binding.tvProductLanguageIcon.setText(order.recordedCourse.getSubjectName());
            holder.binding.tvCourseProductName.setText("【录播课】" + order.recordedCourse.getName());
            // The date slot shows the chapter count instead, e.g. 12 chapters gives "共12章节".
            holder.binding.tvPlanDate.setText(String.format("共%d章节", order.recordedCourse.getChapters().size()));
            if (!StringUtils.isEmpty(order.recordedCourse.getTeacherIds())) {
                if (!StringUtils.isEmpty(order.recordedCourse.getTeacherHeadImgs())) {
                    String[] teacherHeadImgs = order.recordedCourse.getTeacherHeadImgs().split(",");
                    holder.binding.ivMainTeacherHead1.setImageURI(teacherHeadImgs[0]);
                    if (teacherHeadImgs.length == 1) {
                        holder.binding.ivMainTeacherHead2.setVisibility(View.GONE);
                    } else if (teacherHeadImgs.length == 2) {
                        holder.binding.ivMainTeacherHead2.setVisibility(View.VISIBLE);
                        holder.binding.ivMainTeacherHead2.setImageURI(teacherHeadImgs[1]);
                    }
                }
                holder.binding.tvMainTeacherNames.setText(order.recordedCourse.getTeacherNames().replace(",", "/"));
            }

            // Recorded courses never show the assistant row.
            holder.binding.rlSecondaryTeacher.setVisibility(View.GONE);
        }
        // A 12sp currency sign followed by the actual fee, taken from feeActual through
        // RMBUtils.cent2yuan, in bold at 17sp.
        SpanUtils.with(holder.binding.tvOrderPrice)
                .append("￥")
                .setFontSize(SizeUtils.sp2px(12))
                .append(RMBUtils.cent2yuan(order.feeActual))
                .setFontSize(SizeUtils.sp2px(17))
                .setBold()
                .create();
        // Opens the order detail route with the order id as the "orderId" extra.
        holder.binding.tvViewDetail.setOnClickListener(v -> {
            ARouter.getInstance().build("/course/me/order_detail")
                    .withString("orderId", order.id)
                    .navigation();
        });
    }

    /**
     * Opens the detail page that matches the order's course type, where the course is bought again.
     */
    private void openCourseDetail(Order order) {
        //课程类型 1-直播课 2-录播课
        if (order.courseType == 1) {
            // Live courses pass the course id under "courseProductId", while recorded courses pass
            // their id under "id".
            ARouter.getInstance()
                    .build("/course/product_detail")
                    .withInt("courseProductId", order.course.getId())
                    .navigation();
        } else if (order.courseType == 2) {
            ARouter.getInstance()
                    .build("/course/record/course_detail")
                    .withInt("id", order.recordedCourse.getId())
                    .navigation();
        }
    }

    /**
     * Matches the stored list size, so positions passed to onBindViewHolder index straight into
     * orders.
     */
    @Override
    public int getItemCount() {
        return orders.size();
    }
}
