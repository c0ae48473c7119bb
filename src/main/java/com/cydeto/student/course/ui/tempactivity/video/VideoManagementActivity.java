/*
 * Hosts three video pages in a swipeable pager with a tab strip above it, and routes the toolbar's
 * back and upload taps. navigatorAdapter builds the tab strip from pageTitles while the pager
 * pages come from fragmentList, so the two must keep the same length and order;
 * ViewPagerHelper2.bind connects the strip to the pager. Upload goes to the edit screen only for a
 * logged-in user whose profile has an id card number. Otherwise it prompts for login or for
 * real-name verification.
 */
package com.cydeto.student.course.ui.tempactivity.video;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.library.view.ScaleTranPagerTitleView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityVideoManagementBinding;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.ui.other.CommonDialog;
import com.cydeto.student.course.ui.other.CommonPagerAdapter2;
import com.cydeto.student.course.utils.ViewPagerHelper2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 *  短视频运营管理
 */
@Route(path = "/course/temp/video")
public class VideoManagementActivity extends ViewBindingActivity<ActivityVideoManagementBinding> implements RxView.Action<View> {
    /**
     * Pages for vpVideo, filled once in initView; the page at index i pairs with pageTitles[i].
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final String[] pageTitles = new String[]{"我的视频", "优秀视频","爆款教程"};
    private final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // The tab count comes from the titles, not from fragmentList, so adding a page means
            // updating both.
            return pageTitles.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ScaleTranPagerTitleView simplePagerTitleView = new ScaleTranPagerTitleView(context);
            simplePagerTitleView.setGravity(Gravity.CENTER);
            simplePagerTitleView.setText(pageTitles[index]);
            // index is captured for each tab, so tapping a title smooth-scrolls the pager to that
            // page.
            simplePagerTitleView.setOnClickListener((v) -> binding.vpVideo.setCurrentItem(index, true));
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_EXACTLY draws the line at the fixed 15dp width set next, not at the title's
            // width; the 4dp y-offset lifts it above the bottom edge.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineWidth(SizeUtils.dp2px(15));
            indicator.setLineHeight(SizeUtils.dp2px(4));
            indicator.setRoundRadius(SizeUtils.dp2px(1));
            indicator.setYOffset(SizeUtils.dp2px(4));
            // An accelerating start and a decelerating end make the line stretch and then settle
            // as it moves between tabs.
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setColors(ContextCompat.getColor(context, R.color.cfec50b));
            return indicator;
        }
    };

    @Override
    protected ActivityVideoManagementBinding getBinding() {
        return ActivityVideoManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();
        // Registers this activity as the click action for both toolbar views; onClick tells them
        // apart by id.
        RxView.setOnClickListeners(this,binding.ivBack,binding.tvUpload);
        fragmentList.add(MyVideoFragment.getInstance());
        fragmentList.add(HotVideoFragment.getInstance());
        fragmentList.add(CourseFragment.getInstance());
        CommonPagerAdapter2 pagerAdapter2 = new CommonPagerAdapter2(this, fragmentList);
        binding.vpVideo.setAdapter(pagerAdapter2);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(navigatorAdapter);
        // Adjust mode spreads the three titles evenly across the strip's width instead of letting
        // the strip scroll.
        commonNavigator.setAdjustMode(true);
        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper2.bind(binding.indicator, binding.vpVideo);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Any id other than the two toolbar views falls through and does nothing.
        if(v.getId() == R.id.iv_back) {
            finish();
        } else if(v.getId() == R.id.tv_upload) {
            checkRealName();
        }
    }

    /**
     * Gates the upload flow: a user who is not logged in gets a toast, a logged-in user without an
     * id card number gets the verification dialog, and a logged-in user with one goes to the video
     * edit screen.
     */
    private void checkRealName(){
        if(UserManager.getInstance().isLogin()){
            String idcard = UserManager.getInstance().getUserInfo().idcard;
            // A null idcard and an empty idcard both count as not verified.
            if(StringUtils.isEmpty(idcard)){
                CommonDialog realnameDialog = new CommonDialog(
                        this,
                        "提示",
                        "请先在个人中心进行实名认证，便于顺利进行短视频奖励结算",
                        "取消",
                        "去实名认证");
                realnameDialog.setLeftOnClickListener(v -> realnameDialog.dismiss());
                // Navigation is passed to dismissWith so the real-name screen opens only after the
                // dialog has finished closing.
                realnameDialog.setRightOnClickListener(v ->realnameDialog.dismissWith(() ->
                        ARouter.getInstance()
                                .build("/course/me/real_name")
                                .navigation())
                );
                // Tapping outside cannot close the dialog, but the back key can, so cancel and
                // back are the only ways out besides going to verification.
                new XPopup.Builder(this)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(true)
                        .hasShadowBg(true)
                        .asCustom(realnameDialog)
                        .show();

            } else {
                ARouter.getInstance().build("/course/temp/edit_video").navigation();
            }
        } else {
            showMessage("请先登录");
        }
    }

}
