/*
 * Lets the user set a first password, or skip straight to the main screen. ARouter fills userId
 * and phone from the launching Intent in initView, before phone is displayed and before a submit
 * can read userId. Clicks on back, skip, the eye icon and confirm all go through onClick. Confirm
 * checks the length, hashes the text and sends it with the stored device cipher. On success it
 * replaces the whole task with the main screen, as skip does.
 */
package com.cydeto.student.course.ui.account;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityInitializePasswordBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.req.ReqInitPassword;
import com.cydeto.student.course.manager.UserManager;

/**
 * 初始化密码
 */
@Route(path = "/course/initialize_password")
public class InitializePasswordActivity extends ViewBindingActivity<ActivityInitializePasswordBinding> implements RxView.Action<View> {

    /**
     * Package-private rather than private, because the injector assigns these two fields directly;
     * each keeps its default (0 or null) when the extra is missing.
     */
    @Autowired
    long userId;
    @Autowired
    String phone;

    /**
     * False means the field is masked; initView applies the starting state and
     * passwordVisibilityToggle flips it on each tap.
     */
    private boolean isPasswordVisibility;


    @Override
    protected ActivityInitializePasswordBinding getBinding() {
        return ActivityInitializePasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();

        // Must run before the phone text is set below, or the message would be formatted with a
        // null phone.
        ARouter.getInstance().inject(this);

        RxView.setOnClickListeners(this,
                binding.ivBack,
                binding.tvSkip,
                binding.ivPasswordVisibility,
                binding.tvYes);

        binding.tvCurrentPhoneNumber.setText(getString(R.string.init_password_current_phone, phone));

        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String password = binding.etPassword.getText().toString();
                // The eye icon stays INVISIBLE rather than GONE while the field is empty, so the
                // layout does not shift as the first character is typed.
                binding.ivPasswordVisibility.setVisibility(TextUtils.isEmpty(password) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (isPasswordVisibility) {
            binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        binding.ivPasswordVisibility.setSelected(isPasswordVisibility);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                KeyboardUtils.hideSoftInput(v);
                finish();
                break;

            case R.id.iv_password_visibility:
                passwordVisibilityToggle();
                break;

            case R.id.tv_skip:
                goMain();
                break;

            case R.id.tv_yes:
                initPassword();
                break;
        }
    }

    private void initPassword() {
        String password = binding.etPassword.getText().toString();

        // Only length is checked: "12345" is rejected and "123456" passes. The empty check is
        // already covered by the length test.
        if (TextUtils.isEmpty(password) || password.length() < 6 ) {
            showMessage(getString(R.string.password_format_error));
            return;
        }
        
        // The plain text never leaves the device; it is hashed twice, first to a lowercase hex MD5
        // and then the MD5 of that hex string, again lowercased.
        String md5ToPassword = EncryptUtils.encryptMD5ToString(password).toLowerCase();
        md5ToPassword = EncryptUtils.encryptMD5ToString(md5ToPassword).toLowerCase();

        String userDeviceCipher = UserManager.getInstance().getUserDeviceCipher();

        ReqInitPassword reqInitPassword = new ReqInitPassword(userId, md5ToPassword, userDeviceCipher);


        showLoading();
        // The request is bound to the activity lifecycle and runs through the shared scheduler
        // transformer. Both callbacks hide the loading indicator shown just before.
        HttpRetrofit.getInstance().httpService.initPassword(reqInitPassword)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        showMessage(getString(R.string.init_password_success));
                        goMain();
                    } else {
                        // On a rejected result the server message is shown and the screen stays
                        // open, so the user can try again.
                        showMessage(result.msg);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });

    }

    private void passwordVisibilityToggle() {
        if (isPasswordVisibility) {
            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        binding.ivPasswordVisibility.setSelected(isPasswordVisibility);
        // Moves the cursor back to the end of the text after the input type change.
        binding.etPassword.setSelection(binding.etPassword.getText().length());
        isPasswordVisibility = !isPasswordVisibility;
    }

    private void goMain() {
        // NEW_TASK with CLEAR_TASK makes the main screen the only activity, so back cannot return
        // to this screen.
        ARouter.getInstance().build("/course/main").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }
}
