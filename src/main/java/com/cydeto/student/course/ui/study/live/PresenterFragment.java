/*
 * Shows the teacher's video in one live view with a name label and a mic icon, driven by
 * LiveCourseDelegate callbacks. When a host's video becomes available, it is rendered into
 * txCloudViewSmall and labelled with a teacher icon. The board and screen-share switches resize
 * that same view through one shared layout params object. setLiveCourseController must be called
 * before video callbacks arrive; every callback not overridden with a body does nothing.
 */
package com.cydeto.student.course.ui.study.live;

import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.tencent.trtc.TRTCCloudDef;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.FragmentPresenterBinding;
import com.cydeto.student.course.model.study.LiveRoomInfo;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.PKModel;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师视频
 */
public class PresenterFragment extends ViewBindingFragment<FragmentPresenterBinding> implements LiveCourseDelegate {

    private LiveCourseController liveCourseController;

    public void setLiveCourseController(LiveCourseController liveCourseController) {
        this.liveCourseController = liveCourseController;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onUserVideoAvailable(RoomMember member) {
        // Only a host's available video is started; an unavailable stream is stopped for any
        // member, host or not, keyed by the id as a string.
        if (member.isVideoAvailable()) {
            if (member.isHost()) {
                liveCourseController.startRemoteView(String.valueOf(member.getId()), 1, binding.txCloudViewSmall);
                // Rebuilds the label from the teacher icon, followed by a space and the member's
                // name.
                SpanUtils.with(binding.tvHostName)
                        .appendImage(R.drawable.icon_live_teacher)
                        .append(" " + member.getName())
                        .create();
            }
        } else {
            liveCourseController.stopRemoteView(String.valueOf(member.getId()));
        }
    }

    @Override
    public void courseIsRunning(LiveRoomInfo liveRoomInfo) {
        // Sets the same label from the room's teacher name, so the label does not depend on a
        // video callback arriving.
        SpanUtils.with(binding.tvHostName)
                .appendImage(R.drawable.icon_live_teacher)
                .append(" " + liveRoomInfo.roomTeacherName)
                .create();
    }

    /**
     * Reused by both switch methods, so each call overwrites width and height on this one object
     * before applying it to the view.
     */
    private final RelativeLayout.LayoutParams bigVideoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

    @Override
    public void switch2EduBoard(View participantView, boolean isBig) {
        if (isBig) {
            // Sizes the view to 70% of a 16:rate box fitted to the screen height, using integer
            // division: a 1080-pixel phone screen gives 1080/9*16 = 1920, times 0.7 is 1344 wide,
            // and 1344/16*9 = 756 high; a tablet uses 10, giving 1209 wide and 750 high.
            int screenHeight = ScreenUtils.getScreenHeight();
            int rate = DeviceUtils.isTablet() ? 10 : 9;
            bigVideoParams.width = (int) ((screenHeight / rate * 16) * 0.7);
            bigVideoParams.height = bigVideoParams.width / 16 * rate;
            bigVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            // Small mode makes the view fill its parent.
            bigVideoParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            bigVideoParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        }
        binding.txCloudViewSmall.setLayoutParams(bigVideoParams);
    }

    @Override
    public void switch2ShardScreen(String shardId, boolean isBig) {
        if (isBig) {
            int screenHeight = ScreenUtils.getScreenHeight();
            // Same sizing as the board switch, but always with 9, tablets included; for example, a
            // 1080-pixel screen gives 1344 by 756.
            bigVideoParams.width = (int) ((screenHeight / 9 * 16) * 0.7);
            bigVideoParams.height = bigVideoParams.width / 16 * 9;
            bigVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            bigVideoParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            bigVideoParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        }
        binding.txCloudViewSmall.setLayoutParams(bigVideoParams);
    }

    @Override
    public void micStatusChange(RoomMember member) {
        // Only members with identity type 1 change the icon; mic status 1 shows the open
        // microphone, and any other status shows the forbidden one.
        if (member.getIdentityType() == 1) {
            if (member.getStatusMike() == 1) {
                binding.ivMicStatus.setImageResource(R.drawable.img_live_teacher_microphone);
            } else {
                binding.ivMicStatus.setImageResource(R.drawable.img_live_teacher_forbid_microphone);
            }
        }
    }

    /**
     * This view does not use the remaining callbacks, and they do nothing.
     */
    @Override
    public void onError(int errCode, String errMsg) {

    }

    @Override
    public void onReceiveMessage(Message message) {

    }

    @Override
    public void onRoomEvent(String event, boolean isEnable) {

    }

    @Override
    public void courseNotStarted(LiveRoomInfo liveRoomInfo) {

    }

    @Override
    public void courseFinished() {

    }

    @Override
    public void onGetMember(List<RoomMember> roomMemberList) {

    }

    @Override
    public void onUserEnter(RoomMember room) {

    }

    @Override
    public void onUserLeave(RoomMember room) {

    }

    @Override
    public void onEnterRoom(long elapsed) {

    }

    @Override
    public void onExitRoom(int reason) {

    }

    @Override
    public void onInviteMedia(RoomMember room, int TRTCMedia, boolean isAdd) {

    }

    @Override
    public void onHttpError(String msg) {

    }

    @Override
    public void onConnectBroken() {

    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality) {

    }

    @Override
    public void onUserVoiceVolume(ArrayList<RoomMember> userVolumes) {

    }

    @Override
    public void onUserAudioAvailable(RoomMember member) {

    }

    @Override
    public void onUserInfoUpdate(RoomMember member) {

    }

    @Override
    public void onUserSpeakStatusChange(RoomMember member) {

    }

    @Override
    public void onCreatePKInCenter(PKModel pkModel, List<RoomMember> pkMembers) {

    }

    @Override
    public void onCreatePKInTop(PKModel pkModel, List<RoomMember> pkMembers) {

    }

    @Override
    public void onPKUserJoin(RoomMember member) {

    }

    @Override
    public void onPKUserRemove(RoomMember member) {

    }

    @Override
    public void onPKFinished() {

    }

    @Override
    public void onSwitchHost(RoomMember newHost) {

    }

    @Override
    public void onOtherVideoCall(List<RoomMember> memberList) {

    }

    @Override
    public void onOtherAudioCall(List<RoomMember> memberList) {

    }

    @Override
    public void onMicOff(List<RoomMember> memberList) {

    }
}
