/*
 * A vlayout section for the "Me" page that shows at most one row, a banner of adverts. setData
 * replaces the held adverts and notifies, and getItemCount then reports one row or none. Binding
 * that row sets a HomeBannerAdapter over the same list, ties the banner to the lifecycle owner,
 * and routes taps by each advert's jump path.
 */
package com.cydeto.student.course.ui.me;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemMeBannerBinding;
import com.cydeto.student.course.model.Advert;
import com.cydeto.student.course.ui.home2.HomeBannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 *  “我的”页面头部Banner列表
 */
public class MeBannerAdapter extends DelegateAdapter.Adapter<MeBannerAdapter.MeBannerHolder> {

    /**
     * This list is owned here and filled only through setData. The HomeBannerAdapter built on each
     * bind receives this list.
     */
    private final List<Advert> adverts = new ArrayList<>();

    /**
     * This owner is passed to the banner so the banner follows the lifecycle of the page that
     * created this adapter.
     */
    private final LifecycleOwner lifecycleOwner;

    public MeBannerAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public MeBannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MeBannerHolder(ItemMeBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MeBannerHolder holder, int position) {
        // Each bind adds the observer again and builds a new banner adapter, so a rebind after
        // setData shows the latest adverts.
        holder.binding.bannerHome.addBannerLifecycleObserver(lifecycleOwner);
        HomeBannerAdapter bannerAdapter = new HomeBannerAdapter(adverts);
        holder.binding.bannerHome.setAdapter(bannerAdapter);
        holder.binding.bannerHome.setOnBannerListener((OnBannerListener<Advert>) (item, position1) -> {
            if (item.getJumpPath().startsWith("cydeto://")) {
                ARouter.getInstance()
                        .build(item.getJumpPath().replace("cydeto:/", ""))
                        .navigation();
            } else if (item.getJumpPath().startsWith("http")) {
                // The "http" prefix also matches "https". The link opens in the web-view route
                // with its toolbar shown.
                ARouter.getInstance()
                        .build("/course/web_view")
                        .withString("url", item.getJumpPath())
                        .withBoolean("isNeedToolBar", true)
                        .navigation();
            }
        });
        holder.binding.bannerHome.setIndicator(new CircleIndicator(holder.binding.bannerHome.getContext()));

    }

    @Override
    public int getItemCount() {
        // An empty list gives a count of 0, so the whole section collapses instead of showing an
        // empty banner.
        return CollectionUtils.isEmpty(adverts) ? 0 : 1;
    }

    /**
     * 设置Banner
     *
     * @param list Banner列表
     */
    public void setData(List<Advert> list) {
        // The list argument must not be null, because ArrayList.addAll throws on null. Clearing
        // first means a repeated call replaces the adverts instead of appending to them.
        adverts.clear();
        adverts.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the inflated banner item binding. The banner itself is configured in onBindViewHolder.
     */
    static class MeBannerHolder extends ViewBindingViewHolder<ItemMeBannerBinding> {

        public MeBannerHolder(ItemMeBannerBinding binding) {
            super(binding);
        }
    }
}
