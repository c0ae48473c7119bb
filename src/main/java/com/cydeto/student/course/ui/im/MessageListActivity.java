/*
 * Message list screen reached by the "/course/message_list" route. initView styles the status bar,
 * sends the back and clear-read buttons to onClick, and sets up the conversation list with swipe
 * and click hooks. initData then calls refreshMessageList. Only the back button has an action in
 * onClick.
 */
package com.cydeto.student.course.ui.im;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityMessageListBinding;

@Route(path = "/course/message_list")
public class MessageListActivity extends ViewBindingActivity<ActivityMessageListBinding> implements RxView.Action<View> {

    private ConversationAdapter adapter;

    @Override
    protected ActivityMessageListBinding getBinding() {
        return ActivityMessageListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Sets a white status bar with dark icons, and pushes the toolbar down by the status bar
        // height so the bar does not cover it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();
        // Both views send their clicks to this activity's onClick through the Action interface.
        RxView.setOnClickListeners(this, binding.ivBack, binding.tvClearRead);
        binding.rvConversation.setLayoutManager(new LinearLayoutManager(this));
        binding.rvConversation.setHasFixedSize(true);
        binding.rvConversation.setItemViewSwipeEnabled(true);
        binding.rvConversation.setOnItemClickListener((itemView, position) -> {
        });

        binding.rvConversation.setOnItemMenuClickListener((menuBridge, position) -> {
        });
        binding.rvConversation.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        refreshMessageList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            //返回
            finish();
        }
    }

    private void refreshMessageList() {
    }
}
