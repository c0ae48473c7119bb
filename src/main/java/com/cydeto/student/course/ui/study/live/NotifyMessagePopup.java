/*
 * A small attached popup that shows one line of text from the popup_notify_message layout. The
 * text is kept in msg so it can be set before the view exists; beforeShow writes it to the
 * TextView, and beforeDismiss clears both.
 */
package com.cydeto.student.course.ui.study.live;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.cydeto.student.course.R;

public class NotifyMessagePopup extends HorizontalAttachPopupView {

    private TextView tv_message;

    private String msg;

    public NotifyMessagePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_message = findViewById(R.id.tv_message);
    }

    public void setMsg(String msg){
        this.msg = msg;
        // Before onCreate the TextView has not been looked up, so the text is only stored until
        // beforeShow applies it.
        if (isCreated) {
            tv_message.setText(msg);
        }
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        tv_message.setText(msg);
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        msg = null;
        tv_message.setText("");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_notify_message;
    }
}
