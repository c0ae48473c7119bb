/*
 * Shows everyone else on a video call as a horizontal row of cards, one card per RoomMember, drawn
 * by PKTopAdapter. The list it keeps is filled and emptied only by the LiveCourseDelegate
 * callbacks. onOtherVideoCall adds members, three member events redraw the row when they concern a
 * listed member, and onMicOff removes members. When the list ends up empty, it posts TOP_HIDE
 * through UiMessageUtils with this class's simple name. setLiveCourseController has to run before
 * initView, because the adapter is built once from whatever the field holds at that moment.
 */
package com.cydeto.student.course.ui.study.live;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.tencent.trtc.TRTCCloudDef;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.databinding.FragmentLiveCourseVideoCallBinding;
import com.cydeto.student.course.model.study.LiveRoomInfo;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.PKModel;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频通话fragment: the others on a video call with the teacher, a card each; one's own video is
 * the activity's float. When the last one leaves the microphone it asks the activity to close it.
 **/
public class VideoCallFragment extends ViewBindingFragment<FragmentLiveCourseVideoCallBinding> implements LiveCourseDelegate {

    /**
     * The adapter is built over this exact list instance, so changing it here and then notifying
     * is how the cards change. contains and removeAll match members by RoomMember.equals.
     */
    private final List<RoomMember> videoMemberList = new ArrayList<>();
    private LiveCourseController liveCourseController;
    private PKTopAdapter adapter;

    /**
     * Only the adapter built afterwards in initView receives this controller. A controller set
     * after initView never reaches the cards.
     */
    public void setLiveCourseController(LiveCourseController liveCourseController) {
        this.liveCourseController = liveCourseController;
    }

    @Override
    protected void initView() {
        binding.rvVideos.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new PKTopAdapter(videoMemberList, liveCourseController);
        binding.rvVideos.setAdapter(adapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initData() {
        // Also serves as the refresh call for every event. Events that arrive before initView, or
        // after the fragment is detached, still change the list, and the row catches up on the
        // next notify. The whole row is redrawn because nothing tracks which card changed.
        if (isAdded() && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onOtherVideoCall(List<RoomMember> members) {
        // Members already listed are skipped, so repeating the call with the same member still
        // gives one card. New members are appended in arrival order.
        members.forEach(member -> {
            if (!videoMemberList.contains(member)) {
                videoMemberList.add(member);
            }
        });
        initData();
    }

    @Override
    public void onUserVideoAvailable(RoomMember member) {
        // Events for members without a card are ignored, and a listed member redraws the whole
        // row.
        if (videoMemberList.contains(member)) {
            initData();
        }
    }

    @Override
    public void micStatusChange(RoomMember member) {
        if (videoMemberList.contains(member)) {
            initData();
        }
    }

    @Override
    public void onUserInfoUpdate(RoomMember member) {
        if (videoMemberList.contains(member)) {
            initData();
        }
    }

    @Override
    public void onMicOff(List<RoomMember> members) {
        // Every listed member equal to one in members is removed, and members that were never
        // listed are ignored.
        videoMemberList.removeAll(members);
        initData();
        // For example, two cards and one mic-off leaves one card and sends nothing. A second
        // mic-off empties the list and sends TOP_HIDE. A mic-off on an already empty list sends it
        // again.
        if (CollectionUtils.isEmpty(videoMemberList)) {
            UiMessageUtils.getInstance().send(LiveCourseActivity.TOP_HIDE, VideoCallFragment.class.getSimpleName());
        }
    }

    /**
     * The callbacks from here on do nothing: this fragment reacts only to the video-call events
     * above.
     */
    @Override
    public void courseNotStarted(LiveRoomInfo roomInfo) {
    }

    @Override
    public void courseIsRunning(LiveRoomInfo roomInfo) {
    }

    @Override
    public void courseFinished() {
    }

    @Override
    public void onHttpError(String message) {
    }

    @Override
    public void onGetMember(List<RoomMember> members) {
    }

    @Override
    public void onUserEnter(RoomMember member) {
    }

    @Override
    public void onReceiveMessage(Message message) {
    }

    @Override
    public void onEnterRoom(long elapsed) {
    }

    @Override
    public void onUserAudioAvailable(RoomMember member) {
    }

    @Override
    public void onRoomEvent(String content, boolean disable) {
    }

    @Override
    public void onExitRoom(int reason) {
    }

    @Override
    public void onUserLeave(RoomMember member) {
    }

    @Override
    public void switch2EduBoard(View courseView, boolean canDraw) {
    }

    @Override
    public void switch2ShardScreen(String userId, boolean isLocal) {
    }

    @Override
    public void onUserSpeakStatusChange(RoomMember member) {
    }

    @Override
    public void onInviteMedia(RoomMember member, int type, boolean isCamera) {
    }

    @Override
    public void onOtherAudioCall(List<RoomMember> members) {
    }

    @Override
    public void onCreatePKInCenter(PKModel pkModel, List<RoomMember> members) {
    }

    @Override
    public void onCreatePKInTop(PKModel pkModel, List<RoomMember> members) {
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
    public void onUserVoiceVolume(ArrayList<RoomMember> members) {
    }

    @Override
    public void onSwitchHost(RoomMember member) {
    }

    @Override
    public void onError(int errorCode, String message) {
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality) {
    }

    @Override
    public void onConnectBroken() {
    }
}
