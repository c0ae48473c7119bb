/*
 * Shows the two tabs of the user's evaluations in one pager, with the pending list at index 0 and
 * the evaluated list at index 1. initView sets up the status bar and the back button, then builds
 * both fragments and hands them to the pager adapter. It then attaches a MagicIndicator navigator
 * whose tab count comes from titles, and links the indicator to the pager. titles and fragmentList
 * must keep the same length and order, because a tab tap selects the page with the tab's index.
 */
package com.cydeto.student.course.ui.me.evaluate;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.library.view.ScaleTranPagerTitleView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityEvaluateBinding;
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

@Route(path = "/course/me/evaluate")
public class EvaluateActivity extends ViewBindingActivity<ActivityEvaluateBinding> implements RxView.Action<View> {
    /**
     * Tab labels, where label i names the fragment added at index i in initView.
     */
    private final List<String> titles = Arrays.asList("待评价", "已评价");
    private final List<Fragment> fragmentList = new ArrayList<>();
    private CommonPagerAdapter2 evaluateAdapter;
    private CommonNavigator navigator;
    /**
     * Supplies the tab strip: one centred title view for each entry in titles, plus a single line
     * indicator under the selected tab.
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
            titleView.setGravity(Gravity.CENTER);
            // Tapping a title scrolls the pager to the same index with animation, and the link
            // made in initView then moves the indicator.
            titleView.setOnClickListener(v -> binding.vpEvaluate.setCurrentItem(index, true));
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_EXACTLY draws the line at the fixed 15dp width set next, not at the width of
            // the title.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineWidth(SizeUtils.dp2px(15));
            indicator.setLineHeight(SizeUtils.dp2px(4));
            indicator.setRoundRadius(SizeUtils.dp2px(1));
            indicator.setYOffset(SizeUtils.dp2px(4));
            // Separate start and end interpolators make the line's two edges move at different
            // speeds while a swipe is under way.
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
            indicator.setColors(ContextCompat.getColor(context, R.color.cfec50b));
            return indicator;
        }
    };

    @Override
    protected ActivityEvaluateBinding getBinding() {
        return ActivityEvaluateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Keeps the toolbar clear of the status bar and gives a white status bar with dark icons.
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // Back clicks are routed through RxView to onClick below.
        RxView.setOnClickListeners(this, binding.ivBack);

        // The order here must match titles: pending first, evaluated second.
        fragmentList.add(UnEvaluateFragment.getInstance());
        fragmentList.add(EvaluatedFragment.getInstance());

        evaluateAdapter = new CommonPagerAdapter2(this, fragmentList);
        // A limit of 1 keeps the neighbouring page built, and with only two pages that covers both
        // tabs.
        binding.vpEvaluate.setOffscreenPageLimit(1);
        binding.vpEvaluate.setAdapter(evaluateAdapter);

        navigator = new CommonNavigator(this);
        navigator.setAdapter(navigatorAdapter);
        binding.indicator.setNavigator(navigator);
        // Links the indicator to the pager so that swipes and selections move the tab highlight.
        ViewPagerHelper2.bind(binding.indicator, binding.vpEvaluate);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered for clicks, so it is the only id handled.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
