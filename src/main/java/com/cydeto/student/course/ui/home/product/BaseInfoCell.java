/*
 * Renders the top summary of a live-course product page as one vlayout row. The row shows subject,
 * quarter plus name, planned date range, price, enrolment count and the agreement text. All data
 * comes from the shared LiveCoursePageData, so the row appears only once baseInfo is filled. The
 * owner is told about a tap on the agreement through OnClickListener.
 */
package com.cydeto.student.course.ui.home.product;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.utils.RMBUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.LayoutProductBaseInfoCellBinding;
import com.cydeto.student.course.model.course.LiveCoursePageData;
import com.cydeto.student.course.model.product.LiveCourse;

import java.text.SimpleDateFormat;

public class BaseInfoCell extends DelegateAdapter.Adapter<BaseInfoCell.BaseInfoViewHolder> {
    private final LiveCoursePageData pageData;
    private OnClickListener clickListener;
    /**
     * Month-day formatter built once and reused for every bind; it uses the device's default
     * locale.
     */
    private final SimpleDateFormat sdfMd;

    public BaseInfoCell(LiveCoursePageData pageData) {
        this.pageData = pageData;

        sdfMd = new SimpleDateFormat("MM月dd日");
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public BaseInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseInfoViewHolder(LayoutProductBaseInfoCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseInfoViewHolder holder, int position) {
        // baseInfo must actually be a LiveCourse here, or this cast throws.
        LiveCourse product = (LiveCourse) pageData.baseInfo;

        //上课日期计划
        long millisStartPlanTime = TimeUtils.string2Millis(product.getBeginTimePlan());
        // Both plan times are parsed to milliseconds with TimeUtils' default pattern. They are
        // then printed through sdfMd, so the range reads like 03月05日-06月30日.
        long millisEndPlanTime = TimeUtils.string2Millis(product.getEndTimePlan());
        String dateStart = TimeUtils.millis2String(millisStartPlanTime, sdfMd);
        String dateEnd = TimeUtils.millis2String(millisEndPlanTime, sdfMd);

        //学科
        holder.binding.tvProductLanguageIcon.setText(product.getSubjectName());
        //【季度】课程名称
        holder.binding.tvCourseProductName.setText("【" + product.getQuarterName() + "】" + product.getName());
        // Start and end are joined with a plain hyphen and no spaces.
        holder.binding.tvPlanDate.setText(dateStart + "-" + dateEnd);
        holder.binding.tvProductDesc.setText(product.getTimetableDesc());

        //实际课程费用
        SpanUtils.with(holder.binding.tvPrice)
                .append("￥")
                .setFontSize(SizeUtils.sp2px(12))
                .append(RMBUtils.cent2yuan(product.getFeeActual()))
                .setFontSize(SizeUtils.sp2px(17))
                .setBold()
                .create();
        //已报名人数
        SpanUtils.with(holder.binding.tvApplyCount)
                .appendImage(R.drawable.icon_select_popular)
                .append("已报名" + product.getBuyCount() + "人")
                .create();
        //协议
        if (product.getAgreement() != null) {
            // The description is written only when an agreement exists; otherwise the view keeps
            // whatever text it already had.
            holder.binding.tvProtocolDesc.setText(product.getAgreement().description);
        }
        //点击协议
        holder.binding.tvProtocolDesc.setOnClickListener(v -> {
            // The listener is read when tapped, so one set after binding still works. No data is
            // passed, so the owner must fetch the agreement itself.
            if (clickListener != null && product.getAgreement() != null) {
                clickListener.onClickProtocol();
            }
        });
    }

    /**
     * Returns 1 when baseInfo is present and 0 when it is null or empty, which hides the row until
     * the page data loads.
     */
    @Override
    public int getItemCount() {
        if (!ObjectUtils.isEmpty(pageData.baseInfo)) {
            return 1;
        } else {
            return 0;
        }
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    static class BaseInfoViewHolder extends ViewBindingViewHolder<LayoutProductBaseInfoCellBinding> {

        public BaseInfoViewHolder(@NonNull LayoutProductBaseInfoCellBinding binding) {
            super(binding);
        }
    }

    /**
     * Callback for a tap on the agreement text; fired only when an agreement is present.
     */
    public interface OnClickListener {
        void onClickProtocol();
    }
}
