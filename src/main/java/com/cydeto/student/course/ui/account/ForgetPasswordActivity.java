/*
 * Resets an account password through SMS verification. The user requests a code, and the server
 * key from that reply is kept in verifyCodeKey. Submitting first validates the phone, code and
 * password on the device, then checks the code with the server. Only the token returned by that
 * check unlocks the alterPassword call. The injected phone and title prefill the form, and one
 * fixed title locks the phone field. If the server asks for an image code, a popup collects it and
 * the send is retried with it, while a countdown blocks repeat requests until it completes.
 */
package com.cydeto.student.course.ui.account;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxCountDown;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityForgetPasswordBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.req.ReqAlterPassword;
import com.cydeto.student.course.http.req.ReqCheckVerifyCode;
import com.cydeto.student.course.http.req.ReqGetVerifyCode;

import io.reactivex.disposables.Disposable;

public class ForgetPasswordActivity extends ViewBindingActivity<ActivityForgetPasswordBinding> implements RxView.Action<View> {

    /**
     * Copied into the phone field only when it passes the simple mobile check.
     */
    @Autowired
    String phone;
    /**
     * Shown as the screen title, and compared with a fixed string in initData to decide whether
     * the phone can be edited.
     */
    @Autowired
    String title;

    private Disposable disposable;
    /**
     * Starts false and is flipped only by passwordVisibilityToggle, so initView always applies the
     * hidden password input type.
     */
    private boolean isPasswordVisibility;
    /**
     * Key from the last successful code request. It is passed with both the check request and the
     * reset request.
     */
    private String verifyCodeKey;

