/*
 * Shows the live-room chat messages in a bottom-anchored list and swaps between that list and a
 * hint text according to course and room state. onReceiveMessage appends each message and scrolls
 * to the end. setCourseStatus, onEnterRoom and initData decide whether the list or the hint is
 * visible. A small anchored popup is created once and reused to show a short notice that dismisses
 * after one second.
 */
package com.cydeto.student.course.ui.study.live;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.trtc.TRTCCloudDef;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.databinding.FragmentLiveCourseMessageBinding;
import com.cydeto.student.course.model.study.LiveRoomInfo;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.ui.study.Interactive.MessageAdapter;
import com.cydeto.student.course.model.study.live.PKModel;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment
        extends ViewBindingFragment<FragmentLiveCourseMessageBinding>
        implements LiveCourseDelegate {

    /**
     * Created on the first showNotifyMessage call and reused afterwards.
     */
    private NotifyMessagePopup messagePopup;

    private MessageAdapter messageAdapter;

    /**
     * Backing list for the adapter; this class only appends messages and never removes them.
     */
    private final List<Message> messageList = new ArrayList<>();

    @Override
    protected void initView() {
        messageAdapter = new MessageAdapter(messageList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Stacks items from the bottom so a short conversation sits against the lower edge, as in
        // a chat view.
        manager.setStackFromEnd(true);
        // Item decoration with color value 0 whose size comes from 5 dp converted to pixels.
        DefaultItemDecoration decoration = new DefaultItemDecoration(
                0,
                LinearLayoutManager.VERTICAL,
                SizeUtils.dp2px(5)
        );
        binding.rvMessage.addItemDecoration(decoration);
        binding.rvMessage.setLayoutManager(manager);
        binding.rvMessage.setAdapter(messageAdapter);
    }

    @Override
    protected void initData() {
        // With no messages yet, the hint is shown in place of the empty list.
        if (CollectionUtils.isEmpty(messageList)) {
            binding.rvMessage.setVisibility(View.GONE);
            binding.tvHint.setVisibility(View.VISIBLE);
        } else {
            binding.tvHint.setVisibility(View.GONE);
            binding.rvMessage.setVisibility(View.VISIBLE);
        }
    }

    // status: 0 not started, 1 running, 2 finished
    public void setCourseStatus(int status) {
        // Not started and finished both hide the list and put their own text in the hint; any
        // status other than 0, 1 or 2 leaves the views untouched.
        if (status == 0) {
            binding.rvMessage.setVisibility(View.GONE);
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.tvHint.setText("等待老师开始上课吧");
        } else if (status == 1) {
            binding.rvMessage.setVisibility(View.VISIBLE);
            binding.tvHint.setVisibility(View.GONE);
        } else if (status == 2) {
            binding.rvMessage.setVisibility(View.GONE);
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.tvHint.setText("课程已结束");
        }
    }


    /**
     * Most delegate callbacks here are empty; only courseNotStarted, onEnterRoom and
     * onReceiveMessage touch the view.
     */
    @Override
    public void onError(int error, String error_msg) {

    }

    @Override
    public void switch2EduBoard(View boardView, boolean switch2Broad) {

    }

    @Override
    public void switch2ShardScreen(String targetUid, boolean switch2Broad) {

    }

    @Override
    public void courseNotStarted(LiveRoomInfo courseInfo) {
        // Only the hint text changes; visibility is left to setCourseStatus, initData or
        // onEnterRoom.
        binding.tvHint.setText("等待老师开课吧~");
    }

    @Override
    public void courseIsRunning(LiveRoomInfo courseInfo) {

    }

    @Override
    public void courseFinished() {

    }

    @Override
    public void onOtherVideoCall(List<RoomMember> count) {

    }

    @Override
    public void onOtherAudioCall(List<RoomMember> inCallAudio) {

    }

    @Override
    public void onCreatePKInCenter(PKModel pkModel, List<RoomMember> userList) {

    }

    @Override
    public void onCreatePKInTop(PKModel pkModel, List<RoomMember> userList) {

    }

    @Override
    public void onMicOff(List<RoomMember> users) {

    }

    @Override
    public void onInviteMedia(RoomMember member, int mediaCode, boolean open) {

    }

    @Override
    public void onPKUserJoin(RoomMember user) {

    }

    @Override
    public void onPKUserRemove(RoomMember user) {

    }

    @Override
    public void onSwitchHost(RoomMember member) {

    }

    @Override
    public void onPKFinished() {

    }

    @Override
    public void onEnterRoom(long result) {
        // A positive result shows the message list; zero or a negative result leaves the current
        // visibility as it is.
        if(result > 0){
            binding.tvHint.setVisibility(View.GONE);
            binding.rvMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality quality) {

    }

    @Override
    public void onUserVideoAvailable(RoomMember member) {

    }

    @Override
    public void onUserAudioAvailable(RoomMember member) {

    }

    @Override
    public void onUserVoiceVolume(ArrayList<RoomMember> memberList) {

    }

    @Override
    public void onExitRoom(int reason) {

    }

    @Override
    public void onReceiveMessage(Message message) {
        // Visibility is not toggled here, so a message that arrives while the hint is showing is
        // stored but stays hidden until the list is made visible.
        messageList.add(message);
        messageAdapter.notifyDataSetChanged();
        // Scrolls to the last adapter position so the newest message is in view.
        binding.rvMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    private void showNotifyMessage(String msg) {
        // One popup instance is kept for the fragment's lifetime.
        if(messagePopup == null){
            messagePopup = new NotifyMessagePopup(requireContext());
        }
        // While the popup is visible, only its text is replaced; this branch schedules no new
        // delayed dismiss, so the one from the first show still applies.
        if(messagePopup.isShow()){
            messagePopup.setMsg(msg);
        }else{
            // Otherwise the popup is anchored to binding.vPoint with no dimmed background and
            // dismissed 1000 ms after it is shown.
            new XPopup.Builder(requireContext())
                    .atView(binding.vPoint)
                    .hasShadowBg(false)
                    .asCustom(messagePopup)
                    .show()
                    .delayDismiss(1000);
        }
    }

    @Override
    public void onHttpError(String msg) {

    }

    @Override
    public void onRoomEvent(String eventCode, boolean data) {

    }

    @Override
    public void onGetMember(List<RoomMember> memberList) {

    }

    @Override
    public void onUserEnter(RoomMember member) {

    }

    @Override
    public void onUserLeave(RoomMember member) {

    }

    @Override
    public void onUserSpeakStatusChange(RoomMember member) {


    }

    @Override
    public void onUserInfoUpdate(RoomMember userInfo) {

    }

    @Override
    public void onConnectBroken() {

    }

    @Override
    public void micStatusChange(RoomMember roomMember) {

    }

}
