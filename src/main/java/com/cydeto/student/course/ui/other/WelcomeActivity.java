/*
 * Welcome screen that fades in three texts over one second. When the login/register fade ends, it
 * enables that button, fetches the open-screen advert into the disk cache, and auto-logs in if a
 * last user id and token are stored. Independently, one second after initData, a background task
 * finishes SplashActivity. Back on the main thread, it then shows the protocol popup if no
 * acceptance is stored. A successful auto-login replaces the whole task with the main route. A
 * cached advert is written only after its picture has loaded, and both cache entries are written
 * together.
 */
package com.cydeto.student.course.ui.other;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.student.course.databinding.ActivityWelcomeBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.req.ReqLogin;
import com.cydeto.student.course.http.res.LoginResult;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.Advert;
import com.cydeto.student.course.ui.common.SplashActivity;

import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends ViewBindingActivity<ActivityWelcomeBinding> implements View.OnClickListener {
    /**
     * In milliseconds, as passed to setDuration.
     */
    private final static int ANIM_DURATION = 1000;

    @Override
    protected ActivityWelcomeBinding getBinding() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // Starting fully transparent lets initData fade each text from 0 to 1.
        binding.tvK12.setAlpha(0);
        binding.tvWelcome.setAlpha(0);
        binding.tvLoginRegister.setAlpha(0);

        // Debouncing keeps fast repeated taps from opening the login route more than once.
        ClickUtils.applySingleDebouncing(binding.tvLoginRegister, this);
    }

    @Override
    protected void initData() {
        binding.tvK12.animate()
                .alpha(1)
                .setDuration(ANIM_DURATION).start();

        binding.tvWelcome.animate()
                .alpha(1)
                .setDuration(ANIM_DURATION).start();

        // Needed after initView, because attaching a click listener makes a view clickable again;
        // the button stays inert until its fade ends.
        binding.tvLoginRegister.setClickable(false);
        binding.tvLoginRegister.animate()
                .alpha(1)
                .setDuration(ANIM_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.tvLoginRegister.setClickable(true);

                        // Fetching here, after the fade, means the advert request runs only once
                        // the welcome animation has finished.
                        getAdvert();

                        // 本地用户自动登录
                        if (!StringUtils.isEmpty(UserManager.getLastLoginUserId())
                                && !TextUtils.isEmpty(UserManager.getLastUserToken())) {
                            // Reached only when both the stored user id and the stored token are
                            // non-empty.
                            fastLogin(UserManager.getLastUserToken());
                        }
                    }
                })
                .start();

        // 延迟 1 秒再检查协议
        ThreadUtils.executeBySingleWithDelay(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() {
                // 结束启动页
                if(ActivityUtils.isActivityExistsInStack(SplashActivity.class)) ActivityUtils.finishActivity(SplashActivity.class);
                return null;
            }

            @Override
            public void onSuccess(Void unused) {
                checkProtocol();
            }
        }, 1, TimeUnit.SECONDS);
    }

    /**
     * A missing value reads as an empty string, so a first launch with no stored
     * "software_protocol" entry shows the protocol popup.
     */
    private void checkProtocol() {
        if (StringUtils.isEmpty(SPUtils.getInstance("sp_app_info").getString("software_protocol"))) {
            showProtocol();
        }
    }

    /**
     * The popup ignores back presses and touches outside it, so it stays until ProtocolPopup
     * itself closes.
     */
    private void showProtocol() {
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasBlurBg(true)
                .asCustom(new ProtocolPopup(this)).show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.cydeto.student.course.R.id.tv_login_register) {
            ARouter.getInstance().build("/course/login").navigation();
        }
    }

    /**
     * Exchanges the stored token for a fresh login. A result that is not ok only hides the loading
     * view and leaves the user on this screen. A request error shows the message mapped by
     * HttpExceptionHandle.
     */
    private void fastLogin(String token) {
        ReqLogin req = new ReqLogin(token);
        showLoading();
        HttpRetrofit.getInstance().httpService.login(req)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        LoginResult data = result.data;
                        // 保存用户登录标识
                        UserManager.getInstance().login(String.valueOf(data.userId), data.token, data.getSimpleUserInfo());
                        // 保存用户角色
                        UserManager.getInstance().setRoot(data.root);

                        ARouter.getInstance()
                                .build("/course/main")
                                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK)
                                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                                .navigation(this);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }

    private void getAdvert() {
        // Only the first advert of the returned list is used. An empty list, a result that is not
        // ok, or an error leaves any earlier cache untouched.
        HttpRetrofit.getInstance().httpService.getAdvert("put_channel_app", "put_type_app_open_screen")
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk() && CollectionUtils.isNotEmpty(result.data)) {
                        Advert adv = result.data.get(0);

                        cacheAdvert(adv);
                    }
                }, t -> {

                });
    }

    /**
     * Skips reloading only when a cached advert and cached image both exist and the names match.
     * Cached "A" plus image with new "A" returns early. New "B", or a missing image, reloads the
     * picture.
     */
    private void cacheAdvert(Advert advert) {

        Advert sp = (Advert) CacheDiskUtils.getInstance().getSerializable("splash_advert");
        Drawable drawable = CacheDiskUtils.getInstance().getDrawable("splash_advert_image");

        if (ObjectUtils.isNotEmpty(sp) && ObjectUtils.isNotEmpty(drawable)) {
            if (StringUtils.equals(advert.getName(), sp.getName())) {
                return;
            }
        }

        // submit() loads without a view target. The listener returns false, so Glide continues its
        // normal handling, and the cache is written only once the image is ready.
        Glide.with(this)
                .load(advert.getPicture())
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        CacheDiskUtils.getInstance().put("splash_advert", advert);
                        CacheDiskUtils.getInstance().put("splash_advert_image", resource);
                        return false;
                    }
                })
                .submit();
    }
}
