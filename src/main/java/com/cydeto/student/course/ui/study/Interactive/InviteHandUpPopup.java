/*
 * Shows a centered invitation popup with a ten-step countdown drawn on a progress bar, and the
 * popup dismisses itself when the countdown completes. The yes and cancel buttons dismiss it and
 * then call onAgree or onRefuse on the Callback registered with the popup. The close icon
 * dismisses without calling either. The countdown subscription is disposed in beforeDismiss, so
 * every way of closing stops it.
 */
package com.cydeto.student.course.ui.study.Interactive;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.cydeto.library.rx.RxCountDown;
import com.cydeto.student.course.R;

import io.reactivex.disposables.Disposable;

/**
 * 上麦弹窗
 */
public class InviteHandUpPopup extends CenterPopupView {

    private TextView tv_yes;
    private TextView tv_cancel;
    private QMUIProgressBar progress_bar;

    private Disposable disposable;

    public InviteHandUpPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The callback registered for this popup must be an InviteHandUpPopup.Callback, or this
        // cast fails.
        Callback xPopupCallback = (Callback) popupInfo.xPopupCallback;

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        progress_bar = findViewById(R.id.progress_bar);
        tv_yes = findViewById(R.id.tv_yes);
        tv_cancel = findViewById(R.id.tv_cancel);

        // Shows the raw progress value as the bar's text instead of the bar's default text.
        progress_bar.setQMUIProgressBarTextGenerator((progressBar, value, maxValue) -> String.valueOf(value));

        InviteHandUpPopup popup = this;
        // Each countdown emission becomes the bar's progress, errors are ignored, and completion
        // closes the popup.
        disposable = RxCountDown.countdown(10).subscribe(integer -> {
            progress_bar.setProgress(integer.intValue());
        }, throwable -> {

        }, () -> popup.dismiss());

        // dismissWith runs the given callback only after the popup has finished dismissing.
        tv_yes.setOnClickListener(v -> dismissWith(xPopupCallback::onAgree));
        tv_cancel.setOnClickListener(v -> dismissWith(xPopupCallback::onRefuse));
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();

        // Stopping the countdown here keeps it from updating the bar or calling dismiss again once
        // the popup is already closing.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_invite_hand_up;
    }

    public static abstract class Callback extends SimpleCallback {

        public abstract void onAgree();

        public abstract void onRefuse();
    }
}
