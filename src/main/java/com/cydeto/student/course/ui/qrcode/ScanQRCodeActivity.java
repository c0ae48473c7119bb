package com.cydeto.student.course.ui.qrcode;

import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.king.zxing.CaptureActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.cydeto.student.course.R;

public class ScanQRCodeActivity extends CaptureActivity {
    private RelativeLayout rl_toolBar;
    /**
     * Set only when leaving for the web view; onResume clears it after one restart.
     */
    private boolean resumeDecodeOnReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rl_toolBar = findViewById(R.id.rl_toolBar);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBarMarginTop(rl_toolBar)
                .statusBarDarkFont(false)
                .init();
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        getCaptureHelper().playBeep(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumeDecodeOnReturn) {
            resumeDecodeOnReturn = false;
            getCaptureHelper().restartPreviewAndDecode();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_q_r_code;
    }

    @Override
    public boolean onResultCallback(String result) {
        if (result.startsWith("cydeto://")) {
            String code = result.replace("cydeto://", "");
            if (code.startsWith("yl+")) {
                authLogin(code);
            } else {
                getCaptureHelper().restartPreviewAndDecode();
            }
        }else if (isWebUrl(result)) {
            resumeDecodeOnReturn = true;
            ARouter.getInstance().build("/course/web_view").withString("url", result).navigation();
        } else {
            getCaptureHelper().restartPreviewAndDecode();
        }
        return true;
    }

    private boolean isWebUrl(String result) {
        Uri uri = Uri.parse(result.trim());
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && uri.getHost() != null && !uri.getHost().isEmpty();
    }

    private void authLogin(String loginKey) {
        // The dismiss callback restarts decoding whether the login was confirmed, cancelled or
        // closed with back.
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        getCaptureHelper().restartPreviewAndDecode();
                    }
                })
                .asCustom(new AuthLoginPopup(this, loginKey)).show();
    }
}
