/*
 * Shows the coupon description as a full-screen popup built from popup_coupon_desc, with a toolbar
 * whose back icon closes it and a text area that scrolls inside itself.
 */
package com.cydeto.student.course.ui.me.discount;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.cydeto.student.course.R;

public class CouponDescPopup extends FullScreenPopupView {
    private TextView tv_content;
    private RelativeLayout rl_toolBar;

    public CouponDescPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_coupon_desc;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rl_toolBar = findViewById(R.id.rl_toolBar);
        tv_content = findViewById(R.id.tv_content);

        // Pushes the toolbar down by the status bar height so that it is not drawn underneath the
        // status bar in full-screen mode.
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);
        findViewById(R.id.iv_back).setOnClickListener(v -> dismiss());

        // Lets a long description scroll within the TextView itself.
        tv_content.setMovementMethod(new ScrollingMovementMethod());
    }
}
