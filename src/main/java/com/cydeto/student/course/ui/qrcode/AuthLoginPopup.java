/*
 * Confirms a desktop login for a scanned key. When shown, it reports the scan to the server with
 * the current login token and the key. On success it enables the login button and, for the "WEB"
 * client type, sets the title; otherwise it toasts the server message. The debounced login button
 * sends authLogin with the same token and key and dismisses on success. The back and cancel
 * buttons only dismiss.
 */
package com.cydeto.student.course.ui.qrcode;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.ScanLogin;

/**
 * 扫码登录确认框
 */
public class AuthLoginPopup extends FullScreenPopupView {
    private ImageView iv_back;
    private RelativeLayout rl_toolBar;
    private ImageView iv_client_image;
    private TextView tv_client_name;
    private TextView tv_login;
    private TextView tv_cancel_login;
    private final String key;
    /**
     * Compared with ScanLogin.clientType to choose the confirmation title.
     */
    private static final String CLIENT_TYPE = "WEB";

    public AuthLoginPopup(Context context, String key) {
        super(context);
        this.key = key;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_back = findViewById(R.id.iv_back);
        rl_toolBar = findViewById(R.id.rl_toolBar);
        iv_client_image = findViewById(R.id.iv_client_image);
        tv_client_name = findViewById(R.id.tv_client_name);
        tv_login = findViewById(R.id.tv_login);
        tv_cancel_login = findViewById(R.id.tv_cancel_login);

        // Pushes the toolbar below the status bar in this full-screen popup.
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);
        iv_back.setOnClickListener(view -> dismiss());
        tv_cancel_login.setOnClickListener(view -> dismiss());
        // Debouncing prevents a double tap from sending two confirmation requests.
        ClickUtils.applySingleDebouncing(tv_login, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                authLogin();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        String token = UserManager.getInstance().getLoginToken();
        // A network error here is ignored, so the login button is never enabled by this path.
        HttpRetrofit.getInstance().httpService.scanToLogin(token, key)
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    if (result.isOk()) {
                        handData(result.data);
                    } else {
                        showMessage(result.msg);
                    }
                }, t -> {

                });
    }

    private void handData(ScanLogin scanLogin) {
        // The button becomes enabled only after the server has accepted the scan, so confirmation
        // follows a successful scan report.
        tv_login.setEnabled(true);
        // For any other client type, the name text keeps whatever the layout sets.
        if (scanLogin.clientType.equals(CLIENT_TYPE)) {
            tv_client_name.setText("示例学堂桌面版登录确认");
        }
    }

    private void showMessage(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void authLogin() {
        String token = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance().httpService.authLogin(token, key)
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // The popup closes only when the server confirms the login; on failure it
                        // stays open so the user can retry.
                        dismiss();
                    } else {
                        showMessage(result.msg);
                    }
                }, t -> {
                    // The mapped message is toasted and also written to the debug log.
                    showMessage(HttpExceptionHandle.handleException(t).message);
                    LogUtils.d(HttpExceptionHandle.handleException(t).getMessage());
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_scan_login;
    }
}
