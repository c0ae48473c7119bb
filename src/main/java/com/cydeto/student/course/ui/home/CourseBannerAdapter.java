/*
 * Shows an image carousel as one vlayout section, built from a list of banner cells, or shows
 * nothing when that list is null or empty. On bind, the whole list goes to an inner carousel
 * adapter that loads each image with Glide. Tapping a slide routes by the link's prefix:
 * app-scheme links go to an ARouter path, web links open the in-app web page, and any other link
 * does nothing.
 */
package com.cydeto.student.course.ui.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.LayoutHomeCourseBannerBinding;
import com.cydeto.student.course.model.course.BannerCell;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class CourseBannerAdapter extends DelegateAdapter.Adapter<CourseBannerAdapter.CourseBannerViewHolder> {
    /**
     * Held by reference, so the next bind shows whatever the list holds at that moment.
     */
    private final List<BannerCell> bannerCells;

    public CourseBannerAdapter(List<BannerCell> bannerCells) {
        this.bannerCells = bannerCells;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The single row spans the width minus 15dp left and right margins, with 10dp above and
        // below.
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        layoutHelper.setMargin(SizeUtils.dp2px(15),
                SizeUtils.dp2px(10),
                SizeUtils.dp2px(15),
                SizeUtils.dp2px(10));
        return layoutHelper;
    }

    @NonNull
    @Override
    public CourseBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseBannerViewHolder(LayoutHomeCourseBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseBannerViewHolder holder, int position) {
        // Each bind attaches a fresh carousel adapter, click listener and indicator, replacing
        // whatever the previous bind set.
        holder.binding.rvBanner.setAdapter(new BannerImageAdapter<BannerCell>(bannerCells) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerCell data, int position, int size) {
                Glide
                        .with(holder.imageView)
                        .load(data.imageUrl)
                        .placeholder(R.drawable.shape_default_image)
                        .into(holder.imageView);
            }
        }).setOnBannerListener((OnBannerListener<BannerCell>) (data, pos) -> {
            if (data.linkUrl.startsWith("cydeto://")) {
                ARouter.getInstance().build(data.linkUrl.replace("cydeto:/", "")).navigation();
            } else if (data.linkUrl.startsWith("http")) {
                // Any link starting with "http", https included, opens in the web page route with
                // its toolbar shown.
                ARouter.getInstance().build("/course/web_view").withString("url", data.linkUrl).withBoolean("isNeedToolBar", true).navigation();
            }
        }).setIndicator(new CircleIndicator(holder.binding.rvBanner.getContext()));
    }

    @Override
    public int getItemCount() {
        // The section has at most one row, the carousel itself, so an empty list removes the row.
        return !CollectionUtils.isEmpty(bannerCells) ? 1 : 0;
    }

    static class CourseBannerViewHolder extends ViewBindingViewHolder<LayoutHomeCourseBannerBinding> {
        public CourseBannerViewHolder(LayoutHomeCourseBannerBinding binding) {
            super(binding);
        }
    }
}
