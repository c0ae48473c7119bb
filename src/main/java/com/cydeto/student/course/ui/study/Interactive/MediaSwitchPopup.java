/*
 * Shows two switches for microphone and camera, preset from the states passed to the constructor,
 * and reports each user toggle through the MediaSwitchCallback registered with the popup. The
 * constructor only stores the flags, and onCreate applies them once the layout's views exist. When
 * no callback is registered, the switches still show the initial states but get no listeners.
 */
package com.cydeto.student.course.ui.study.Interactive;

import android.content.Context;

import androidx.annotation.NonNull;

import ch.ielse.view.SwitchView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.cydeto.student.course.R;

/**
 * 视频开关、麦克风开关弹窗
 */
public class MediaSwitchPopup extends CenterPopupView {

    private SwitchView sw_microphone;
    private SwitchView sw_video;

    private boolean microphone;  //麦克风是否打开
    private boolean video;  //摄像头是否打开

    public MediaSwitchPopup(@NonNull Context context, boolean microphone, boolean video) {
        super(context);

        this.microphone = microphone;
        this.video = video;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        sw_microphone = findViewById(R.id.sw_microphone);
        sw_video = findViewById(R.id.sw_video);

        sw_microphone.setOpened(microphone);
        sw_video.setOpened(video);

        // The registered callback must be a MediaSwitchCallback for this cast to succeed, and a
        // null callback skips all listener setup.
        MediaSwitchCallback callback = (MediaSwitchCallback) popupInfo.xPopupCallback;
        if (callback != null) {
            // Each handler sets the switch to the requested state itself and then reports it, so
            // the shown state and the reported value agree.
            sw_video.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                @Override
                public void toggleToOn(SwitchView switchView) {
                    switchView.setOpened(true);

                    callback.onVideoChange(true);
                }

                @Override
                public void toggleToOff(SwitchView switchView) {
                    switchView.setOpened(false);

                    callback.onVideoChange(false);
                }
            });

            sw_microphone.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                @Override
                public void toggleToOn(SwitchView switchView) {
                    switchView.setOpened(true);

                    callback.onMicrophoneChange(true);
                }

                @Override
                public void toggleToOff(SwitchView switchView) {
                    switchView.setOpened(false);

                    callback.onMicrophoneChange(false);
                }
            });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_media_switch;
    }


    /**
     * Receives the new state of each switch, where open is true when the user turned the
     * microphone or camera on.
     */
    public static abstract class MediaSwitchCallback extends SimpleCallback {

        public abstract void onMicrophoneChange(boolean open);

        public abstract void onVideoChange(boolean open);
    }
}
