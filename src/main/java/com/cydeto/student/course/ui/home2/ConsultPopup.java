/*
 * Shows a centred popup that takes a name and a phone number. Submit checks, in order, that the
 * name is not empty, that the phone is not empty, and that the phone passes RegexUtils' simple
 * mobile pattern. The first failed check shows a toast and leaves the popup open. When all pass,
 * the popup dismisses and then hands both strings to the callback. The close button only
 * dismisses.
 */
package com.cydeto.student.course.ui.home2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;

@Deprecated
public class ConsultPopup extends CenterPopupView implements RxView.Action<View> {

    public interface ISubmitCallback {
        void submit(String name, String phone);
    }

    private EditText et_name;
    private EditText et_phone_number;
    private final ISubmitCallback callback;

    public ConsultPopup(@NonNull Context context, ISubmitCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        et_name = findViewById(R.id.et_name);
        et_phone_number = findViewById(R.id.et_phone_number);

        // Both the submit and close views are routed through RxView to this class's onClick, which
        // tells them apart by view id.
        RxView.setOnClickListeners(this, findViewById(R.id.tv_submit), findViewById(R.id.iv_close));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_consult;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_submit) {
            String name = et_name.getText().toString();
            String phone = et_phone_number.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入您的姓名");
                return;
            }

            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入联系电话");
                return;
            }
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtils.showShort(getContext().getString(R.string.invalid_phone_number));
                return;
            }
            // The callback runs only after dismissal finishes, and it is skipped when null.
            dismissWith(() -> {
                if (callback != null) {
                    callback.submit(name, phone);
                }
            });
        }
    }
}
