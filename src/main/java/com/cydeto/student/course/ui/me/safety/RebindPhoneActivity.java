/*
 * Changes the account's bound phone number, using the old number's verification key and token,
 * which arrive as intent extras. The user first requests an SMS code for the new number. A
 * successful request stores verifyCodeKey and starts a 60-step resend countdown; if the server
 * demands an image code, a popup opens and the request is retried with that code. Confirming
 * checks the code against verifyCodeKey and then sends the old and new credentials together in one
 * rebind request. On success the cached user info gets the new mobile number and the screen
 * closes.
 */
package com.cydeto.student.course.ui.me.safety;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxCountDown;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityBindPhoneBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.req.ReqCheckVerifyCode;
import com.cydeto.student.course.http.req.ReqGetVerifyCode;
import com.cydeto.student.course.http.res.UserInfoResult;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.me.ReqRebindPhone;
import com.cydeto.student.course.ui.common.ImageVerifyCodePopup;

import io.reactivex.disposables.Disposable;

public class RebindPhoneActivity extends ViewBindingActivity<ActivityBindPhoneBinding> implements RxView.Action<View> {


    /**
     * Credentials for the current number, filled from intent extras by the ARouter injection in
     * initView and passed unchanged into the rebind request.
     */
    String oldVerifyCodeKey;
    String oldVerifyCodeToken;
    /**
     * Holds the resend countdown subscription. It is not bound to the lifecycle, so onDestroy
     * disposes it.
     */
    private Disposable disposable;
    /**
     * Key returned by a successful SMS request for the new number. checkVerifyCode will not
     * proceed while it is empty, and it is sent with both the code check and the rebind. A later
     * resend overwrites it.
     */
    private String verifyCodeKey;

    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();


