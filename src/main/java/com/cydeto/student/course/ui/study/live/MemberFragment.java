/*
 * Keeps the live-room member list shown on this screen, filled by delegate callbacks. onGetMember
 * replaces the whole list, leaving out monitor members, while the enter, leave, speak-status and
 * info-update callbacks patch single entries matched by RoomMember equality. Every change except
 * an info update goes through refreshMember, which re-sorts the list and, once the fragment is
 * added, refreshes the adapter and switches between the empty hint and the list.
 */
package com.cydeto.student.course.ui.study.live;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.trtc.TRTCCloudDef;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.databinding.FragmentLiveCourseMemberBinding;
import com.cydeto.student.course.model.study.LiveRoomInfo;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.PKModel;
import com.cydeto.student.course.model.study.live.RoomMember;
import com.cydeto.student.course.ui.study.Interactive.MemberAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@SuppressLint("NotifyDataSetChanged")
public class MemberFragment extends ViewBindingFragment<FragmentLiveCourseMemberBinding> implements LiveCourseDelegate {

    /**
     * Created in initView and null before that.
     */
    private MemberAdapter memberAdapter;
    /**
     * List handed to the adapter; refreshMember sets its order, and each change must be followed
     * by an adapter notify call to reach the screen.
     */
    private final List<RoomMember> memberList = new ArrayList<>();

    @Override
    protected void initView() {
        memberAdapter = new MemberAdapter(memberList);
        binding.rvMember.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMember.setAdapter(memberAdapter);
    }

    @Override
    protected void initData() {
        refreshMember();
    }

    /**
     * Sorting runs even when the fragment is not added, so the list is already ordered when it is
     * next drawn; only the view updates wait for isAdded. Example: A(identity 2, status 0),
     * B(identity 1, status 0) and C(identity 2, status 1) sort to B, C, A.
     */
    public void refreshMember() {
        // Identity type ascending, then status descending within the same identity type
        memberList.sort((o1, o2) -> {
            if (o1.getIdentityType() > o2.getIdentityType()) {
                return 1;
            } else if (o2.getIdentityType() == o1.getIdentityType()) {
                return Integer.compare(o2.getStatus(), o1.getStatus());
            }
            // Reached only when o1's identity type is lower, so o1 sorts first.
            return -1;
        });
        if (isAdded()) {
            memberAdapter.notifyDataSetChanged();
            // An empty list shows the hint text and hides the RecyclerView; any member hides the
            // hint and shows the list.
            binding.tvHint.setVisibility(CollectionUtils.isEmpty(memberList) ? View.VISIBLE : View.GONE);
            binding.rvMember.setVisibility(CollectionUtils.isEmpty(memberList) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onGetMember(List<RoomMember> members) {
        memberList.clear();
        // Members whose isMonitor() is true are left out of the displayed list.
        memberList.addAll(members.stream().filter(it -> !it.isMonitor()).collect(Collectors.toList()));
        refreshMember();
    }

    @Override
    public void onUserEnter(RoomMember member) {
        // contains and indexOf use RoomMember.equals, so a matching entry is replaced in place by
        // the new object and an unknown member is appended.
        if (memberList.contains(member)) {
            memberList.set(memberList.indexOf(member), member);
        } else {
            memberList.add(member);
        }
        refreshMember();
    }

    @Override
    public void onUserLeave(RoomMember member) {
        // A leaving member is not removed: a known entry is overwritten with the leave event's
        // object and an unknown one is appended, and the list is then re-sorted.
        if (memberList.contains(member)) {
            memberList.set(memberList.indexOf(member), member);
            if (memberAdapter != null) {
                memberAdapter.notifyDataSetChanged();
            }
        } else {
            memberList.add(member);
        }
        refreshMember();
    }

    @Override
    public void onUserSpeakStatusChange(RoomMember member) {
        // Only members already listed are updated; an unknown member is ignored, though the list
        // is still re-sorted.
        if (memberList.contains(member)) {
           memberList.set(memberList.indexOf(member), member);
        }
        refreshMember();
    }

    @Override
    public void onUserInfoUpdate(RoomMember userInfo) {
        // Replaces the matching entry and redraws that single row without re-sorting, so a changed
        // identity type or status keeps its old position until the next refreshMember.
        if(memberList.contains(userInfo)){
            int index = memberList.indexOf(userInfo);
            memberList.set(index, userInfo);
            if(isAdded()){
                memberAdapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * The remaining delegate callbacks are empty; this fragment reacts only to the member events
     * above.
     */
    @Override
    public void onExitRoom(int reason) {

    }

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
    public void onRoomEvent(String eventCode, boolean data) {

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
    public void onReceiveMessage(Message message) {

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
    public void onHttpError(String msg) {

    }

    @Override
    public void micStatusChange(RoomMember roomMember) {

    }

    @Override
    public void onEnterRoom(long result) {

    }

    @Override
    public void onConnectBroken() {

    }
}
