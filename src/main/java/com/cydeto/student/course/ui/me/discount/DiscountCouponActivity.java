/*
 * Hosts the coupon screen, where a tab strip titled from titles drives a pager holding three
 * CouponFragment pages for statuses 1, 2 and 3. initView styles the status bar, sends back and
 * description clicks to onClick, builds the navigator from navigatorAdapter, then fills
 * fragmentList and hands it to the pager. Titles and fragments line up by index, so tab 0 shows
 * status 1, tab 1 shows status 2 and tab 2 shows status 3; changing one list means changing the
 * other.
 */
package com.cydeto.student.course.ui.me.discount;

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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.library.view.ScaleTranPagerTitleView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityDiscountCouponBinding;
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

@Route(path = "/course/me/discount_coupon")
public class DiscountCouponActivity extends ViewBindingActivity<ActivityDiscountCouponBinding> implements RxView.Action<View> {
    /**
     * The number of titles sets the number of tabs through getCount, and their order must match
     * the fragments added in initView.
     */
    private final List<String> titles = new ArrayList<>(Arrays.asList("未使用", "已使用", "已过期"));
    private final List<Fragment> fragmentList = new ArrayList<>();
    private CommonNavigator navigator;
    private CommonPagerAdapter2 pagerAdapter;

    @Override
    protected ActivityDiscountCouponBinding getBinding() {
        return ActivityDiscountCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Places the toolbar below the status bar and uses dark status-bar text.
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();
        RxView.setOnClickListeners(this::onClick, binding.ivBack, binding.ivCouponDesc);

        navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        // navigatorAdapter is set by a field initialiser, so it already exists when initView runs.
        navigator.setAdapter(navigatorAdapter);

        binding.indicator.setNavigator(navigator);

        // Arguments 1, 2 and 3 are the coupon statuses unused, used and expired, in tab order.
        fragmentList.add(CouponFragment.getInstance(1));
        fragmentList.add(CouponFragment.getInstance(2));
        fragmentList.add(CouponFragment.getInstance(3));

        pagerAdapter = new CommonPagerAdapter2(this, fragmentList);
        // Keeps one page on each side of the current page created and laid out.
        binding.vpDiscount.setOffscreenPageLimit(1);
        binding.vpDiscount.setAdapter(pagerAdapter);
        ViewPagerHelper2.bind(binding.indicator, binding.vpDiscount);
    }

    private final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {

            // Each call builds a new title view for the tab at index, and tapping it
            // smooth-scrolls the pager to the same index.
            ScaleTranPagerTitleView pagerTitleView = new ScaleTranPagerTitleView(context);
            pagerTitleView.setGravity(Gravity.CENTER);
            pagerTitleView.setTextSize(17);

            pagerTitleView.setText(titles.get(index));
            pagerTitleView.setOnClickListener(view ->
                    binding.vpDiscount.setCurrentItem(index, true));

            return pagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_EXACTLY draws the line at the fixed 15dp width set below; all of these sizes
            // are dp values converted to pixels.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineWidth(SizeUtils.dp2px(15));
            indicator.setLineHeight(SizeUtils.dp2px(4));
            indicator.setRoundRadius(SizeUtils.dp2px(1));
            indicator.setYOffset(SizeUtils.dp2px(4));
            // Separate interpolators move the line's leading and trailing edges at different rates
            // during a page change.
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setColors(ContextCompat.getColor(context, R.color.cfec50b));
            return indicator;
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the two views registered through RxView.setOnClickListeners reach this method, and
        // any other id is ignored.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_coupon_desc) {
            showCouponDesc();
        }
    }

    private void showCouponDesc() {
        // A new CouponDescPopup is built on each tap and slides in from the bottom.
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(new CouponDescPopup(this))
                .show();
    }
}
