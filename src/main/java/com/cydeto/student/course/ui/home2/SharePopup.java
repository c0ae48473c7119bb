/*
 * Bottom popup offering cancel, copy link, share to WeChat and share to WeChat Moments. onCreate
 * finds the four controls in popup_share and routes their clicks to onClick. Every action except
 * cancel closes the popup first and then calls the matching ISharePopupCallBack method, which is
 * skipped when no callback was given.
 */
package com.cydeto.student.course.ui.home2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;

public class SharePopup extends BottomPopupView implements RxView.Action<View> {

    private final ISharePopupCallBack callBack;
    private TextView tv_cancel;
    private LinearLayout ll_copy_url;
    private LinearLayout ll_share_wechat;
    private LinearLayout ll_share_wechat_circle;

    public SharePopup(@NonNull Context context, ISharePopupCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are looked up after super.onCreate, once the popup_share layout has been inflated.
        tv_cancel = findViewById(R.id.tv_cancel);
        ll_copy_url = findViewById(R.id.ll_copy_url);
        ll_share_wechat = findViewById(R.id.ll_share_wechat);
        ll_share_wechat_circle = findViewById(R.id.ll_share_wechat_circle);
        RxView.setOnClickListeners(this, tv_cancel, ll_copy_url, ll_share_wechat, ll_share_wechat_circle);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.ll_share_wechat) {
            // The callback runs in dismissWith's completion action, so sharing starts only after
            // the popup has closed.
            dismissWith(() -> {
                if (callBack != null) {
                    callBack.shareWechat();
                }
            });
        } else if (v.getId() == R.id.ll_copy_url) {
            dismissWith(() -> {
                if (callBack != null) {
                    callBack.copyUrl();
                }
            });
        } else if (v.getId() == R.id.ll_share_wechat_circle) {
            dismissWith(() -> {
                if (callBack != null) {
                    callBack.shareWechatCircle();
                }
            });
        }
    }


    /**
     * Implemented by the caller to carry out the three share actions; cancel has no method here.
     */
    public interface ISharePopupCallBack {
        void shareWechat();

        void copyUrl();

        void shareWechatCircle();

    }
}
