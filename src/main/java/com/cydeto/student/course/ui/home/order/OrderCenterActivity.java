/*
 * Order-center screen with a tab strip over a ViewPager2 of five OrderFragment pages, one page per
 * entry in titles, and a back icon that finishes the activity. initView sets up the status bar and
 * click handling and puts navigatorAdapter into the indicator. It then builds each page with its
 * own filter strings and finally binds indicator and pager together. Tab index i always selects
 * page i, so titles and fragmentList must stay in the same order.
 */
package com.cydeto.student.course.ui.home.order;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.library.view.ScaleTranPagerTitleView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityOrderCenterBinding;
import com.cydeto.student.course.ui.other.CommonPagerAdapter2;
import com.cydeto.student.course.utils.ViewPagerHelper2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class OrderCenterActivity extends ViewBindingActivity<ActivityOrderCenterBinding> implements RxView.Action<View> {

    /**
     * The tabs are all, paid, awaiting payment, cancelled and refunded. Each label's position must
     * equal the position of its fragment in fragmentList.
     */
    private final List<String> titles = new ArrayList<>(Arrays.asList("全部", "已支付", "待支付", "已取消", "已退款"));
    private final List<Fragment> fragmentList = new ArrayList<>();
    private CommonPagerAdapter2 pagerAdapter;

    @Override
    protected ActivityOrderCenterBinding getBinding() {
        return ActivityOrderCenterBinding.inflate(getLayoutInflater());
    }

    private CommonNavigator navigator;

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();

        RxView.setOnClickListeners(this, binding.ivBack);


        navigator = new CommonNavigator(this);
        // In adjust mode the five titles share the strip width instead of scrolling.
        navigator.setAdjustMode(true);
        // navigatorAdapter is a field initializer, so it already exists when initView runs. Its
        // methods read titles and binding only when the navigator calls them.
        navigator.setAdapter(navigatorAdapter);
        binding.indicator.setNavigator(navigator);

        // Each page gets an order-status filter and a refund-status filter as comma-separated
        // codes. A null filter is left out of that page's request, so the first page sends neither
        // filter.
        fragmentList.add(OrderFragment.getInstance(null, null));
        fragmentList.add(OrderFragment.getInstance("1,3", "0,-1,2"));
        fragmentList.add(OrderFragment.getInstance("2", null));
        fragmentList.add(OrderFragment.getInstance("0", "0,-1"));
        fragmentList.add(OrderFragment.getInstance(null, "1"));

        pagerAdapter = new CommonPagerAdapter2(this, fragmentList);
        // One page on each side stays built, so a neighbouring tab's list has already loaded when
        // the user swipes to it.
        binding.vpOrder.setOffscreenPageLimit(1);
        binding.vpOrder.setAdapter(pagerAdapter);

        ViewPagerHelper2.bind(binding.indicator, binding.vpOrder);
    }

    private final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ScaleTranPagerTitleView simplePagerTitleView = new ScaleTranPagerTitleView(context);
            simplePagerTitleView.setGravity(Gravity.CENTER);
            simplePagerTitleView.setText(titles.get(index));
            // Tapping a title moves the pager to the matching index with animation.
            simplePagerTitleView.setOnClickListener(v -> binding.vpOrder.setCurrentItem(index, true));
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            // MODE_EXACTLY draws the line at the fixed 15dp width set below rather than at the
            // title's width.
            linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            linePagerIndicator.setLineWidth(SizeUtils.dp2px(15f));
            linePagerIndicator.setLineHeight(SizeUtils.dp2px(4f));
            linePagerIndicator.setRoundRadius(SizeUtils.dp2px(1f));
            linePagerIndicator.setYOffset(SizeUtils.dp2px(4f));
            linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
            linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.cfec50b));
            return linePagerIndicator;
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // initView registers only the back icon, so this check is the only click path.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

}
