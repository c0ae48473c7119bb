/*
 * Full-screen popup for entering the real name. It works like the nickname popup with one extra
 * step: save first opens a confirm dialog. The dialog warns that the real name can be filled in
 * only once and that later changes need the tutor. Its left button returns to editing, and its
 * right button closes the dialog and then saves. Saving dismisses this popup and passes the text
 * to the registered AlterSaveCallback.
 */
package com.cydeto.student.course.ui.me;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.ui.other.CommonDialog;

public class AlterRealNamePopup extends FullScreenPopupView {

    private final String realName;
    private RelativeLayout rl_toolBar;
    private ImageView iv_clear;
    private EditText et_real_name;
    private TextView tv_save;

    public AlterRealNamePopup(@NonNull Context context, String realName) {
        super(context);
        this.realName = realName;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rl_toolBar = findViewById(R.id.rl_toolBar);
        iv_clear = findViewById(R.id.iv_clear);
        et_real_name = findViewById(R.id.et_real_name);
        tv_save = findViewById(R.id.tv_save);
        View iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> dismiss());

        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);
        // Save goes through askConfirm and never straight to saveRealName.
        tv_save.setOnClickListener(view -> askConfirm());
        iv_clear.setOnClickListener(view -> et_real_name.getText().clear());
        et_real_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = et_real_name.getText().toString();
                // Save stays disabled below two characters, so a one-character name never reaches
                // the confirm dialog.
                tv_save.setEnabled(!StringUtils.isEmpty(content) && content.length() >= 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Refilled on every show from the value passed to the constructor, which also sets save's
        // state through the watcher.
        et_real_name.setText(realName);
    }

    private void saveRealName() {
        // Throws a ClassCastException unless this popup was given an AlterSaveCallback.
        AlterSaveCallback xPopupCallback = (AlterSaveCallback) popupInfo.xPopupCallback;
        String content = et_real_name.getText().toString();
        dismissWith(() -> xPopupCallback.onClickSave(content));
    }

    private void askConfirm() {
        // The keyboard is hidden here, before the dialog opens, because saveRealName does not hide
        // it.
        KeyboardUtils.hideSoftInput(this);

        CommonDialog commonDialog = new CommonDialog(getContext(),
                "温馨提示",
                "真实姓名只能填写一次，再次修改需联系辅导老师",
                "返回修改",
                "保存",
                ColorUtils.getColor(R.color.c333333),
                ColorUtils.getColor(R.color.cff0016));

        // Only closes the dialog; the popup and its text stay as they are for more editing.
        commonDialog.setLeftOnClickListener(view -> commonDialog.dismiss());
        commonDialog.setRightOnClickListener(view -> {
            commonDialog.dismiss();
            saveRealName();
        });

        // A back press closes the dialog, but a touch outside it does not.
        new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog)
                .show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_alter_real_name;
    }
}
