/*
 * Runs the launch sequence: check the network on a background thread, wait two seconds, query the
 * server for a newer version, then show an update popup, a cached advert or go straight to the
 * welcome page. Each step hands off to the next through callbacks, so only one popup or navigation
 * is active at a time. onDestroy cancels the background check and the delayed update check so
 * neither fires after the activity is gone.
 */
package com.cydeto.student.course.ui.other;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivitySplashBinding;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.model.Advert;
import com.cydeto.student.course.model.VersionInfo;
import com.cydeto.student.course.ui.web.WebViewActivity;

public class SplashActivity extends ViewBindingActivity<ActivitySplashBinding> {

    /**
     * Checks the network off the main thread; onSuccess runs back on the UI thread.
     */
    private final ThreadUtils.SimpleTask<Boolean> task = new ThreadUtils.SimpleTask<Boolean>() {
        @Override
        public Boolean doInBackground() {
            return NetworkUtils.isAvailable();
        }

        @Override
        public void onSuccess(Boolean isAvailable) {//判断是否联网
            if (isAvailable) {
                // With a network present, the version check starts 2000 ms later on the main
                // handler.
                ThreadUtils.runOnUiThreadDelayed(runnable, 2000);
            } else {
                // With no network only a message is shown, and no navigation is scheduled.
                showMessage(getString(R.string.network_not_available));
            }
        }
    };

    /**
     * Kept as a field so the same instance that was posted can be removed in onDestroy.
     */
    private final Runnable runnable = this::checkUpdate;

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void initData() {
        ThreadUtils.executeByIo(task);
    }

    @Override
    protected ActivitySplashBinding getBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        ThreadUtils.cancel(task);
        // Handler.hasCallbacks exists only from API 29, so older versions call removeCallbacks
        // directly, which does nothing if the runnable was not posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ThreadUtils.getMainHandler().hasCallbacks(runnable)) {
                ThreadUtils.getMainHandler().removeCallbacks(runnable);
            }
        } else {
            ThreadUtils.getMainHandler().removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    private void gotoWelcome(Advert advert) {
        // A clicked advert starts the welcome page and the web view together.
        if (ObjectUtils.isNotEmpty(advert)) {//判断广告有效性 若有效进行跳转
            Intent welcomeIntent = new Intent(this, WelcomeActivity.class);
            Intent webViewIntent = new Intent(this, WebViewActivity.class);
            webViewIntent.putExtra("url", advert.getJumpPath());
            webViewIntent.putExtra("isNeedToolBar", true);
            // The web view is started on top of the welcome page, so backing out of the advert
            // lands on the welcome page.
            startActivities(new Intent[]{welcomeIntent, webViewIntent});
        } else {//否则直接进行正常跳转
            // The logo is a shared element in the transition to the welcome page, keyed by the
            // splash_logo_image string.
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, binding.ivLogo, getString(R.string.splash_logo_image));
            ARouter.getInstance().build("/course/welcome").withOptionsCompat(optionsCompat).navigation(this);
        }
    }

    private void checkUpdate() {
        showLoading();
        // The app_code meta-data value identifies this app to the update check.
        HttpRetrofit.getInstance().httpService.checkUpdate(MetaDataUtils.getMetaDataInApp("app_code"))
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(versionInfoHttpResult -> {
                    hideLoading();
                    if (versionInfoHttpResult.isOk()) {//成功则处理版本号比较
                        handVersionInfo(versionInfoHttpResult.data);
                    } else {//失败则进行其他处理
                        findAdvertCache();
                    }
                }, throwable -> {
                    hideLoading();
                    gotoWelcome(null);
                });
    }

    private void findAdvertCache() {
        // An advert is shown only when both the serialized advert and its image are cached; if
        // either is missing, the welcome page opens directly.
        Advert advert = (Advert) CacheDiskUtils.getInstance().getSerializable("splash_advert");
        Drawable drawable = CacheDiskUtils.getInstance().getDrawable("splash_advert_image");
        if (ObjectUtils.isNotEmpty(advert) && ObjectUtils.isNotEmpty(drawable)) {
            showAdvert(advert, drawable);
        } else {
            gotoWelcome(null);
        }
    }

    private void handVersionInfo(VersionInfo info) {
        // Dots are removed and the rest is read as an integer, so "1.2.3" becomes 123 and is
        // compared with the app's version code; against 120, the update popup is shown.
        String currentVersionCode = info.currentVersion.replace(".", "");
        int currentVersion = Integer.parseInt(currentVersionCode);
        int appVersionCode = AppUtils.getAppVersionCode();
        if (currentVersion > appVersionCode) {//当前展示版本比app中版本高 进更新弹窗 否则直接后续
            showUpdate(info);
        } else {
            findAdvertCache();
        }
    }

    private void showUpdate(VersionInfo info) {
        CheckUpdatePopup popup = new CheckUpdatePopup(this, info);
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasBlurBg(true)
                .setPopupCallback(new CheckUpdatePopup.IgnoreCallback() {
                    @Override
                    public void ignore() {
                        findAdvertCache();
                    }
                })
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asCustom(popup)
                .show();
    }

    private void showAdvert(Advert advert, Drawable drawable) {
        SplashAdvertPopup popup = new SplashAdvertPopup(this, drawable);
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.NoAnimation)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // The advert is passed on only if the user tapped it; otherwise the
                        // welcome page opens on its own.
                        gotoWelcome(popup.isClick() ? advert : null);
                    }
                })
                .dismissOnBackPressed(false)
                .asCustom(popup)
                .show();
    }

}
