/*
 * Centered invite popup for joining by audio or video. It shows the tip for its type and counts a
 * progress bar down from its maximum while shown. The user's answer goes to the
 * InviteVideoCallback set as the popup callback: close and cancel refuse, yes agrees, and the
 * countdown completing also refuses. Each report runs after dismissal and carries the
 * constructor's type unchanged.
 */
package com.cydeto.student.course.ui.study.live;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.cydeto.library.rx.RxCountDown;
import com.cydeto.student.course.R;

import io.reactivex.disposables.Disposable;

/**
 * 邀请你音视频弹窗
 **/
public class InviteVideoPopup extends CenterPopupView {

    /**
     * Any type other than these two leaves the tip text from the layout.
     */
    public static final int TYPE_MEDIA_VIDEO = 1;
    public static final int TYPE_MEDIA_AUDIO = 2;

    private final int type;

    private ImageView iv_close;

    private QMUIProgressBar progress_bar;

    private TextView tv_tips, tv_yes, tv_cancel;

    private Disposable disposable;

    public InviteVideoPopup(@NonNull Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup width at 317dp converted to pixels.
        return SizeUtils.dp2px(317F);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_close = findViewById(R.id.iv_close);
        progress_bar = findViewById(R.id.progress_bar);
        tv_tips = findViewById(R.id.tv_tips);
        tv_yes = findViewById(R.id.tv_yes);
        tv_cancel = findViewById(R.id.tv_cancel);
        //设置tip
        if (type == TYPE_MEDIA_AUDIO) {
            tv_tips.setText(R.string.live_course_invite_audio);
        }else if (type == TYPE_MEDIA_VIDEO) {
            tv_tips.setText(R.string.live_course_invite_video);
        }

        // The label shows the raw current value, so it reads as the remaining count.
        progress_bar.setQMUIProgressBarTextGenerator((progressBar, value, maxValue) -> String.valueOf(value));

        InviteVideoCallback callback = (InviteVideoCallback) popupInfo.xPopupCallback;

        iv_close.setOnClickListener(v -> dismissWith(() -> callback.onRefuse(type)));
        tv_cancel.setOnClickListener(v -> dismissWith(() -> callback.onRefuse(type)));
        // Agreeing also disposes the countdown, so its completion cannot send a refuse after an
        // agree.
        tv_yes.setOnClickListener(v -> dismissWith(() -> {
            callback.onAgree(type);
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }));
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The bar starts full without animation, and each value emitted by the countdown becomes
        // the new progress. Errors are ignored, and completion refuses. The disposable is assigned
        // here, when the popup is shown, not in onCreate.
        int maxValue = progress_bar.getMaxValue();
        progress_bar.setProgress(maxValue, false);
        disposable = RxCountDown.countdown(maxValue).subscribe(integer -> progress_bar.setProgress(integer), e -> {
        }, () -> {
            //过期回调拒绝
            InviteVideoCallback callback = (InviteVideoCallback) popupInfo.xPopupCallback;
            dismissWith(() -> callback.onRefuse(type));
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_invite_video;
    }
}
