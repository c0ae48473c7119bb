/*
 * Full-screen popup that lists the review messages for one video and lets the user post new ones.
 * onCreate wires the views and an adapter over messageList, and onShow fetches existing messages
 * each time the popup appears. Pressing the keyboard's send action posts the text and appends the
 * record the server returns. The modify button closes the popup and then calls modify() on the
 * LeavingMessageCallback the builder supplied.
 */
package com.cydeto.student.course.ui.tempactivity.video;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.req.ReqLeavingMessage;
import com.cydeto.student.course.http.res.LeaveMessage;
import com.cydeto.student.course.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

public class LeavingMessagePopup extends FullScreenPopupView {
    private final List<LeaveMessage> messageList = new ArrayList<>();
    private RelativeLayout rl_toolBar;
    private RecyclerView rv_message;
    private EditText et_leaving_message;
    private TextView tv_modify;
    private ImageView iv_back;
    /**
     * The video id, used both to fetch messages and as the target of sent ones.
     */
    private int id;
    private LeavingMessageAdapter adapter;

    public LeavingMessagePopup(@NonNull Context context, int id) {
        super(context);
        this.id = id;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_leaving_message;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The callback must be a LeavingMessageCallback: any other type fails this cast, and a
        // null one fails when the method reference for the modify button is created.
        LeavingMessageCallback callback = (LeavingMessageCallback) popupInfo.xPopupCallback;
        rl_toolBar = findViewById(R.id.rl_toolBar);
        iv_back = findViewById(R.id.iv_back);
        tv_modify = findViewById(R.id.tv_modify);
        et_leaving_message = findViewById(R.id.et_leaving_message);
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);
        rv_message = findViewById(R.id.rv_message);
        iv_back.setOnClickListener(v -> dismiss());
        // modify runs only after the dismissal finishes.
        tv_modify.setOnClickListener(v -> this.dismissWith(callback::modify));
        et_leaving_message.setOnEditorActionListener((v, actionId, event) -> {
            // Only the send action is consumed; returning false for other actions leaves them to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String message = et_leaving_message.getText().toString();
                // Whitespace-only text is not empty by this check, so it is sent.
                if (StringUtils.isEmpty(message)) {
                    showMessage("消息不能为空");
                    return true;
                }
                sendLeavingMessage(message);
                // The field is cleared and the keyboard hidden as soon as the request is issued,
                // not when the response arrives.
                et_leaving_message.getText().clear();
                KeyboardUtils.hideSoftInput(v);
                return true;
            }
            return false;
        });

        // The adapter reads messageList by reference, so later additions only need a notify call.
        adapter = new LeavingMessageAdapter(messageList);
        rv_message.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_message.setAdapter(adapter);
    }

    @Override
    protected void onShow() {
        String token = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance().httpService.getVideoLeavingMessage(token, id)
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // Fetched messages are appended and messageList is not cleared, so each
                        // time the popup is shown again the fetched messages are added after those
                        // already listed.
                        messageList.addAll(result.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        showMessage(result.msg);
                    }
                }, e -> {
                    showMessage(HttpExceptionHandle.handleException(e).message);
                });
    }

    private void sendLeavingMessage(String message) {
        String token = UserManager.getInstance().getLoginToken();
        ReqLeavingMessage messageEntity = new ReqLeavingMessage(id, message);
        HttpRetrofit.getInstance().httpService.sendLeavingMessage(token, messageEntity)
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // The server's stored record, not the typed text, is appended at the end
                        // of the list.
                        messageList.add(result.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        showMessage(result.msg);
                    }
                }, e -> {
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    private void showMessage(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Supplied through XPopup's builder; modify is the action behind the popup's modify button.
     */
    public abstract static class LeavingMessageCallback extends SimpleCallback {
        public abstract void modify();
    }
}
