/*
 * Confirms account deletion in a centred popup. The typed password must be non-empty; it is then
 * hashed twice, signed with the stored private key and sent with the device cipher and login
 * token. An ok reply wipes the app's user data and exits the app. A failed reply or a request
 * error is shown as a toast, and the popup stays open so the user can try again.
 */
package com.cydeto.student.course.ui.me.safety;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpResult;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.req.DestroyAccount;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.utils.RSA;

public class AskDestroyAccountPopup extends CenterPopupView {

    private EditText et_password;
    private TextView tv_left, tv_right;

    public AskDestroyAccountPopup(Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        et_password = findViewById(R.id.et_password);
        tv_left = findViewById(R.id.tv_left);
        tv_right = findViewById(R.id.tv_right);

        // The left button only dismisses the popup; the right button starts the deletion request.
        tv_left.setOnClickListener(v -> dismiss());
        tv_right.setOnClickListener(this::destroyAccount);
    }

    private void destroyAccount(View view){
        KeyboardUtils.hideSoftInput(view);

        String password = et_password.getText().toString();

        if(StringUtils.isEmpty(password)){
            showMessage("请输入登录密码");
            return;
        }


        String token = UserManager.getInstance().getLoginToken();
        String privateKey = UserManager.getInstance().getPrivateKey();

        // Without a private key no signature can be made, so the user is told to log out and in
        // again and no request is sent.
        if(StringUtils.isEmpty(privateKey)){
            showMessage("请登出后重新登录");
            return;
        }

        DestroyAccount account = new DestroyAccount();

        account.setCipher(UserManager.getInstance().getUserDeviceCipher());

        // The password is hashed twice with lower-case MD5, then the hash is signed with the user's private key
        String finalStr = EncryptUtils.encryptMD5ToString(EncryptUtils.encryptMD5ToString(password).toLowerCase()).toLowerCase();

        // The request carries only the double hash and its signature, never the typed password
        // itself.
        account.setContent(finalStr);

        String sign = RSA.sign(finalStr, privateKey);

        account.setSign(sign);

        // The login token goes alongside the body, so the server knows which account the signed
        // hash belongs to.
        HttpRetrofit.getInstance().httpService.destroyAccount(token, account)
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(this::onDestroyAccountResult, throwable -> {
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });

    }

    private void onDestroyAccountResult(HttpResult v){
        // Only an ok result clears data and exits; any other result keeps the user in the app and
        // shows the server's msg.
        if(v.isOk()){
            logout();
        }else {
            showMessage(v.msg);
        }
    }

    private void logout(){
        // Wipes the app's stored user data before closing the app, so nothing of the deleted
        // account stays on the device for the next start.
        CleanUtils.cleanAppUserData();
        AppUtils.exitApp();
    }

    private void showMessage(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_ask_destroy_account;
    }
}
