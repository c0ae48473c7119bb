/*
 * Renders a teacher's header card as at most one item in a vlayout list: photo, name, teaching
 * years, motto, student count, good rate, an optional intro video, and a three-tab indicator under
 * them. The constructor builds a single CommonNavigator and wires it to the inner adapter. Each
 * bind moves that same navigator into the bound holder's MagicIndicator. Tapping a tab selects it
 * in the navigator and passes its index to the listener set through setOnTitleClickListener.
 */
package com.cydeto.student.course.ui.home.teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.view.ScaleTranPagerTitleView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.LayoutTeacherBaseInfoCellBinding;
import com.cydeto.student.course.model.teacher.TeacherBaseInfo;
import com.cydeto.student.course.model.teacher.TeacherInfoPageData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TeacherBaseInfoCell extends DelegateAdapter.Adapter<TeacherBaseInfoCell.TeacherBaseInfoViewHolder> {
    static class TeacherBaseInfoViewHolder extends ViewBindingViewHolder<LayoutTeacherBaseInfoCellBinding> {

        public TeacherBaseInfoViewHolder(LayoutTeacherBaseInfoCellBinding binding) {
            super(binding);
        }
    }

    /**
     * The list order fixes the tab indices 0 to 2 that go to the navigator and to the title-click
     * listener, and getCount reads its size.
     */
    private final List<String> titles = new ArrayList<>(Arrays.asList("老师介绍", "学员评价", "在教课程"));
    private final TeacherInfoPageData pageData;
    /**
     * One navigator is shared by every bind, so onBindViewHolder must detach it from any earlier
     * MagicIndicator before attaching it again.
     */
    private final CommonNavigator navigator;
    private final Context context;

    /**
     * Builds one scaling title view per entry in titles and a single line indicator for the
     * navigator.
     */
    private final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            ScaleTranPagerTitleView titleView = new ScaleTranPagerTitleView(context);
            titleView.setText(titles.get(index));
            titleView.setOnClickListener(v -> {
                // The tapped index is pushed into the navigator by hand so the indicator moves to
                // it; the listener, if one is set, then gets the same index.
                navigator.onPageSelected(index);
                if (onTitleClickListener != null) {
                    onTitleClickListener.onTitleClick(v, index);
                }
            });
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_EXACTLY draws the line at the fixed 15dp width set below instead of matching
            // each title's width.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineWidth(SizeUtils.dp2px(15));
            indicator.setLineHeight(SizeUtils.dp2px(4));
            indicator.setRoundRadius(SizeUtils.dp2px(1));
            indicator.setYOffset(SizeUtils.dp2px(4));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setColors(ContextCompat.getColor(context, R.color.cfec50b));
            return indicator;
        }
    };

    public TeacherBaseInfoCell(Context context, TeacherInfoPageData pageData) {
        this.context = context;
        this.pageData = pageData;
        this.navigator = new CommonNavigator(context);
        // Adjust mode spreads the three titles across the full indicator width; the adapter is set
        // here, so it is in place before any bind.
        navigator.setAdjustMode(true);
        navigator.setAdapter(navigatorAdapter);
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @NonNull
    @Override
    public TeacherBaseInfoCell.TeacherBaseInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutTeacherBaseInfoCellBinding binding = LayoutTeacherBaseInfoCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TeacherBaseInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherBaseInfoCell.TeacherBaseInfoViewHolder holder, int position) {
        // baseInfo is read without a null check; getItemCount returns 0 when it is empty, so this
        // bind only runs when it has data.
        TeacherBaseInfo baseInfo = this.pageData.baseInfo;
        holder.binding.ivTeacherImage.setImageURI(baseInfo.homepageHead);
        holder.binding.tvTeacherName.setText(baseInfo.name);
        // %s formats any value type, so a teachingYears of 5 shows as "5年教龄".
        holder.binding.tvTeachingAge.setText(String.format("%s年教龄", baseInfo.teachingYears));
        holder.binding.tvDesc.setText(baseInfo.motto);

        // Each stat line is a grey label span followed by a black value span written into the same
        // TextView.
        SpanUtils
                .with(holder.binding.tvStudentTotalCount)
                .append("累计学员： ").setForegroundColor(ColorUtils.getColor(R.color.c999999))
                .append(String.valueOf(baseInfo.studentTotalCount)).setForegroundColor(ColorUtils.getColor(R.color.black))
                .create();

        SpanUtils
                .with(holder.binding.tvRating)
                .append("好评率： ").setForegroundColor(ColorUtils.getColor(R.color.c999999))
                .append(baseInfo.goodRate + "%").setForegroundColor(ColorUtils.getColor(R.color.black))
                .create();

        // A null or empty video URL hides the player. Otherwise the player is set up with the URL,
        // a null title and 0, and Glide loads the cover image into its poster view.
        if (StringUtils.isEmpty(baseInfo.introduceVideo)) {
            holder.binding.videoView.setVisibility(View.GONE);
        } else {
            holder.binding.videoView.setUp(baseInfo.introduceVideo, null, 0);
            Glide.with(holder.binding.videoView)
                    .load(baseInfo.introduceVideoCoverImg)
                    .into(holder.binding.videoView.posterImageView);
        }
        // After recycling, the shared navigator can still sit inside another holder's
        // MagicIndicator. That indicator is cleared first because a view that already has a parent
        // cannot be added to a second one.
        ViewParent currentParent = navigator.getParent();
        if (currentParent instanceof MagicIndicator && currentParent != holder.binding.indicator) {
            ((MagicIndicator) currentParent).setNavigator(null);
        }
        holder.binding.indicator.setNavigator(navigator);
    }

    @Override
    public int getItemCount() {
        // The list holds one item when baseInfo is non-empty and none otherwise.
        return !ObjectUtils.isEmpty(pageData.baseInfo) ? 1 : 0;
    }

    private OnTitleClickListener onTitleClickListener;

    public interface OnTitleClickListener {
        void onTitleClick(View v, int index);
    }

    /**
     * The listener can be replaced or cleared at any time, because it is read and null-checked
     * only when a title is clicked.
     */
    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }
}
