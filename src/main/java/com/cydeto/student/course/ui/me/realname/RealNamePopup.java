/*
 * Full-screen popup that shows the logged-in user's identity details. It takes the name and ID
 * number from the stored user info, passes them through hideName and hideIdCardNumber, and joins
 * them with four spaces. The back icon closes it.
 */
package com.cydeto.student.course.ui.me.realname;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.cydeto.library.utils.StringUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.res.UserInfoResult;
import com.cydeto.student.course.manager.UserManager;

public class RealNamePopup extends FullScreenPopupView {


    private TextView tv_idcard_info;

    private RelativeLayout rl_toolBar;

    public RealNamePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_idcard_info = this.findViewById(R.id.tv_idcard_info);
        rl_toolBar = this.findViewById(R.id.rl_toolBar);
        this.findViewById(R.id.iv_back).setOnClickListener(view -> dismiss());

        // Pushes the toolbar down by the status bar height so it is not drawn under the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);

        //显示实名信息
        UserInfoResult userInfo = UserManager.getInstance().getUserInfo();
        // Reads the user info fields directly, so stored user info must be present when the popup
        // opens.
        tv_idcard_info.setText(String.format("%s    %s", StringUtils.hideName(userInfo.name), StringUtils.hideIdCardNumber(userInfo.idcard)));

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_real_name;
    }

}
