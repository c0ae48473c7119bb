/*
 * Shows a centered agreement popup whose text holds two tappable segments that open documents in
 * the in-app web view. The left button exits the whole app and the right button only closes the
 * popup. No record of the choice is kept here.
 */
package com.cydeto.student.course.ui.other;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.cydeto.student.course.R;

public class ProtocolPopup extends CenterPopupView {

    private TextView tv_content;
    private TextView tv_left;
    private TextView tv_right;

    public ProtocolPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_protocol;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_right = (TextView) findViewById(R.id.tv_right);

        // Builds the text from string resources in order; only the protocol_2 and protocol_3
        // segments get click spans in the c0080ff color.
        SpanUtils.with(tv_content)
                .append(getContext().getString(R.string.protocol_1))
                .append(getContext().getString(R.string.protocol_2)).setClickSpan(ColorUtils.getColor(R.color.c0080ff), false, view -> {
                    // Opens the web view route with a fixed document URL and asks it to show a
                    // toolbar.
                    ARouter.getInstance().build("/course/web_view")
                            .withString("url", "https://docs.app.example/kt/service-statement.html")
                            .withBoolean("isNeedToolBar", true)
                            .navigation();
                })
                .append(getContext().getString(R.string.and))
                .append(getContext().getString(R.string.protocol_3)).setClickSpan(ColorUtils.getColor(R.color.c0080ff), false, view -> {
                    ARouter.getInstance().build("/course/web_view")
                            .withString("url", "https://docs.app.example/kt/policy-statement.html")
                            .withBoolean("isNeedToolBar", true)
                            .navigation();
                })
                .append(getContext().getString(R.string.protocol_4))
                .append(getContext().getString(R.string.protocol_5))
                .create();

        // Declining ends the app through AppUtils.exitApp, while accepting only dismisses the
        // popup.
        tv_left.setOnClickListener(view -> AppUtils.exitApp());
        tv_right.setOnClickListener(view -> dismiss());
    }
}
