/*
 * Centered popup that asks for a room number and passes it to the TempCourseCallback set as its
 * popup callback. The close icon only dismisses, while the confirm button dismisses first and then
 * checks the entry.
 */
package com.cydeto.student.course.ui.study.calendar;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.cydeto.student.course.R;

public class TempCoursePopup extends CenterPopupView {

    public TempCoursePopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup's callback must be a TempCourseCallback; any other type throws
        // ClassCastException when the popup is created.
        TempCourseCallback xPopupCallback = (TempCourseCallback) popupInfo.xPopupCallback;
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        et_room_number = findViewById(R.id.et_room_number);
        // The check runs only after dismissal, so a bad entry closes the popup and shows a toast.
        // After trimming, "12345" is rejected and "123456" is passed on.
        findViewById(R.id.tv_yes).setOnClickListener(view -> dismissWith(() -> {
            String content = et_room_number.getText().toString().trim();
            if (StringUtils.isEmpty(content) || content.length() < 6) {
                Toast.makeText(getContext(), "房间号有误", Toast.LENGTH_SHORT).show();
                return;
            }
            xPopupCallback.onInputComplete(content);
        }));
    }

    private EditText et_room_number;

    @Override
    protected void beforeDismiss() {
        // Hides the keyboard opened for the room number field before the popup closes.
        KeyboardUtils.hideSoftInput(et_room_number);
        super.beforeDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_temp_course;
    }
}
