/*
 * Verifies the current phone number by SMS before a rebind. Asking for a code stores the server's
 * key in verifyCodeKey and starts a 60-step countdown that locks the resend button. If the server
 * demands an image code, a popup collects it and repeats the same send with it. Checking the typed
 * code needs that key. A valid check hands the key and the returned token to the rebind page and
 * closes this screen. onDestroy disposes the countdown so its callbacks stop touching views after
 * the screen is gone.
 */
package com.cydeto.student.course.ui.me.safety;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxCountDown;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityVerifyOldPhoneBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.req.ReqCheckVerifyCode;
import com.cydeto.student.course.http.req.ReqGetVerifyCode;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.ui.common.ImageVerifyCodePopup;

import io.reactivex.disposables.Disposable;

public class VerifyOldPhoneActivity extends ViewBindingActivity<ActivityVerifyOldPhoneBinding> implements RxView.Action<View> {
    /**
     * Read once from UserManager in initView; it is used both for the label and as the number the
     * code is sent to.
     */
    private String oldPhone;
    /**
     * Holds only the most recent countdown; onDestroy disposes it.
     */
    private Disposable disposable;
    /**
     * Null until a send succeeds, and checkVerifyCode refuses to check without it.
     */
    private String verifyCodeKey;

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBarMarginTop(binding.rlToolBar).statusBarDarkFont(true).init();

        RxView.setOnClickListeners(this, binding.ivBack, binding.tvGetVerifyCode, binding.tvYes);

        oldPhone = UserManager.getInstance().getUserInfo().mobile;
    }

    @Override
    protected void initData() {
        binding.tvPhoneNumber.setText("当前手机号：" + oldPhone);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.tv_get_verify_code:
                KeyboardUtils.hideSoftInput(this);
                getVerifyCode();
                break;
            case R.id.tv_yes:
                KeyboardUtils.hideSoftInput(this);
                checkVerifyCode();
                break;
        }
    }

    @Override
    protected ActivityVerifyOldPhoneBinding getBinding() {
        return ActivityVerifyOldPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }

        super.onDestroy();
    }

    private void getVerifyCode() {
        sendVerifyCode(ReqGetVerifyCode.TYPE_REBIND_PHONE, oldPhone);
    }

    private void checkVerifyCode() {
        String code = binding.etVerifyCode.getText().toString();

        // The key is tested before the code, so a user who typed a code without ever requesting
        // one is told to request one first.
        if (StringUtils.isEmpty(verifyCodeKey)) {
            showMessage("请先获取验证码");
        } else if (StringUtils.isEmpty(code)) {
            showMessage(getString(R.string.verify_code_empty));
        } else {
            checkVerifyCode(code);
        }
    }


    private void timeDown() {
        // The button is disabled on subscribe and on every tick, and each emitted value is shown
        // in parentheses after the label, for example "(59)". On completion the button is enabled
        // again with the plain label. The error callback does nothing.
        disposable = RxCountDown.countdown(60)
                .subscribe(aLong -> {
                    binding.tvGetVerifyCode.setEnabled(false);
                    binding.tvGetVerifyCode.setText(getString(R.string.re_get_verify_code) + "(" + aLong + ")");
                }, throwable -> {
                }, () -> {
                    binding.tvGetVerifyCode.setEnabled(true);
                    binding.tvGetVerifyCode.setText(R.string.re_get_verify_code);
                }, d -> {
                    binding.tvGetVerifyCode.setEnabled(false);
                });
    }


    /**
     * The image code is optional. The first call passes none, and the retry from the image popup
     * passes the typed text as element 0, which is copied into the request.
     */
    private void sendVerifyCode(int category, String mobile, String... imageVerifyCode) {
        // The country code is always "+86"; only the number and category vary.
        ReqGetVerifyCode req = new ReqGetVerifyCode("+86", mobile, category);

        if (imageVerifyCode != null && imageVerifyCode.length > 0) {
            req.verifyCode = imageVerifyCode[0];
        }

        showLoading();

        HttpRetrofit.getInstance().httpService.getVerifyCode(req)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(data -> {

                    hideLoading();

                    if (data.isOk()) {
                        // data.data is the key that is later paired with the typed code in the
                        // check request.
                        verifyCodeKey = data.data;

                        showMessage(getString(R.string.sms_send_success));
                        timeDown();
                    } else if (data.code.equals("100022")) {
                        getImageVerifyCode(mobile, category);
                    } else if (data.code.equals("100025")) {
                        showMessage(getString(R.string.image_verify_code_input_error));
                    } else {
                        showMessage(data.msg);
                    }


                }, throwable -> {
                    hideLoading();

                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }


    private void checkVerifyCode(String code) {
        // Pairs the typed code with the key from the latest successful send.
        ReqCheckVerifyCode checkVerifyCode = new ReqCheckVerifyCode(code, verifyCodeKey);
        showLoading();

        HttpRetrofit.getInstance().httpService.checkVerifyCode(checkVerifyCode)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(data -> {
                    hideLoading();

                    if (data.isOk()) {
                        // Both the send key and the token returned by the check go to the rebind
                        // page. finish removes this screen, so pressing back there does not return
                        // here.
                        ARouter.getInstance().build("/course/me/rebind_phone")
                                .withString("verifyCodeKey", verifyCodeKey)
                                .withString("verifyCodeToken", data.data)
                                .navigation();

                        finish();
                    } else {
                        showMessage(data.msg);
                    }


                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }


    private void getImageVerifyCode(String mobile, int category) {
        // The popup's callback calls sendVerifyCode again with the same category and mobile plus
        // the typed text, so another "100022" reply opens another popup.
        ImageVerifyCodePopup popup = new ImageVerifyCodePopup(this, mobile, text -> sendVerifyCode(category, mobile, text));

        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popup)
                .show();
    }

}
