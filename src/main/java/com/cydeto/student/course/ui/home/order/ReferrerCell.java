/*
 * Shows an invite-code field on the order page and looks up the referrer's name as the user types.
 * After each edit longer than four characters, the code is either matched against the logged-in
 * user's own invite code, which shows a self label, or sent to getInviter, whose result fills the
 * name view. The most recent code sent for lookup is kept for getInviteCode.
 */
package com.cydeto.student.course.ui.home.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutOrderReferrerCellBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.Inviter;
import com.cydeto.student.course.manager.UserManager;

public class ReferrerCell extends DelegateAdapter.Adapter<ReferrerCell.ReferrerViewHolder> {

    private TextWatcher textWatcher;
    private String inviteCode;

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @NonNull
    @Override
    public ReferrerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReferrerViewHolder(LayoutOrderReferrerCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReferrerViewHolder holder, int position) {
        // The watcher is created and attached only on the first bind, so later binds never stack
        // duplicate listeners and the watcher keeps using the first holder's views.
        if (textWatcher == null) {
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String myCode = UserManager.getInstance().getUserInfo().inviteCode;
                    String code = holder.binding.etReferrerCode.getText().toString();
                    // Codes of one to four characters do nothing: for example, "1234" triggers no
                    // lookup, while "12345" does.
                    if (code.length() > 4) {//超过4位，获取介绍人姓名
                        if (StringUtils.equals(editable.toString(), myCode)) {//不能输入自己的邀请码
                            holder.binding.tvReferrerName.setText("自己");
                        } else {
                            getReferrerName(editable.toString(), holder.binding.tvReferrerName);
                            // Stored as soon as the request starts, not when it succeeds, so a
                            // code whose lookup fails is still returned; the user's own code is
                            // never stored.
                            inviteCode = code;
                        }
                    }
                }
            };
            holder.binding.etReferrerCode.addTextChangedListener(textWatcher);
        }

    }

    /**
     * Returns null until an eligible code other than the user's own has been entered.
     */
    public String getInviteCode() {
        return inviteCode;
    }

    /**
     * Sends the login token and code to getInviter; success writes the inviter's name into the
     * given view, while an error is only logged and leaves the view unchanged.
     */
    private void getReferrerName(String invitationCode, TextView textView) {
        String token = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance().httpService.getInviter(token, invitationCode)
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(httpResult -> {
                            Inviter inviter = httpResult.data;
                            textView.setText(inviter.name);
                        }, e -> LogUtils.e(HttpExceptionHandle.handleException(e).message)
                );
    }


    @Override
    public int getItemCount() {
        return 0;
    }

    static class ReferrerViewHolder extends ViewBindingViewHolder<LayoutOrderReferrerCellBinding> {

        public ReferrerViewHolder(@NonNull LayoutOrderReferrerCellBinding binding) {
            super(binding);
        }
    }
}
