/*
 * Binds a phone number to a pending third-party login and then signs the user in. The screen opens
 * through the "/course/bind_phone" route with a loginToken extra. The user first requests an SMS
 * code, and the server's verifyCodeKey from that reply is stored. Submitting the code checks it
 * with the server to get a token. That token, the key, the loginToken and the public half of a
 * fresh RSA key pair go to bindPhoneToLogin, while the private half stays on the device for
 * UserManager.authDevice. A countdown disables the request button between sends and is disposed
 * together with the activity.
 */
package com.cydeto.student.course.ui.account;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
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
import com.cydeto.student.course.http.req.AccountBindPhone;
import com.cydeto.student.course.http.req.AccountTerminal;
import com.cydeto.student.course.http.req.ReqAddTrustDevice;
import com.cydeto.student.course.http.req.ReqCheckVerifyCode;
import com.cydeto.student.course.http.req.ReqGetVerifyCode;
import com.cydeto.student.course.http.res.LoginResult;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.utils.RSA;

import io.reactivex.disposables.Disposable;

import java.util.Map;

@Route(path = "/course/bind_phone")
public class BindPhoneActivity extends ViewBindingActivity<ActivityBindPhoneBinding> implements RxView.Action<View> {

    /**
     * Filled by the generated injector from the intent extra of the same name when initView calls
     * ARouter.inject. It is sent both inside the bind request body and as the first argument of
     * bindPhoneToLogin.
     */
    @Autowired
    String loginToken;

    /**
     * Countdown subscription from timeDown, kept so that onDestroy can dispose it and stop view
     * updates after the activity is gone.
     */
    private Disposable disposable;
    /**
     * Server key from a successful getVerifyCode. checkVerifyCode will not go on while it is
     * empty, and it is sent again with both the check and the bind requests. A later successful
     * send replaces it.
     */
    private String verifyCodeKey;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Must run before anything reads loginToken, because it fills that field from the
        // launching intent.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBarMarginTop(binding.rlToolBar).statusBarDarkFont(true).init();
        // Clicks go to onClick below. Views with no case there, such as tvAreaCode, fall through
        // to default.
        RxView.setOnClickListeners(this,
                binding.ivBack, binding.tvAreaCode, binding.tvGetVerifyCode, binding.ivClear,
                binding.etVerifyCode, binding.tvYes
        );

