/*
 * Centered popup that confirms a hand raise: cancel only closes it, and confirm closes it and then
 * calls handUp on the popup's callback.
 */
package com.cydeto.student.course.ui.study.Interactive;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.cydeto.student.course.R;

/**
 * @function: 举手弹窗
 */
public class HandPopup extends CenterPopupView {
    public HandPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup's callback must be a HandUpCallback, or this cast throws ClassCastException
        // when the popup is created.
        HandUpCallback xPopupCallback = (HandUpCallback) popupInfo.xPopupCallback;
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        // dismissWith runs handUp only after the dismissal finishes.
        findViewById(R.id.tv_yes).setOnClickListener(view -> dismissWith(xPopupCallback::handUp));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_interactive_live_hand;
    }
}
