/*
 * Centered popup where a host chooses to enter a live room visibly or hidden. It must be shown
 * through an XPopup builder whose popup callback is a VisibilityPopup.EnterCallback, because
 * onCreate casts that callback. The switch updates the icon and button label, and tapping the
 * button dismisses the popup and then reports the switch state.
 */
package com.cydeto.student.course.ui.study.calendar;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.cydeto.student.course.R;

/**
 * 隐身／显身
 */
public class VisibilityPopup extends CenterPopupView {
    private SwitchView sw_visibility;
    private ImageView iv_image;
    private TextView tv_enter;

    public VisibilityPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_visibility;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        sw_visibility = findViewById(R.id.sw_visibility);
        iv_image = findViewById(R.id.iv_image);
        tv_enter = findViewById(R.id.tv_enter);
        // The callback is read once here; a callback of another type fails this cast when the
        // popup is created.
        EnterCallback callback = ((EnterCallback) popupInfo.xPopupCallback);
        // The listener sets the switch state itself, then swaps the icon and label to match.
        sw_visibility.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.setOpened(true);
                iv_image.setImageResource(R.drawable.icon_bird);
                tv_enter.setText("显身进入");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setOpened(false);
                iv_image.setImageResource(R.drawable.icon_bird_disable);
                tv_enter.setText("隐身进入");
            }
        });

        // Single-click debouncing keeps a rapid double tap from entering twice.
        ClickUtils.applySingleDebouncing(tv_enter, v -> {
            // The callback runs only after the dismiss finishes, with the switch state at that
            // moment.
            dismissWith(() -> {
                callback.onClickEnter(sw_visibility.isOpened());
            });
        });
    }

    /**
     * Extends SimpleCallback so it can be passed to setPopupCallback and still carry the enter
     * result.
     */
    public static abstract class EnterCallback extends SimpleCallback {
        public abstract void onClickEnter(boolean isVisibility);
    }
}
