/*
 * Shows the account-safety screen, where the toolbar sits below the status bar and five views
 * share one click handler. That handler either closes the screen, shows a toast, or routes to
 * another page by ARouter path. The phone row's hint is read again from UserManager on every
 * onResume, so a number changed on a later screen shows when the user comes back.
 */
package com.cydeto.student.course.ui.me.safety;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityAccountSafetyBinding;
import com.cydeto.student.course.manager.UserManager;

public class AccountSafetyActivity extends ViewBindingActivity<ActivityAccountSafetyBinding> implements RxView.Action<View> {
    @Override
    protected ActivityAccountSafetyBinding getBinding() {
        return ActivityAccountSafetyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBarMarginTop(binding.rlToolBar).statusBarDarkFont(true).init();
        // Enlarges the touch area of the small deletion arrow by 10 around it, so the tap is not
        // limited to the icon's own bounds.
        ClickUtils.expandClickArea(binding.ivDestroyArrow,10);
        RxView.setOnClickListeners(this,binding.ivBack,binding.tvPhoneNumber,binding.tvAlterPassword,binding.tvBindWechat,binding.ivDestroyArrow);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshing here rather than in initData makes the hint follow a phone rebind done while
        // this screen was in the back stack.
        refresh();
    }

    private void refresh(){
        binding.tvPhoneNumber.setHint(UserManager.getInstance().getUserInfo().getMobile(true));
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_phone_number:
                ARouter.getInstance().build("/course/me/verify_old_phone").navigation();
                break;
            case R.id.tv_alter_password:
                goAlterPassword();
                break;
            case R.id.tv_bind_wechat:
                showMessage("该功能暂未开放");
                break;
            case R.id.iv_destroy_arrow:
                ARouter.getInstance().build("/course/destroy_account").navigation();
                break;

        }
    }


    private void goAlterPassword(){
        // Reads the raw mobile field, unlike the hint's getMobile(true), and passes it with a
        // title to the forget-password page, so that page is reused to change the password.
        String oldPhone = UserManager.getInstance().getUserInfo().mobile;

        ARouter.getInstance().build("/course/forget_password")
                .withString("phone",oldPhone)
                .withString("title","修改密码")
                .navigation();
    }
}