    @Override
    protected void initView() {
        // Fills phone and title from the intent extras, and initData reads both.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBarMarginTop(binding.rlToolBar).statusBarDarkFont(true).init();

        RxView.setOnClickListeners(this,
                binding.ivBack, binding.tvAreaCode, binding.ivClear,
                binding.tvGetVerifyCode, binding.ivPasswordVisibility, binding.tvYes
        );

        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phoneNumber = binding.etPhoneNumber.getText().toString();
                binding.ivClear.setVisibility(TextUtils.isEmpty(phoneNumber) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Shows the visibility toggle only while the password field has text.
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phoneNumber = binding.etPassword.getText().toString();
                binding.ivPasswordVisibility.setVisibility(TextUtils.isEmpty(phoneNumber) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        if (isPasswordVisibility) {
            binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        binding.ivPasswordVisibility.setSelected(isPasswordVisibility);
    }

    @Override
    protected void initData() {
        // setText on the phone field fires the watcher, which makes the clear button visible. For
        // the locked title, the GONE below overrides that, and because the field is disabled the
        // user cannot type to fire the watcher again.
        binding.tvTitle.setText(title);
        if(RegexUtils.isMobileSimple(phone)){
            binding.etPhoneNumber.setText(phone);
        }
        // In locked mode the phone can be neither edited nor cleared. If the injected phone failed
        // the mobile check, the field stays empty.
        if(StringUtils.equals(title,"修改密码")){
            binding.etPhoneNumber.setEnabled(false);
            binding.ivClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                KeyboardUtils.hideSoftInput(view);
                finish();
                break;
            case R.id.iv_clear:
                binding.etPhoneNumber.getText().clear();
                break;
            case R.id.iv_password_visibility:
                passwordVisibilityToggle();
                break;
            case R.id.tv_get_verify_code:
                sendVerifyCode();
                break;
            case R.id.tv_yes:
                resetPassword();
                break;
            default:
                break;
        }

    }

    @Override
    protected ActivityForgetPasswordBinding getBinding() {
        return ActivityForgetPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        if (null != disposable) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void sendVerifyCode() {
        sendVerifyCode(binding.etPhoneNumber.getText().toString().trim());
    }

    /**
     * The checks run in order and stop at the first failure: a phone that fails the mobile regex,
     * a code shorter than 6 characters, or a password shorter than 6 characters each show a
     * message. For example, the password "abc12" has 5 characters and stops here. Passing all
     * checks only starts the server code check, and the reset itself waits for that check's token.
     */
    private void resetPassword() {
        KeyboardUtils.hideSoftInput(this);
        String phone = binding.etPhoneNumber.getText().toString().trim();
        String verifyCode = binding.etVerifyCode.getText().toString();
        String password = binding.etPassword.getText().toString();
        if (!RegexUtils.isMobileSimple(phone)) {
            showMessage(getString(R.string.invalid_phone_number));
        }else if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 6) {
            showMessage(getString(R.string.invalid_verify_code));
        } else if (TextUtils.isEmpty(password) || password.length() < 6) {
            showMessage(getString(R.string.password_format_error));
        } else {
            checkVerifyCode(verifyCode);
        }
    }

    /**
     * Called only after a successful code check. It reads the password field again at this moment
     * instead of using the value validated earlier, then sends the hash with verifyCodeKey and the
     * check's token. On success the screen finishes.
     */
    private void resetPassword(String token) {
        // double MD5, lower-case hex
        String newPassword = EncryptUtils.encryptMD5ToString(
                EncryptUtils.encryptMD5ToString(binding.etPassword.getText().toString()).toLowerCase()).toLowerCase();
        ReqAlterPassword reqAlterPassword = new ReqAlterPassword(newPassword, verifyCodeKey, token);
        showLoading();
        HttpRetrofit.getInstance().httpService.alterPassword(reqAlterPassword)
                .compose(this.bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(voidHttpResult -> {
                    hideLoading();
                    if (voidHttpResult.isOk()) {
                        showMessage(getString(R.string.password_reset_success));
                        finish();
                    } else {
                        showMessage(voidHttpResult.msg);
                    }
                }, e -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(e).message);
                });
    }

    /**
     * The phone is validated here rather than in the caller, so the popup's retry is validated
     * too. With no vararg the request carries no image code, and the popup passes the code as
     * str[0]. The type is always TYPE_ALTER_PASSWORD.
     */
    private void sendVerifyCode(String phone, String... str) {
        KeyboardUtils.hideSoftInput(this);
        if (!RegexUtils.isMobileSimple(phone)) {
            showMessage(getString(R.string.invalid_phone_number));
        } else {
            String areaCode = binding.tvAreaCode.getText().toString();
            ReqGetVerifyCode reqGetVerifyCode = new ReqGetVerifyCode(areaCode, phone, ReqGetVerifyCode.TYPE_ALTER_PASSWORD);
            if (str != null && str.length > 0) {
                reqGetVerifyCode.verifyCode = str[0];
            }
            showLoading();
            HttpRetrofit.getInstance().httpService.getVerifyCode(reqGetVerifyCode)
                    .compose(this.bindToLifecycle())
                    .compose(HttpRetrofit.schedulersTransformer())
                    .subscribe(getVerifyCodeResult -> {
                        hideLoading();
                        if (getVerifyCodeResult.isOk()) {
                            // Success shows no message here. Storing the key and starting the
                            // countdown are its only effects.
                            verifyCodeKey = getVerifyCodeResult.data;
                            timeDown();
                        } else if (getVerifyCodeResult.code.equals("100022")) {
                            // the server asks for an image verification code first
                            getImageVerifyCode(phone);
                        } else if (getVerifyCodeResult.code.equals("100025")) {
                            showMessage(getString(R.string.image_verify_code_input_error));
                        } else {
                            showMessage(getVerifyCodeResult.msg);
                        }
                    }, e -> {
                        hideLoading();
                        showMessage(HttpExceptionHandle.handleException(e).message);
                    });
        }
    }

    /**
     * On success the returned data is the token that resetPassword(String) needs. On failure the
     * server's message is shown and the form stays as it is.
     */
    private void checkVerifyCode(String verifyCode) {
        ReqCheckVerifyCode reqCheckVerifyCode = new ReqCheckVerifyCode(verifyCode, verifyCodeKey);
        showLoading();
        HttpRetrofit.getInstance().httpService.checkVerifyCode(reqCheckVerifyCode)
                .compose(this.bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(checkVerifyCodeResult -> {
                    hideLoading();
                    if (checkVerifyCodeResult.isOk()) {
                        resetPassword(checkVerifyCodeResult.data);
                    } else {
                        showMessage(checkVerifyCodeResult.msg);
                    }
                }, e -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(e).message);
                });
    }

    private void timeDown() {
        // onSubscribe disables the button right away. Each value is added to the retry label in
        // parentheses, and completion restores the plain label and re-enables the button. The
        // subscription is disposed in onDestroy.
        disposable = RxCountDown.countdown(60).subscribe(time -> {
            binding.tvGetVerifyCode.setEnabled(false);
            binding.tvGetVerifyCode.setText(getString(R.string.re_get_verify_code) + "(" + time + ")");
        }, e -> {
        }, () -> {
            binding.tvGetVerifyCode.setEnabled(true);
            binding.tvGetVerifyCode.setText(R.string.re_get_verify_code);
        }, d -> binding.tvGetVerifyCode.setEnabled(false));
    }

    /**
     * A popup that ignores outside touches and the back button. Submitting it calls sendVerifyCode
     * again with the same phone plus the image code that was entered.
     */
    private void getImageVerifyCode(String mobile) {
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new com.cydeto.student.course.ui.common.ImageVerifyCodePopup(this, mobile, s -> sendVerifyCode(mobile, s)))
                .show();
    }

    /**
     * Uses the current flag to pick the new input type and icon state, and flips the flag last so
     * the two stay in step.
     */
    private void passwordVisibilityToggle() {
        if (isPasswordVisibility) {//文本可见 -> 文本隐藏
            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {//文本隐藏 -> 文本可见
            binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        //更改图标
        binding.ivPasswordVisibility.setSelected(!isPasswordVisibility);
        // Moves the cursor to the end of the text after the input type change.
        binding.etPassword.setSelection(binding.etPassword.getText().length());
        isPasswordVisibility = !isPasswordVisibility;
    }
}
