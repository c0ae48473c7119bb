/*
 * Shows the top strip of a PK practice session: a horizontal list of fixed slots for other
 * participants, plus a separate preview of the local user's own camera while they take part. The
 * live screen drives it through the LiveCourseDelegate callbacks. onCreatePKInTop fills pkMembers
 * and pads it to the model's user limit. Later join, remove, mic, audio, video and info callbacks
 * each replace one slot and refresh only that row. setLiveCourseController must be called before
 * any PK callback, since those callbacks read the room id or start and stop streams through the
 * controller; the adapter exists only if pkModel was set before initView ran.
 */
package com.cydeto.student.course.ui.study.live;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tencent.trtc.TRTCCloudDef;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.FragmentPkTopBinding;
import com.cydeto.student.course.model.study.LiveRoomInfo;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.PKModel;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.util.ArrayList;
import java.util.List;

/**
 * PK练习
 */
public class PKTopFragment extends ViewBindingFragment<FragmentPkTopBinding> implements LiveCourseDelegate {

    /**
     * Built over pkMembers in initView, and stays null when pkModel was not yet set at that point.
     */
    private PKTopAdapter adapter;
    private LiveCourseController liveCourseController;
    /**
     * The local user while taking part in the PK, matched by the room info id; it is null
     * otherwise, and isIn reports exactly that.
     */
    private RoomMember me;
    /**
     * Slots for the other participants; an entry with id 0 counts as an empty slot, so a removal
     * swaps in a blank member instead of shrinking the list, and the slot count stays at the user
     * limit.
     */
    private final List<RoomMember> pkMembers = new ArrayList<>();
    private PKModel pkModel;

    @Override
    protected void initView() {
        if (pkModel != null) {
            // Pads the list with blank members up to the user limit: with a limit of 4 and 2
            // members, i = 2 adds a third and i = 3 adds a fourth; a list already at or above the
            // limit is left as is.
            for (int i = 0; i < pkModel.getUserLimit(); i++) {
                if (pkMembers.size() == i) {
                    RoomMember memberInfo = new RoomMember(null, null);
                    pkMembers.add(memberInfo);
                }
            }
            adapter = new PKTopAdapter(pkMembers, liveCourseController);
            binding.rvPk.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Spaces the horizontal slots with a 3dp transparent divider.
            DefaultItemDecoration decoration = new DefaultItemDecoration(Color.TRANSPARENT, SizeUtils.dp2px(3), Color.WHITE);
            binding.rvPk.addItemDecoration(decoration);
            binding.rvPk.setAdapter(adapter);
        }
    }