        RxView.setOnClickListeners(this, binding.ivBack, binding.tvAreaCode, binding.tvGetVerifyCode, binding.ivClear, binding.etVerifyCode, binding.tvYes);

        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = binding.etPhoneNumber.getText().toString();
                // INVISIBLE rather than GONE keeps the clear icon's space in the layout while the
                // field is empty.
                binding.ivClear.setVisibility(TextUtils.isEmpty(s1) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
                case R.id.iv_clear:
                binding.etPhoneNumber.getText().clear();
                break;
            case R.id.tv_get_verify_code:
                sendVerifyCode();
                break;
            case R.id.tv_yes:
                checkVerifyCode();
                break;
        }
    }

    @Override
    protected ActivityBindPhoneBinding getBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onDestroy() {
        if (null != disposable) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    //获取验证码
    private void sendVerifyCode() {
        String phoneNumber = binding.etPhoneNumber.getText().toString().trim();
        // This is only a format check; an invalid number stops here without sending any request.
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            showMessage(getString(R.string.please_input_phone_number));
            return;
        }
        sendVerifyCode(ReqGetVerifyCode.TYPE_REBIND_PHONE, phoneNumber);
    }

    /**
     * The optional trailing argument carries the image code. The call from the button passes none,
     * while the popup callback passes the typed text as the first element, which is set on the
     * request's verifyCode.
     */
    private void sendVerifyCode(int type, String phoneNumber, String... imageVerifyCode) {
        String areaCode = binding.tvAreaCode.getText().toString();
        ReqGetVerifyCode op = new ReqGetVerifyCode(areaCode, phoneNumber, type);

        if (null != imageVerifyCode && imageVerifyCode.length > 0) {
            //带图片验证码的验证
            op.verifyCode = imageVerifyCode[0];
        }

        HttpRetrofit.getInstance().httpService.getVerifyCode(op)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    hideLoading();
                    if (httpResult.isOk()) {
                        // data is the key that identifies this SMS code. It must be stored before
                        // the user can confirm.
                        verifyCodeKey = httpResult.data;
                        showMessage(getString(R.string.sms_send_success));
                        timeDown();
                    } else if (httpResult.code.equals("100022")) {
                        //若出现此错误码则，应弹出图形验证码弹窗
                        getImageVerifyCode(phoneNumber, type);
                    } else if (httpResult.code.equals("100025")) {
                        // Code 100025 only shows a message; no new popup is opened.
                        showMessage(getString(R.string.image_verify_code_input_error));
                    } else {
                        showMessage(httpResult.msg);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }

    private void timeDown() {
        // Each emitted value is shown as the remaining count after the label, for example "(42)".
        // The button is disabled on subscribe and stays disabled until completion re-enables it
        // with the plain label.
        disposable = RxCountDown.countdown(60)
                .subscribe(
                        integer -> {
                            binding.tvGetVerifyCode.setEnabled(false);
                            binding.tvGetVerifyCode.setText(getString(R.string.re_get_verify_code) + "(" + integer + ")");
                        },
                        throwable -> {
                        },
                        () -> {
                            binding.tvGetVerifyCode.setEnabled(true);
                            binding.tvGetVerifyCode.setText(R.string.re_get_verify_code);
                        },
                        disposable -> binding.tvGetVerifyCode.setEnabled(false)
                );
    }

    //获取图形验证码
    private void getImageVerifyCode(final String phoneNumber, final int type) {
        // Touching outside or pressing back does not dismiss the popup. Its callback resends the
        // SMS request for the same number and type, adding the entered image code.
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new ImageVerifyCodePopup(this, phoneNumber, text -> sendVerifyCode(type, phoneNumber, text))).show();
    }

    private void checkVerifyCode() {
        String phoneNumber = binding.etPhoneNumber.getText().toString().trim();
        String verifyCode = binding.etVerifyCode.getText().toString();
        // The key is checked first, so a user who never requested a code is told to get one before
        // any field errors are shown. The entered code is not trimmed.
        if (StringUtils.isEmpty(verifyCodeKey)) {
            showMessage("请先获取验证码");
        } else if (StringUtils.isEmpty(phoneNumber)) {
            showMessage(getString(R.string.please_input_phone_number));
        } else if (StringUtils.isEmpty(verifyCode)) {
            showMessage(getString(R.string.verify_code_empty));
        } else {
            checkVerifyCode(phoneNumber, verifyCode);
        }
    }


    //校验验证码
    private void checkVerifyCode(String phoneNumber, String verifyCoed) {
        // Only the code and key are sent here; phoneNumber is passed on to bindPhone once the
        // check succeeds.
        ReqCheckVerifyCode op = new ReqCheckVerifyCode(verifyCoed, verifyCodeKey);

        showLoading();
        HttpRetrofit.getInstance().httpService.checkVerifyCode(op)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(httpResult -> {
                    hideLoading();
                    if (httpResult.isOk()) {
                        // The check's response data becomes the verifyCoed argument of the rebind
                        // request.
                        bindPhone(phoneNumber, httpResult.data);
                    } else {
                        showMessage(httpResult.msg);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }

    //绑定手机号码
    private void bindPhone(String phoneNumber, String verifyCoed) {
        // The old number comes from the cached user info and is paired with the old key and token
        // from the extras. The new side uses verifyCodeKey and the value returned by the code
        // check.
        String oldPhone = UserManager.getInstance().getUserInfo().mobile;
        ReqRebindPhone op = new ReqRebindPhone(oldPhone, oldVerifyCodeKey, oldVerifyCodeToken, phoneNumber, verifyCodeKey, verifyCoed);

        showLoading();
        HttpRetrofit.getInstance().httpService.rebindPhone(UserManager.getInstance().getLoginToken(), op)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    hideLoading();
                    if (httpResult.isOk()) {
                        // Writes the new number into the cached user info and saves it, so later
                        // reads of mobile reflect the rebind.
                        UserInfoResult userInfo = UserManager.getInstance().getUserInfo();
                        userInfo.mobile = phoneNumber;
                        UserManager.getInstance().saveUserInfo(userInfo);

                        showMessage("换绑成功");
                        finish();
                    } else {
                        showMessage(httpResult.msg);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

}
