/*
 * Bottom popup for typing a chat message or picking a face, which hands the result to an
 * ISendMessagePopupListener. The popup closes first, and the listener is called from the dismiss
 * callback. isShowFace decides whether the face panel reappears when the soft keyboard closes.
 * Tapping the text field clears that flag, while tapping the face button sets it and hides the
 * keyboard. The face pager holds one face fragment, and its adapter is detached when the popup is
 * dismissed.
 */
package com.cydeto.student.course.ui.study.Interactive;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.shape.view.ShapeEditText;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.model.study.CydetoFace;
import com.cydeto.student.course.ui.other.CommonPagerAdapter2;

import java.util.ArrayList;
import java.util.List;

public class SendMessagePopup extends BottomPopupView {
    private final ISendMessagePopupListener sendListener;
    private ShapeEditText et_message;
    private TextView tv_send_message;
    private LinearLayout ll_faces;
    private ImageView iv_face;
    private ViewPager2 vp_faces;
    private boolean isShowFace;
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Built during field initialisation from getContext(), so the popup must be created with a
     * FragmentActivity context, or the cast throws when the popup is constructed.
     */
    private final CommonPagerAdapter2 pagerAdapter2 = new CommonPagerAdapter2((FragmentActivity) getContext(), fragmentList);

    public SendMessagePopup(Context context, boolean isShowFace, ISendMessagePopupListener sendListener) {
        super(context);
        this.isShowFace = isShowFace;
        this.sendListener = sendListener;
    }


    @Override
    protected void onKeyboardHeightChange(int height) {
        // The face panel is hidden as soon as the keyboard opens, before the base class adjusts to
        // the new height. It comes back after the keyboard closes only while isShowFace is still
        // true.
        if (height > 0) {
            ll_faces.setVisibility(View.GONE);
        }
        super.onKeyboardHeightChange(height);
        if (height < 1 && isShowFace) {
            ll_faces.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        if (isShowFace) {
            ll_faces.setVisibility(View.VISIBLE);
        } else {
            ll_faces.setVisibility(View.GONE);
        }
        // Tapping the field means the user wants the keyboard, so closing the keyboard later will
        // not bring back the face panel.
        et_message.setOnClickListener(v -> isShowFace = false);
        et_message.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String message = et_message.getText().toString().trim();
                // Text is trimmed first, so input made only of spaces counts as empty. The key
                // event is consumed and the popup stays open.
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort("请输入发送内容");
                    return true;
                }
                // The text is captured before dismissing, and the listener is called only once the
                // dismiss has finished.
                dismissWith(() -> {
                    if (sendListener != null) {
                        sendListener.sendTxt(message);
                    }
                });
            }
            return false;
        });
        tv_send_message.setOnClickListener(v -> {
            String message = et_message.getText().toString().trim();
            if (TextUtils.isEmpty(message)) {
                ToastUtils.showShort("请输入发送内容");
                return;
            }
            dismissWith(() -> {
                if (sendListener != null) {
                    sendListener.sendTxt(message);
                }
            });
        });
        iv_face.setOnClickListener(v -> {
            // The first tap shows the panel and sets the flag. A later tap only hides the
            // keyboard, and the keyboard-height callback then shows the panel because the flag is
            // set.
            if (!isShowFace) {
                KeyboardUtils.hideSoftInput(v);
                ll_faces.setVisibility(View.VISIBLE);
                isShowFace = true;
            } else {
                KeyboardUtils.hideSoftInput(v);
            }
        });
        vp_faces.setAdapter(pagerAdapter2);
        initFace();
    }


    private void initView() {
        ll_faces = findViewById(R.id.ll_faces);
        et_message = findViewById(R.id.et_message);
        tv_send_message = findViewById(R.id.tv_send_message);
        iv_face = findViewById(R.id.iv_face);
        vp_faces = findViewById(R.id.vp_faces);
    }

    private void initFace() {
        CydetoBirdFaceFragment fragment = CydetoBirdFaceFragment.getInstance();
        // Choosing a face closes the popup and then passes the face to sendFace, following the
        // same order as text messages.
        fragment.setCallback(face -> dismissWith(() -> {
            LogUtils.d(face.getCode());
            if (sendListener != null) {
                sendListener.sendFace(face);
            }
        }));
        fragmentList.add(fragment);
        // Reports the one newly added page, range 0 to 1, so the pager creates it.
        pagerAdapter2.notifyItemRangeInserted(0, fragmentList.size());
    }

    @Override
    protected void onDismiss() {
        if (vp_faces != null) {
            // Detaching the adapter lets the pager drop its pages before the popup is torn down;
            // the null check covers a dismiss before onCreate has run.
            vp_faces.setAdapter(null);
        }
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_live_message_softinput_float;
    }

    /**
     * Receives the result of the popup: sendTxt gets trimmed, non-empty text, and sendFace gets
     * the chosen face. Both are called after the popup has been dismissed.
     */
    public interface ISendMessagePopupListener {
        void sendTxt(String content);

        void sendFace(CydetoFace face);
    }
}