    @Override
    protected void initData() {
        // Returns early while the fragment is detached, since the views are only touched while
        // attached.
        if (!isAdded()) {
            return;
        }
        // A known local member shows the own preview through joinPK; otherwise that preview stays
        // hidden.
        if (ObjectUtils.isNotEmpty(me)) {
            joinPK();
        } else {
            binding.rvMyVideo.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    private void joinPK() {
        if (!isAdded()) {
            return;
        }
        binding.rvMyVideo.setVisibility(View.VISIBLE);
        // Starts the camera into the own preview; the flag is true only when the member's mic
        // status is 1, and the mic icon below follows the same check.
        liveCourseController.startLocalVideo(binding.trtcView, me.getStatusMike() == 1);
        binding.tvName.setText("我");
        binding.ivMicStatus.setImageResource(me.getStatusMike() == 1 ? R.drawable.icon_live_microphone_white : R.drawable.icon_live_microphone_white_disabled);
        // Marks the local user as in the PK on the adapter before all rows are redrawn.
        adapter.setIn(true);
        adapter.notifyDataSetChanged();
    }

    private void leavePK() {
        if (!isAdded()) {
            return;
        }
        binding.rvMyVideo.setVisibility(View.GONE);
        // Stops the local camera, and then tells the adapter the user is out.
        liveCourseController.stopLocalVideo(false);
        adapter.setIn(false);
        adapter.notifyDataSetChanged();
    }

    public void setLiveCourseController(LiveCourseController liveCourseController) {
        this.liveCourseController = liveCourseController;
    }

    public boolean isIn() {
        return ObjectUtils.isNotEmpty(me);
    }

    public PKModel getPkModel() {
        return pkModel;
    }

    @Override
    public void onUserAudioAvailable(RoomMember member) {
        // Swaps the stored entry for the newer object from the callback and redraws only that row;
        // the list is updated even while detached, so the next full redraw shows the change.
        if (pkMembers.contains(member)) {
            int index = pkMembers.indexOf(member);
            pkMembers.set(index, member);
            if (isAdded()) {
                adapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public void onUserVideoAvailable(RoomMember member) {
        if (pkMembers.contains(member)) {
            int index = pkMembers.indexOf(member);
            pkMembers.set(index, member);
            if (isAdded()) {
                adapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public void micStatusChange(RoomMember member) {
        if (pkMembers.contains(member)) {
            int i = pkMembers.indexOf(member);
            pkMembers.set(pkMembers.indexOf(member), member);
            if (isAdded()) {
                adapter.notifyItemChanged(i);
            }
        } else if (ObjectUtils.isNotEmpty(me) && me.getId() == member.getId()) {
            me = member;
            binding.ivMicStatus.setImageResource(me.getStatusMike() == 1 ? R.drawable.icon_live_microphone_white : R.drawable.icon_live_microphone_white_disabled);
            if (me.getStatusMike() == 1) {
                liveCourseController.startLocalAudio();
            } else {
                liveCourseController.stopLocalAudio(false);
            }
        }
    }

    @Override
    public void onCreatePKInCenter(PKModel pkModel, List<RoomMember> pkMembers) {
        // A PK shown in the center ends this top view's state; the list is cleared and the local
        // view is left.
        boolean wasIn = ObjectUtils.isNotEmpty(me);
        // wasIn is read before me is cleared, so the local preview is torn down only when it was
        // showing; the adapter check covers initView having run without a model.
        me = null;
        this.pkMembers.clear();
        if (wasIn) {
            leavePK();
        } else if (isAdded() && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreatePKInTop(PKModel pkModel, List<RoomMember> pkMembers) {
        // The parameter shadows the field, so the slot list must be reached through this.
        this.pkModel = pkModel;
        // The local user's entry goes through onPKUserJoin, which sets me and shows the preview;
        // every other entry is appended to the existing slots, which are not cleared first.
        if (CollectionUtils.isNotEmpty(pkMembers)) {
            pkMembers.forEach(roomMember -> {
                if (roomMember.getId() == liveCourseController.getLiveRoomInfo().id) {
                    onPKUserJoin(roomMember);
                } else {
                    this.pkMembers.add(roomMember);
                }
            });
        }
        // Pads after appending: a limit of 4 with 1 other member adds 3 blanks, and a null model
        // adds nothing.
        while (pkModel != null && this.pkMembers.size() < pkModel.getUserLimit()) {
            this.pkMembers.add(new RoomMember(null, null));
        }
        // initData then redraws the list, and calls joinPK again when the local user was among the
        // members.
        initData();
    }

    /**
     * PK用户加入（自己则加入本地画面，其他人则更新或占用空位）
     */
    @Override
    public void onPKUserJoin(RoomMember member) {
        // The local user is recognised by comparing against the room info id, not by looking in
        // the slot list.
        if (member.getId() == liveCourseController.getLiveRoomInfo().id) {
            this.me = member;
            joinPK();
        } else {
            if (pkMembers.contains(member)) {
                int i = pkMembers.indexOf(member);
                pkMembers.set(i, member);
                if (isAdded()) {
                    adapter.notifyItemChanged(i);
                }
            } else {
                // A new member takes the first slot with id 0; when every slot is filled, the
                // member is not shown.
                pkMembers.stream().filter(roomMember -> roomMember.getId() == 0).findFirst().ifPresent(roomMember -> {
                    int i = pkMembers.indexOf(roomMember);
                    pkMembers.set(i, member);
                    if (isAdded()) {
                        adapter.notifyItemChanged(i);
                    }
                });
            }
        }
    }

    @Override
    public void onPKFinished() {
        // Does nothing at all until a controller has been set.
        if (liveCourseController != null) {
            liveCourseController.stopLocalVideo(false);
            if (isAdded()) {
                binding.rvMyVideo.setVisibility(View.GONE);
            }
            // Stops the stream of each non-empty slot: the local id stops the camera, and any
            // other id stops its remote view, keyed by the id as a string.
            pkMembers.forEach(roomMember -> {
                if (roomMember.getId() != 0) {
                    if (liveCourseController.getLiveRoomInfo().id == roomMember.getId()) {
                        liveCourseController.stopLocalVideo(false);
                    } else {
                        liveCourseController.stopRemoteView(String.valueOf(roomMember.getId()));
                    }
                }
            });
            // With no slots left, a later onCreatePKInTop pads again from empty.
            pkMembers.clear();
            if (isAdded() && adapter != null) {
                adapter.setIn(false);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPKUserRemove(RoomMember member) {
        if (member.getId() == liveCourseController.getLiveRoomInfo().id) {
            this.me = null;
            leavePK();
        } else {
            // The remote stream is stopped even when the member holds no slot.
            liveCourseController.stopRemoteView(String.valueOf(member.getId()));
            if (pkMembers.contains(member)) {
                int i = pkMembers.indexOf(member);
                // A fresh blank member keeps the slot count fixed and frees the slot for the next
                // onPKUserJoin.
                RoomMember memberInfo = new RoomMember(null, null);
                pkMembers.set(i, memberInfo);
                if (isAdded()) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void onUserInfoUpdate(RoomMember member) {
        if (pkMembers.contains(member)) {
            int i = pkMembers.indexOf(member);
            pkMembers.set(i, member);
            if (isAdded()) {
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * This view does not use the remaining delegate callbacks, and they do nothing.
     */
    @Override
    public void onError(int errCode, String errMsg) {

    }

    @Override
    public void onReceiveMessage(Message message) {

    }

    @Override
    public void onRoomEvent(String event, boolean enable) {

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

    @Override
    public void courseNotStarted(LiveRoomInfo liveRoomInfo) {

    }

    @Override
    public void courseIsRunning(LiveRoomInfo liveRoomInfo) {

    }

    @Override
    public void switch2EduBoard(View participantView, boolean isBig) {

    }

    @Override
    public void switch2ShardScreen(String shardId, boolean isBig) {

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
    public void onUserSpeakStatusChange(RoomMember member) {

    }

    @Override
    public void onSwitchHost(RoomMember newHost) {

    }
}
