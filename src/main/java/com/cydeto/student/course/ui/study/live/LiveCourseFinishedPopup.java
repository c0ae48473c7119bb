/*
 * Shows a centered XPopup dialog from popup_live_course_finished, capped at 217dp wide. Tapping
 * tv_yes dismisses the dialog and then calls onClickFinish on the FinishCourseCallback that was
 * supplied as the popup's callback.
 */
package com.cydeto.student.course.ui.study.live;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.cydeto.student.course.R;

public class LiveCourseFinishedPopup extends CenterPopupView {
    public LiveCourseFinishedPopup(@NonNull Context context) {
        super(context);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup must be built with a FinishCourseCallback as its callback; any other callback
        // type fails this cast when the dialog is created.
        FinishCourseCallback xPopupCallback = (FinishCourseCallback) this.popupInfo.xPopupCallback;
        findViewById(R.id.tv_yes).setOnClickListener(v -> {
                    // dismissWith runs onClickFinish only after the dismissal completes.
                    dismissWith(xPopupCallback::onClickFinish);
                }
        );
    }

    @Override
    protected int getMaxWidth() {
        // Converted for the screen density, so at density 3.0 this gives 651 px.
        return SizeUtils.dp2px(217);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_live_course_finished;
    }
}
