/*
 * Full-screen popup for an about page that shows the app's version name and three agreement links.
 * onCreate looks up the views in the popup layout and moves the toolbar below the status bar. It
 * then sets the back button to dismiss the popup and each link to open its page through the in-app
 * web view route.
 */
package com.cydeto.student.course.ui.me;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.cydeto.student.course.R;

public class AboutUsPopup extends FullScreenPopupView {

    private ImageView iv_back;
    private RelativeLayout rl_toolBar;
    private TextView tv_version, tv_protocol_1, tv_protocol_2, tv_protocol_3;

    public AboutUsPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_back = findViewById(R.id.iv_back);
        rl_toolBar = findViewById(R.id.rl_toolBar);
        tv_version = findViewById(R.id.tv_version);
        tv_protocol_1 = findViewById(R.id.tv_protocol_1);
        tv_protocol_2 = findViewById(R.id.tv_protocol_2);
        tv_protocol_3 = findViewById(R.id.tv_protocol_3);
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);
        // Produces text of the form "Version " followed by the version name from the app's package
        // info.
        tv_version.setText(String.format("Version %s", AppUtils.getAppVersionName()));

        iv_back.setOnClickListener(view -> {
            //返回上一界面
            dismiss();
        });
        // Opens the first agreement page; all three links go through goToWebView, each with its
        // own address.
        tv_protocol_1.setOnClickListener(view -> {
            goToWebView("https://cloud.vendor.example/kt/policy-statement.html");
        });
        tv_protocol_2.setOnClickListener(view -> {
            //跳转隐私协议
            goToWebView("https://cloud.vendor.example/kt/privacy-statement.html");
        });
        tv_protocol_3.setOnClickListener(view -> {
            //跳转用户服务协议
            goToWebView("https://cloud.vendor.example/kt/service-statement.html");
        });
    }

    /**
     * Routes to the web view screen with the given address and sets the isNeedToolBar flag to true
     * so that screen shows a toolbar.
     */
    private void goToWebView(String url) {
        ARouter.getInstance()
                .build("/course/web_view")
                .withString("url", url)
                .withBoolean("isNeedToolBar", true)
                .navigation();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_about_us;
    }
}
