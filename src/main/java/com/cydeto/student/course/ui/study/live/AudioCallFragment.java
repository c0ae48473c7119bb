/*
 * Keeps the members of the audio call in one list and changes it in response to LiveCourseDelegate
 * room callbacks, then refreshes the horizontal RecyclerView whose adapter reads that same list.
 * Members are appended by onOtherAudioCall and replaced in place by onUserAudioAvailable and
 * onUserInfoUpdate. Their volume is updated by onUserVoiceVolume and they are removed by onMicOff,
 * which broadcasts a hide request once the list is empty. List edits happen even while the
 * fragment is detached, but adapter refreshes are guarded by isAdded(), so detached changes show
 * on a later refresh. Every other delegate callback has an empty body.
 */
package com.cydeto.student.course.ui.study.live;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.tencent.trtc.TRTCCloudDef;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.databinding.FragmentLiveCourseAudioCallBinding;
import com.cydeto.student.course.model.study.LiveRoomInfo;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.PKModel;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音通话fragment
 **/
public class AudioCallFragment extends ViewBindingFragment<FragmentLiveCourseAudioCallBinding> implements LiveCourseDelegate {
    /**
     * Sent as the payload of the LiveCourseActivity.TOP_HIDE message in onMicOff.
     */
    public static final String NAME = "AudioCallFragment";

    /**
     * Shared with the adapter by reference. contains and indexOf match members by RoomMember
     * equality, while onUserVoiceVolume matches them by getId().
     */
    private final List<RoomMember> audioMemberList = new ArrayList<>();
    private AudioCallAdapter adapter;

    /**
     * Runs a full refresh and hides the recycler when the list is empty, showing it otherwise. It
     * does nothing while the fragment is not added.
     */
    @Override
    protected void initData() {
        if (isAdded()) {
            adapter.notifyDataSetChanged();
            binding.rvAudio.setVisibility(CollectionUtils.isEmpty(audioMemberList) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        binding.rvAudio.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(Color.TRANSPARENT, SizeUtils.dp2px(6F), Color.WHITE);
        // Keeps up to 10 off-screen tiles cached, so short scrolls reuse them without rebinding.
        binding.rvAudio.setItemViewCacheSize(10);
        binding.rvAudio.addItemDecoration(itemDecoration);
        // The adapter gets the field's list itself, which is why later code edits audioMemberList
        // in place instead of replacing it.
        adapter = new AudioCallAdapter(audioMemberList);
        binding.rvAudio.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // Emptying the shared list also leaves any adapter still holding it with zero items.
        audioMemberList.clear();
        super.onDestroy();
    }

    @Override
    public void onUserAudioAvailable(RoomMember member) {
        // Only members already shown are replaced; unknown members are ignored, so audio
        // availability never adds a tile.
        if (audioMemberList.contains(member)) {
            //覆盖
            audioMemberList.set(audioMemberList.indexOf(member), member);
            initData();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onUserVoiceVolume(ArrayList<RoomMember> volumeRoomMemberList) {
        // Each incoming entry updates the volume of the first listed member with the same id, and
        // entries with no matching id are ignored. The rows re-evaluate the speaking animation
        // when refreshed.
        volumeRoomMemberList.forEach(e -> audioMemberList.stream().filter(m -> m.getId() == e.getId()).findFirst().ifPresent(m->{
            m.setVolume(e.getVolume());
            if (isAdded()) {
                adapter.notifyDataSetChanged();
            }
        }));
    }

    @Override
    public void onOtherAudioCall(List<RoomMember> members) {
        // Appends without a duplicate check, so a member delivered twice gets two tiles.
        audioMemberList.addAll(members);
        initData();
    }

    @Override
    public void onMicOff(List<RoomMember> members) {
        // Each removal is notified at once with its current index, because later indexOf results
        // refer to the already shortened list. For example, removing A and C from [A, B, C]
        // notifies index 0, then index 1.
        members.forEach(e -> {
            if (audioMemberList.contains(e)) {
                int idx = audioMemberList.indexOf(e);
                audioMemberList.remove(idx);
                if (isAdded()) {
                    adapter.notifyItemRemoved(idx);
                }
            }
        });
        //关闭无人麦位所有窗口
        if (CollectionUtils.isEmpty(audioMemberList)) {
            UiMessageUtils.getInstance().send(LiveCourseActivity.TOP_HIDE, NAME);
        }
    }

    @Override
    public void onUserInfoUpdate(RoomMember member) {
        // Replaces the member and refreshes only its row. Recycler visibility is left unchanged.
        if (audioMemberList.contains(member)) {
            int idx = audioMemberList.indexOf(member);
            audioMemberList.set(idx, member);
            if (isAdded()) {
                adapter.notifyItemChanged(idx);
            }
        }
    }


    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality quality) {

    }

    @Override
    public void onSwitchHost(RoomMember member) {

    }

    @Override
    public void onExitRoom(int reason) {

    }

    @Override
    public void onCreatePKInCenter(PKModel pkModel, List<RoomMember> members) {

    }

    @Override
    public void onCreatePKInTop(PKModel pkModel, List<RoomMember> members) {

    }

    @Override
    public void onInviteMedia(RoomMember member, int type, boolean b) {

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
    public void switch2ShardScreen(String userId, boolean enable) {

    }

    @Override
    public void onUserSpeakStatusChange(RoomMember member) {

    }

    @Override
    public void switch2EduBoard(View view, boolean enable) {

    }

    @Override
    public void onOtherVideoCall(List<RoomMember> members) {

    }

    @Override
    public void onEnterRoom(long cost) {

    }

    @Override
    public void onUserEnter(RoomMember member) {

    }

    @Override
    public void onUserLeave(RoomMember member) {

    }

    @Override
    public void onHttpError(String msg) {

    }

    @Override
    public void onRoomEvent(String event, boolean enable) {

    }

    @Override
    public void onReceiveMessage(Message msg) {

    }

    @Override
    public void onUserVideoAvailable(RoomMember member) {

    }

    @Override
    public void courseNotStarted(LiveRoomInfo info) {

    }

    @Override
    public void courseIsRunning(LiveRoomInfo info) {

    }

    @Override
    public void courseFinished() {

    }

    @Override
    public void micStatusChange(RoomMember member) {

    }

    @Override
    public void onGetMember(List<RoomMember> members) {

    }


    @Override
    public void onConnectBroken() {

    }

    @Override
    public void onError(int errorCode, String errMsg) {

    }
}
