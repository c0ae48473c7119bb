/*
 * Centered popup that confirms a phone number by SMS code and then registers the device as
 * trusted. When shown it runs a resend countdown. Resend requests a new code and replaces
 * verifyKey. Confirm checks the typed code against verifyKey; on success it generates an RSA key
 * pair and sends the public key with optional device details. The returned user id and cipher,
 * plus the local private key, go to the caller's AddTrustDeviceCallback. A particular server
 * result code on resend instead closes the popup and asks the caller for image verification.
 */
package com.cydeto.student.course.ui.account;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.CenterPopupView;
import com.cydeto.library.rx.RxCountDown;
import com.cydeto.library.rx.RxView;
import com.cydeto.library.utils.StringUtils;
import com.cydeto.library.view.CodeEditText;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.req.ReqAddTrustDevice;
import com.cydeto.student.course.http.req.ReqCheckVerifyCode;
import com.cydeto.student.course.http.req.ReqGetVerifyCode;
import com.cydeto.student.course.utils.RSA;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AddTrustDevicePopup extends CenterPopupView implements RxView.Action<View> {

    private Disposable disposable;
    private CodeEditText et_verify_code;
    private TextView tv_get_verify_code;
    private TextView tv_phone_number;
    private AddTrustDeviceCallback callback;
    private final String mobile;
    private final String areaCode;
    /**
     * Starts as the key passed in and is replaced each time a resend succeeds; the check request
     * always uses the current value.
     */
    private String verifyKey;

    public AddTrustDevicePopup(@NonNull Context context, String mobile, String areaCode, String verifyKey) {
        super(context);
        this.mobile = mobile;
        this.areaCode = areaCode;
        this.verifyKey = verifyKey;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup must be built with an AddTrustDeviceCallback as its XPopup callback; any other
        // callback type makes this cast throw.
        callback = (AddTrustDeviceCallback) popupInfo.xPopupCallback;
        et_verify_code = findViewById(R.id.et_verify_code);
        tv_phone_number = findViewById(R.id.tv_phone_number);
        tv_get_verify_code = findViewById(R.id.tv_get_verify_code);

        RxView.setOnClickListeners(this,
                findViewById(R.id.tv_cancel),
                findViewById(R.id.tv_yes),
                tv_get_verify_code);
        tv_phone_number.setText(StringUtils.hidePhoneNumber(mobile));
        // The resend button starts disabled; only the countdown's completion handler enables it.
        tv_get_verify_code.setEnabled(false);
    }

    @Override
    protected void onShow() {
        super.onShow();
        timeDown();
    }

    @Override
    protected void beforeDismiss() {
        // Stops the countdown before the popup closes, so its handlers no longer update the resend
        // button after dismissal.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.beforeDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_trust_device;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_cancel) {
            dismiss();
        } else if (viewId == R.id.tv_get_verify_code) {
            sendVerifyCode();
        } else if (viewId == R.id.tv_yes) {
            checkVerifyCode();
        }
    }

    private void timeDown() {
        // Each value the countdown emits is appended in parentheses to the re-get label; for
        // example, 42 shows the label followed by "(42)". Errors are ignored. On completion the
        // button is re-enabled with the bare label, and the subscribe hook disables it at the
        // start of every run.
        disposable = RxCountDown.countdown(60)
                .subscribe(integer -> {
                    tv_get_verify_code.setEnabled(false);
                    tv_get_verify_code.setText(getContext().getString(R.string.re_get_verify_code) + "(" + integer + ")");
                }, throwable -> {
                }, () -> {
                    // 倒计时结束，允许重新发送短信
                    tv_get_verify_code.setEnabled(true);
                    tv_get_verify_code.setText(R.string.re_get_verify_code);
                }, disposable -> tv_get_verify_code.setEnabled(false));
    }

    private void sendVerifyCode() {
        // On success the returned key replaces verifyKey and a fresh countdown begins. If the
        // result code equals the constant checked below, the popup closes first and only then
        // calls requireImageVerify. A failed result with any other code leaves the popup as it is,
        // and network errors show a toast.
        ReqGetVerifyCode model = new ReqGetVerifyCode(areaCode, mobile, ReqGetVerifyCode.TYPE_ADD_TRUST_DEVICE);
        HttpRetrofit.getInstance().httpService.getVerifyCode(model)
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    if (result.isOk()) {
                        verifyKey = result.data;
                        timeDown();
                    } else if (result.code.equals("100022")) {
                        dismissWith(() -> {
                            callback.requireImageVerify();
                        });
                    }

                }, throwable -> {
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }

    private void checkVerifyCode() {
        String verifyCode = et_verify_code.getText().toString();
        // Rejects empty input and anything shorter than six characters without sending a request;
        // for example, "12345" shows the invalid-code toast. Only length is checked here.
        if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 6) {
            showMessage(getContext().getString(R.string.invalid_verify_code));
            return;
        }
        ReqCheckVerifyCode model = new ReqCheckVerifyCode(verifyCode, verifyKey);
        HttpRetrofit.getInstance().httpService.checkVerifyCode(model)
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // The data from a successful check is passed on as the access token for
                        // the trust-device request.
                        addTrustDevice(verifyKey, result.data, verifyCode, mobile);
                    } else {
                        showMessage(result.msg);
                    }
                }, throwable -> {
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }

    private void addTrustDevice(String verifyKey, String accessToken, String verifyCode, String mobile) {
        // A new key pair is generated on every attempt; the request carries only the public key,
        // and the private key is kept for the success callback.
        Map<String, String> rsaKeyMap = RSA.genRSAKey();// 获取随机RSA秘钥对
        String publicKey = rsaKeyMap.get("public");
        String privateKey = rsaKeyMap.get("private");
        ReqAddTrustDevice model = new ReqAddTrustDevice(ReqAddTrustDevice.AUTH_TYPE_SMS, verifyKey, accessToken, verifyCode, mobile, publicKey);

        // Device name and details are attached only when READ_PHONE_STATE is already granted. No
        // permission is requested here, so otherwise this method leaves terminalName and
        // terminalInfo unset.
        if (XXPermissions.isGranted(getContext(), Manifest.permission.READ_PHONE_STATE)) {
            model.terminalName = DeviceUtils.getManufacturer() + "-" + DeviceUtils.getModel();
            ReqAddTrustDevice.DeviceInfo info = new ReqAddTrustDevice.DeviceInfo();
            info.model = DeviceUtils.getModel();
            info.manufacturer = DeviceUtils.getManufacturer();
            info.sdkInt = DeviceUtils.getSDKVersionCode();
            info.abis = DeviceUtils.getABIs();
            info.isTablet = DeviceUtils.isTablet();
            info.androidId = DeviceUtils.getUniqueDeviceId();
            model.terminalInfo = GsonUtils.toJson(info);
        }

        HttpRetrofit.getInstance().httpService.addTrustDevice(model)
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(addTrustDeviceHttpResult -> {
                    if (addTrustDeviceHttpResult.isOk()) {
                        // The callback runs after the dismiss completes and receives the
                        // response's userId as its first argument, together with the cipher and
                        // the locally kept private key.
                        dismissWith(() -> {
                            callback.addTrustDeviceSuccessful(addTrustDeviceHttpResult.data.userId, addTrustDeviceHttpResult.data.cipher, privateKey);
                        });
                    } else {
                        showMessage(addTrustDeviceHttpResult.msg);
                    }
                }, throwable -> {
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }

    private void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
