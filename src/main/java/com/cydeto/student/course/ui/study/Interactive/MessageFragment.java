/*
 * Shows the live chat feed and the input bar for an interactive live room, driven by room events
 * that arrive through the listener wrapper returned from getWrapper. Incoming messages are
 * appended to a list shared with the adapter, and the list is trimmed once it grows large.
 * Speak-status and room events switch the text field and face button between enabled and disabled,
 * each time with a matching hint. Taps on the text field and face button are posted as
 * CLICK_MESSAGE or CLICK_FACE through UiMessageUtils. Taps on the like button start a like
 * animation from the button's centre.
 */
package com.cydeto.student.course.ui.study.Interactive;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.sum.slike.BitmapProvider;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.FragmentInteractiveLiveMessageBinding;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends ViewBindingFragment<FragmentInteractiveLiveMessageBinding> implements RxView.Action<View> {
    public static final int CLICK_MESSAGE = 1001;
    public static final int CLICK_FACE = 1002;

    /**
     * The adapter holds this same list instance, so every change to it must be followed by a
     * matching notify call on messageAdapter.
     */
    private final List<Message> messageList = new ArrayList<>();
    private final MessageAdapter messageAdapter = new MessageAdapter(messageList);

    private final InteractiveListenerWrapper wrapper = new InteractiveListenerWrapper() {

        @Override
        public void onUserSpeakStatusChange(RoomMember roomMember) {
            // A status of 1 enables the text field and face button; any other value disables both
            // and shows the muted hint.
            if (roomMember.getStatusMsg() == 1) {
                binding.tvMessage.setHint("聊点什么吧~");
                binding.tvMessage.setEnabled(true);
                binding.ivFace.setEnabled(true);
            } else {
                binding.tvMessage.setHint("你已被禁止发言");
                binding.ivFace.setEnabled(false);
                binding.tvMessage.setEnabled(false);
            }
        }

        @Override
        public void onRoomEvent(String key, boolean value) {
            // The "disable_speak" key locks input whatever the boolean is; keys other than the two
            // handled here are ignored.
            switch (key) {
                case "enable_speak":
                    if (value) {
                        binding.tvMessage.setHint("你已被禁止发言");
                        binding.tvMessage.setEnabled(false);
                        binding.ivFace.setEnabled(false);
                    } else {
                        binding.tvMessage.setHint("聊点什么吧~");
                        binding.tvMessage.setEnabled(true);
                        binding.ivFace.setEnabled(true);
                    }
                    break;
                case "disable_speak":
                    binding.tvMessage.setHint("房间已关闭发言");
                    binding.tvMessage.setEnabled(false);
                    binding.ivFace.setEnabled(false);
                    break;
            }
        }

        @Override
        public void onExitRoom() {
            // No notify call is made after clearing, so the adapter only sees the empty list on
            // its next refresh.
            messageList.clear();
        }

        @Override
        public void onReceiveMessage(Message message) {
            messageList.add(message);
            int total = messageList.size();
            try {
                // When the 1000th message arrives, its insertion is reported at index 999, then
                // the oldest 500 are dropped and reported removed, leaving 500 items. The scroll
                // below then goes to index 499.
                if (total >= 1000) {
                    //消息过多时删除最早的500条
                    messageAdapter.notifyItemInserted(total - 1);
                    messageList.subList(0, 500).clear();
                    // 刷新列表
                    messageAdapter.notifyItemRangeRemoved(0, 500);
                } else {
                    messageAdapter.notifyItemInserted(total - 1);
                }
                // Runs after any trimming, so it uses the size after trimming rather than total.
                binding.rvMessage.scrollToPosition(messageList.size() - 1);
            } catch (Exception ignore) {
            }
        }
    };

    public InteractiveListenerWrapper getWrapper() {
        return wrapper;
    }

    @Override
    protected void initView() {
        RxView.setOnClickListeners(this, binding.tvMessage, binding.ivFace, binding.ivLike);
        LinearLayoutManager messageLayoutManager = new LinearLayoutManager(getContext());
        messageLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Stacking from the end keeps a short chat pinned to the bottom, next to the input bar.
        messageLayoutManager.setStackFromEnd(true);
        DefaultItemDecoration mItemDecoration = new DefaultItemDecoration(0, 1, SizeUtils.dp2px(3));
        binding.rvMessage.addItemDecoration(mItemDecoration);
        binding.rvMessage.setLayoutManager(messageLayoutManager);
        binding.rvMessage.setAdapter(messageAdapter);
        binding.likeLayout.setProvider(new BitmapProvider.Builder(requireContext()).build());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_message:
                UiMessageUtils.getInstance().send(CLICK_MESSAGE);
                break;
            case R.id.iv_face:
                UiMessageUtils.getInstance().send(CLICK_FACE);
                break;
            case R.id.iv_like:
                // The centre is worked out from the button's position in its parent; the width is
                // halved with integer division. For example, x 100 and width 41 give 100 + 20 =
                // 120.
                int x = (int) (v.getX() + v.getWidth() / 2);
                int y = (int) (v.getY() + v.getHeight() / 2);
                binding.likeLayout.launch(x, y);
                break;
        }
    }
}
