/*
 * Centered confirmation popup that cancels one order by its id. The close icon only dismisses the
 * popup. The confirm text sends the cancel request with the login token. On an ok result it shows
 * a toast, dismisses the popup and then calls onCancelSuccessful on the CancelOrderCallback the
 * popup was shown with. Otherwise it shows the server message or the message from
 * HttpExceptionHandle.
 */
package com.cydeto.student.course.ui.home.order;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;

public class CancelOrderPopup extends CenterPopupView {

    private ImageView iv_close_order;
    private TextView tv_confirm_cancel;

    private final String oderId;

    public CancelOrderPopup(@NonNull Context context, String oderId) {
        super(context);
        this.oderId = oderId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_cancel_order;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        iv_close_order = findViewById(R.id.iv_close_order);
        tv_confirm_cancel = findViewById(R.id.tv_confirm_cancel);

        iv_close_order.setOnClickListener(v -> dismiss());
        tv_confirm_cancel.setOnClickListener(v -> cancelOrder());
    }

    private void cancelOrder() {
        // The cast needs the popup to have been built with a CancelOrderCallback; any other
        // SimpleCallback throws ClassCastException here, before the request is sent. A null
        // callback passes the cast, but the method reference in the success branch then throws
        // NullPointerException.
        CancelOrderCallback callback = ((CancelOrderCallback) popupInfo.xPopupCallback);
        String token = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance().httpService.cancelOrder(token, oderId)
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    if (result.isOk()) {
                        Toast.makeText(getContext(), "取消成功", Toast.LENGTH_SHORT).show();
                        // dismissWith runs the hook after the dismiss completes, so the caller's
                        // reaction happens once the popup is gone.
                        dismissWith(callback::onCancelSuccessful);
                    } else {
                        Toast.makeText(getContext(), result.msg, Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    Toast.makeText(getContext(), HttpExceptionHandle.handleException(e).message, Toast.LENGTH_SHORT).show();
                });
    }
}
