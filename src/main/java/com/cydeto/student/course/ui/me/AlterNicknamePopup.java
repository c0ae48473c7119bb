/*
 * Full-screen popup for editing the nickname. onCreate wires the back, clear and save buttons,
 * plus a watcher that enables save only for text of at least two characters. onShow refills the
 * box with the starting nickname. Saving hides the keyboard, dismisses the popup and then passes
 * the typed text to the popup's registered callback.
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.cydeto.student.course.R;

public class AlterNicknamePopup extends FullScreenPopupView {

    private final String nickname;
    private RelativeLayout rl_toolBar;
    private ImageView iv_clear;
    private EditText et_nickname;
    private TextView tv_save;

    public AlterNicknamePopup(@NonNull Context context, String nickname) {
        super(context);
        this.nickname = nickname;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rl_toolBar = findViewById(R.id.rl_toolBar);
        iv_clear = findViewById(R.id.iv_clear);
        et_nickname = findViewById(R.id.et_nickname);
        tv_save = findViewById(R.id.tv_save);
        View iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> dismiss());

        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);
        tv_save.setOnClickListener(view -> saveNickname());
        // Clearing the text fires the watcher, which disables save.
        iv_clear.setOnClickListener(view -> et_nickname.getText().clear());
        et_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = et_nickname.getText().toString();
                // For example, "A" disables save and "Ab" enables it; the length counts every
                // character, spaces included.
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
        // Set on every show, so the box starts from the given nickname and the watcher sets save's
        // state to match it.
        et_nickname.setText(nickname);
    }

    private void saveNickname() {
        KeyboardUtils.hideSoftInput(this);
        // The callback given to this popup must be an AlterSaveCallback, or this cast throws a
        // ClassCastException.
        AlterSaveCallback xPopupCallback = (AlterSaveCallback) popupInfo.xPopupCallback;
        String content = et_nickname.getText().toString();
        // The text is read before dismissal, and the callback runs only after the popup has
        // finished dismissing.
        dismissWith(() -> xPopupCallback.onClickSave(content));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_alter_nickname;
    }
}
