/*
 * Centered popup that shows a server-rendered image code for the given mobile number and collects
 * what the user types. The image loads when the popup is shown and again on "change one". Confirm
 * rejects input shorter than four characters; otherwise it closes the popup and then passes the
 * text to the caller's ImageVerifyCodeCallback.
 */
package com.cydeto.student.course.ui.account;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;

public class ImageVerifyCodePopup extends CenterPopupView implements RxView.Action<View> {

    private final String mobile;
    private ImageView iv_verify_code;
    private TextView tv_change_one;
    private EditText et_verify_code;
    private ImageVerifyCodeCallback callback;

    public ImageVerifyCodePopup(@NonNull Context context, String mobile) {
        super(context);
        this.mobile = mobile;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_image_verify_code;
    }

    @Override
    protected void onCreate() {
        // The popup must be built with an ImageVerifyCodeCallback as its XPopup callback, or this
        // cast throws.
        callback = (ImageVerifyCodeCallback) popupInfo.xPopupCallback;
        iv_verify_code = findViewById(R.id.iv_verify_code);
        tv_change_one = findViewById(R.id.tv_change_one);
        et_verify_code = findViewById(R.id.et_verify_code);

        RxView.setOnClickListeners(this,
                tv_change_one,
                findViewById(R.id.tv_cancel),
                findViewById(R.id.tv_yes));
    }

    @Override
    protected void onShow() {
        super.onShow();
        loadVerifyCode();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_cancel) {
            dismiss();
        } else if (viewId == R.id.tv_change_one) {
            loadVerifyCode();
        } else if (viewId == R.id.tv_yes) {
            String verifyCode = et_verify_code.getText().toString();
            if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 4) {
                Toast.makeText(getContext(), R.string.invalid_verify_code, Toast.LENGTH_SHORT).show();
                return;
            }
            // The typed text is delivered only after the dismiss completes; nothing here checks it
            // with the server.
            dismissWith(() -> callback.onInputComplete(verifyCode));
        }
    }

    private void loadVerifyCode() {
        // Appending the current time as a query parameter makes each URL distinct, so Glide treats
        // every load, including a "change one" tap, as a new image rather than reusing a cached
        // one.
        String url = "https://cloud.api-host.example/cloud-sms/sms/verify/img/" + mobile + "?time=" + System.currentTimeMillis();
        Glide.with(iv_verify_code)
                .load(url)
                .into(iv_verify_code);
    }
}
