/*
 * Full-screen popup showing the activity protocol page, with a back button that just closes it and
 * an agree button that closes it and then calls agree(). The popup must be built with a
 * ProtocolCallback as its XPopup callback, because onCreate casts to that type.
 */
package com.cydeto.student.course.ui.tempactivity.video;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.cydeto.student.course.R;

public class ActivityProtocolPopup extends FullScreenPopupView {
    private RelativeLayout rl_toolBar;

    public ActivityProtocolPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_activity_protocol;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rl_toolBar = findViewById(R.id.rl_toolBar);
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);
        findViewById(R.id.iv_back).setOnClickListener(v -> dismiss());
        ProtocolCallback callback = (ProtocolCallback) popupInfo.xPopupCallback;
        // dismissWith runs agree only after the dismissal finishes.
        findViewById(R.id.tv_agree).setOnClickListener(v -> this.dismissWith(callback::agree));
    }

    public abstract static class ProtocolCallback extends SimpleCallback {
        abstract void agree();
    }
}
