/*
 * Shows the account-deletion notice screen, whose confirm button opens AskDestroyAccountPopup,
 * where the password is entered and the actual request is made.
 */
package com.cydeto.student.course.ui.me.safety;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityDestroyAccountBinding;

public class DestroyAccountActivity extends ViewBindingActivity<ActivityDestroyAccountBinding> implements RxView.Action<View> {
    @Override
    protected ActivityDestroyAccountBinding getBinding() {
        return ActivityDestroyAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).titleBarMarginTop(binding.rlToolBar).statusBarDarkFont(true).init();

        RxView.setOnClickListeners(this, binding.ivBack, binding.tvConfirm);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                askDestroyAccount();
                break;
        }
    }

    private void askDestroyAccount() {
        AskDestroyAccountPopup popup = new AskDestroyAccountPopup(this);

        // Touching outside or pressing back cannot close the popup, so the user leaves it only
        // through its cancel button or by a successful deletion, which exits the app.
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasBlurBg(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popup)
                .show();
    }
}