        // Shows the clear button only while the phone field has text. An empty field hides it with
        // INVISIBLE, so it keeps its place in the layout.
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
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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
            default:
                break;
        }
    }

    @Override
    protected ActivityBindPhoneBinding getBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        // Stays null until the first successful code request starts a countdown.
        if (null != disposable) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Checks the trimmed phone against the simple mobile regex before any request is made. An
     * input such as "123" only shows a prompt.
     */
    private void sendVerifyCode() {
        String phone = binding.etPhoneNumber.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(phone)) {
            showMessage(getString(R.string.please_input_phone_number));
        } else {
            sendVerifyCode(ReqGetVerifyCode.TYPE_LOGIN_THIRD_PARTY, phone);
        }
    }

    /**
     * Used both by the button and by the image-code popup. The first call passes no extra
     * argument. The popup's retry passes the typed image code as str[0], which is attached as
     * verifyCode. Only the first vararg is used.
     */
    private void sendVerifyCode(int verifyType, String phone, String... str) {
        // The area code is read as the text shown in tvAreaCode and is not validated here.
        String areaCode = binding.tvAreaCode.getText().toString();
        ReqGetVerifyCode reqGetVerifyCode = new ReqGetVerifyCode(areaCode, phone, verifyType);
        if (str != null && str.length > 0) {
            reqGetVerifyCode.verifyCode = str[0];
        }
        // bindToLifecycle ties the request to the activity's lifecycle, and the shared schedulers
        // transformer decides where the work and the callbacks run.
        HttpRetrofit.getInstance().httpService.getVerifyCode(reqGetVerifyCode)
                .compose(this.bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(getVerifyCodeResult -> {
                    hideLoading();
                    if (getVerifyCodeResult.isOk()) {
                        // Stored before the countdown starts, so that a later checkVerifyCode
                        // passes the empty-key guard.
                        verifyCodeKey = getVerifyCodeResult.data;
                        showMessage(getString(R.string.sms_send_success));
                        timeDown();
                    } else if (getVerifyCodeResult.code.equals("100022")) {
                        // the server asks for an image verification code first
                        getImageVerifyCode(phone, verifyType);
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

    private void timeDown() {
        // onSubscribe disables the button at once. Each emitted value is shown in parentheses
        // after the retry label, and completion re-enables the button with the plain label.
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
     * Opens a popup that cannot be dismissed by touching outside it or by pressing back. When the
     * user submits the image code, the callback repeats the send with the same type and phone plus
     * that code.
     */
    private void getImageVerifyCode(String mobile, int type) {
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new com.cydeto.student.course.ui.common.ImageVerifyCodePopup(this, mobile, s -> sendVerifyCode(type, mobile, s)))
                .show();
    }

    /**
     * The guards run in order, so a missing verifyCodeKey is reported before an empty phone or
     * code. The network check starts only when all three are present.
     */
    private void checkVerifyCode() {
        String phone = binding.etPhoneNumber.getText().toString().trim();
        String verifyCode = binding.etVerifyCode.getText().toString();
        if (StringUtils.isEmpty(verifyCodeKey)) {
            showMessage("请先获取验证码");
        } else if (StringUtils.isEmpty(phone)) {
            showMessage(getString(R.string.please_input_phone_number));
        } else if (StringUtils.isEmpty(verifyCode)) {
            showMessage(getString(R.string.verify_code_empty));
        } else {
            checkVerifyCode(phone, verifyCode);
        }
    }

    /**
     * On success, the returned data is passed on as the token argument of bindPhoneToLogin. On
     * failure, the server's message is shown and the form stays as it is.
     */
    private void checkVerifyCode(String phone, String verifyCode) {
        ReqCheckVerifyCode reqCheckVerifyCode = new ReqCheckVerifyCode(verifyCode, verifyCodeKey);
        showLoading();
        HttpRetrofit.getInstance().httpService.checkVerifyCode(reqCheckVerifyCode)
                .compose(this.bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(checkVerifyCodeResult -> {
                    hideLoading();
                    if (checkVerifyCodeResult.isOk()) {
                        bindPhoneToLogin(phone, checkVerifyCodeResult.data);
                    } else {
                        showMessage(checkVerifyCodeResult.msg);
                    }
                }, e -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(e).message);
                });
    }

    /**
     * Builds the bind request from both tokens, the phone and verifyCodeKey, plus a terminal
     * record that describes this device.
     */
    private void bindPhoneToLogin(String phone, String token) {
        AccountBindPhone accountBindPhone = new AccountBindPhone();
        accountBindPhone.loginToken = loginToken;
        accountBindPhone.mobile = phone;
        accountBindPhone.verifyKey = verifyCodeKey;
        accountBindPhone.token = token;

        // The device facts gathered here are serialized to JSON for the terminal record, and the
        // manufacturer and model also form its display name.
        ReqAddTrustDevice.DeviceInfo deviceInfo = new ReqAddTrustDevice.DeviceInfo();
        deviceInfo.sdkInt = DeviceUtils.getSDKVersionCode();
        deviceInfo.abis = DeviceUtils.getABIs();
        deviceInfo.androidId = DeviceUtils.getUniqueDeviceId();
        deviceInfo.isTablet = DeviceUtils.isTablet();
        deviceInfo.manufacturer = DeviceUtils.getManufacturer();
        deviceInfo.model = DeviceUtils.getModel();

        // A new key pair is made for each bind. The public key goes to the server inside the
        // terminal record, and the success callback captures the private key for authDevice.
        Map<String, String> map = RSA.genRSAKey();
        String publicKey = map.get("public");
        String privateKey = map.get("private");

        // The terminal name joins manufacturer and model with a hyphen, so manufacturer X and
        // model Y give "X-Y". The first constructor argument is null.
        accountBindPhone.terminal = new AccountTerminal(
                null, GsonUtils.toJson(deviceInfo), deviceInfo.manufacturer + "-" + deviceInfo.model, publicKey);
        HttpRetrofit.getInstance().httpService.bindPhoneToLogin(loginToken, accountBindPhone)
                .compose(this.bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(loginResultHttpResult -> {
                    if (loginResultHttpResult.isOk()) {
                        LoginResult loginResult = loginResultHttpResult.data;
                        // The session is stored first, then the device is authorized with the
                        // server's terminal cipher and the local private key. Both steps finish
                        // before any navigation.
                        UserManager.getInstance().login(String.valueOf(loginResult.userId),
                                loginResult.token, loginResult.getSimpleUserInfo());
                        UserManager.authDevice(String.valueOf(loginResult.userId), loginResult.terminal.cipher, privateKey);
                        // A passwordStatus of 1 goes straight to the main screen with NEW_TASK and
                        // CLEAR_TASK, which removes this screen and every earlier one. Any other
                        // value opens password setup with the returned userId and mobile, and this
                        // screen is finished.
                        if (loginResult.passwordStatus == 1) {
                            ARouter.getInstance()
                                    .build("/course/main")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/course/initialize_password")
                                    .withLong("userId", loginResultHttpResult.data.userId)
                                    .withString("phone", loginResultHttpResult.data.mobile)
                                    .navigation();
                            finish();
                        }
                    } else {
                        showMessage(loginResultHttpResult.msg);
                    }
                }, e -> {
                    // On a request error the message is shown and the user stays on this screen
                    // and can try again.
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }
}
