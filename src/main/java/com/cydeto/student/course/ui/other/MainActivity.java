/*
 * Hosts the three main tabs (home, study and me) in a ViewPager and keeps the bottom navigation
 * icons and status bar color in step with the selected page. A tab click or a JUMP_LEARNING UI
 * message changes the current item, and onPageSelected then updates the icons and status bar. When
 * logged in, it refreshes stored user info at startup. Pressing back twice within two seconds
 * kills the process.
 */
package com.cydeto.student.course.ui.other;

import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityMainBinding;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.ui.home2.HomeFragment2;
import com.cydeto.student.course.ui.me.MeFragment;
import com.cydeto.student.course.ui.study.StudyFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ViewBindingActivity<ActivityMainBinding> implements ViewPager.OnPageChangeListener, RxView.Action<View> {

    /**
     * The message id other screens send through UiMessageUtils to switch this activity to the
     * study tab.
     */
    public static final int JUMP_LEARNING = 1001;

    private final List<Fragment> fragmentList = new ArrayList<>();
    private CommonPagerAdapter pagerAdapter;
    /**
     * Uptime in milliseconds of the last back press that showed the exit hint; it starts at 0.
     */
    private long backPressedTime;

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBarMarginTop(binding.vpMain).statusBarDarkFont(true).init();
        fragmentList.add(HomeFragment2.getInstance());
        fragmentList.add(StudyFragment.getInstance());
        fragmentList.add(MeFragment.getInstance());
        pagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragmentList);
        // With three fragments the limit is 2, so every tab stays alive and keeps its state when
        // the user switches tabs.
        binding.vpMain.setOffscreenPageLimit(fragmentList.size() - 1);
        binding.vpMain.addOnPageChangeListener(this);
        binding.vpMain.setAdapter(pagerAdapter);
        // Enlarges each tab's touch area by 6 so the small icons are easier to hit.
        ClickUtils.expandClickArea(binding.rlNavigationBar.llCourse, 6);
        ClickUtils.expandClickArea(binding.rlNavigationBar.llStudy, 6);
        ClickUtils.expandClickArea(binding.rlNavigationBar.llMe, 6);
        // Registered here and removed in onDestroy, so the callback cannot fire into a destroyed
        // activity.
        UiMessageUtils.getInstance().addListener(JUMP_LEARNING, callback);
        RxView.setOnClickListeners(this, binding.rlNavigationBar.llCourse,binding.rlNavigationBar.llStudy, binding.rlNavigationBar.llMe);
        // Called by hand because setting the adapter does not report the initial page; this paints
        // tab 0 as selected and sets its status bar color.
        onPageSelected(0);
        getUserInfo();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ActivityMainBinding getBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * Any JUMP_LEARNING message moves the pager to index 1, the study tab.
     */
    private final UiMessageUtils.UiMessageCallback callback = message -> binding.vpMain.setCurrentItem(1);

    @Override
    protected void onDestroy() {
        UiMessageUtils.getInstance().removeListeners(JUMP_LEARNING);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long uptimeMillis = SystemClock.uptimeMillis();
            // A press at 10000 ms followed by one at 11500 ms is 1500 ms apart, so the process is
            // killed; a second press at 12500 ms would just show the hint again and reset the
            // timer.
            if (uptimeMillis - backPressedTime < 2000) {
                // Ends the whole process at once rather than finishing the activity.
                Process.killProcess(Process.myPid());
            } else {
                backPressedTime = uptimeMillis;
                showMessage(getString(R.string.double_click_exit));
            }
            // Returning true consumes every back press, so the activity is never finished through
            // the default back handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // Tab ids map to pager indexes in the same order the fragments were added to fragmentList.
        switch (view.getId()) {
            case R.id.ll_course:
                binding.vpMain.setCurrentItem(0);
                break;
            case R.id.ll_study:
                binding.vpMain.setCurrentItem(1);
                break;
            case R.id.ll_me:
                binding.vpMain.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                // Only the course tab uses a colored status bar; the other two use white.
                BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cFAD028));
                binding.rlNavigationBar.ivTabCourse.setSelected(true);
                binding.rlNavigationBar.ivTabStudy.setSelected(false);
                binding.rlNavigationBar.ivTabMe.setSelected(false);
                break;
            case 1:
                BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
                binding.rlNavigationBar.ivTabCourse.setSelected(false);
                binding.rlNavigationBar.ivTabStudy.setSelected(true);
                binding.rlNavigationBar.ivTabMe.setSelected(false);
                break;
            case 2:
                BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
                binding.rlNavigationBar.ivTabCourse.setSelected(false);
                binding.rlNavigationBar.ivTabStudy.setSelected(false);
                binding.rlNavigationBar.ivTabMe.setSelected(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Runs only with a stored login; a failed response or error leaves the saved user info as it
     * was.
     */
    private void getUserInfo() {
        if (UserManager.getInstance().isLogin()) {
            HttpRetrofit.getInstance().httpService.getUserInfo(UserManager.getInstance().getLoginToken())
                    .compose(HttpRetrofit.schedulersTransformer())
                    .compose(bindToLifecycle())
                    .subscribe(userInfoResultHttpResult -> {
                        if (userInfoResultHttpResult.isOk()) {
                            UserManager.getInstance().saveUserInfo(userInfoResultHttpResult.data);
                        }
                    }, throwable -> {
                    });
        }
    }

}
