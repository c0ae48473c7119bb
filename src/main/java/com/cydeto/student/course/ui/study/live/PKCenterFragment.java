/*
 * Shows the central PK board: a grid of seats built from a PKModel's user limit, plus a button
 * that joins or leaves the PK. When onCreatePKInCenter arrives it stores the model, appends the
 * current players to pkMembers, and builds or rebuilds the grid. initView pads pkMembers with id-0
 * placeholders up to the limit. LiveCourseDelegate events then replace entries in place and notify
 * only the changed position, so seat indexes stay stable for the match. isIn tracks whether the
 * local user's id is among the seats and drives the button label. When the PK ends, all video is
 * stopped and the list is cleared.
 */
package com.cydeto.student.course.ui.study.live;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.base.IPermission;
import com.tencent.trtc.TRTCCloudDef;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.FragmentPkCenterBinding;
import com.cydeto.student.course.model.study.LiveRoomInfo;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.PKModel;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.util.ArrayList;
import java.util.List;

/**
 * PK界面中间视图
 */
public class PKCenterFragment extends ViewBindingFragment<FragmentPkCenterBinding> implements RxView.Action<View>, LiveCourseDelegate {

    // 数据源
    private final List<RoomMember> pkMembers = new ArrayList<>();
    // 适配器
    private PKCenterAdapter adapter;

    /**
     * Set only by onCreatePKInCenter; while it is null, initView builds no grid and no adapter
     * exists.
     */
    private PKModel pkModel;

    // 直播控制器对象
    private LiveCourseController liveCourseController;

    // 是否已经加入 PK
    private boolean isIn;

    @Override
    protected void initView() {
        // The click listener is set before the pkModel check, so the join button responds even
        // before a PK model has arrived.
        RxView.setOnClickListeners(this, binding.tvJoinPk);
        // 初始化列表
        if (pkModel != null) {

            // Each pass adds a placeholder only when the list length equals i, padding up to the
            // user limit after any players already added. For example, a limit of 4 with one
            // player skips i=0 and adds at i=1, 2 and 3, ending with 4 entries. A list already
            // longer than the limit is left as is.
            for (int i = 0; i < pkModel.getUserLimit(); i++) {
                if (pkMembers.size() == i) {
                    RoomMember member = new RoomMember(null, null);
                    // 利用空对象表示空选手,id 为 0,name 为 null,
                    pkMembers.add(member);
                }
            }
            // The adapter shares pkMembers itself, so later set and clear calls here change what
            // it binds.
            adapter = new PKCenterAdapter(pkMembers, liveCourseController);

            // More than four seats use three columns, otherwise two; the limits 3 and 5 then
            // override this.
            GridLayoutManager manager = new GridLayoutManager(getContext(), pkModel.getUserLimit() > 4 ? 3 : 2);

            // For three seats the span count is 4. Position 0 takes all 4 spans, a full row, and
            // the other two take 2 each, so one card sits on top and two sit below.
            if (pkModel.getUserLimit() == 3) {
                manager.setSpanCount(4);

                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position < 1) {
                            return 4;
                        } else {
                            return 2;
                        }
                    }
                });
            } else if (pkModel.getUserLimit() == 5) {
                // For five seats the span count is 6. Positions 0 and 1 take 3 each, two per row,
                // and the rest take 2 each, three per row. The adapter's left and right alignment
                // for those two positions matches this layout.
                manager.setSpanCount(6);

                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position < 2) {
                            return 3;
                        } else {
                            return 2;
                        }
                    }
                });
            }


            binding.rvPk.setLayoutManager(manager);
            DefaultItemDecoration decoration = new DefaultItemDecoration(Color.TRANSPARENT, SizeUtils.dp2px(6), SizeUtils.dp2px(6));
            // initView can run again on each onCreatePKInCenter, so the spacing decoration is
            // added only once to avoid stacking gaps.
            if (binding.rvPk.getItemDecorationCount() == 0) {
                binding.rvPk.addItemDecoration(decoration);
            }
            binding.rvPk.setAdapter(adapter);
        }
    }

    @Override
    protected void initData() {
        // The isAdded guard keeps the adapter and binding untouched while the fragment is
        // detached. isIn is recomputed from the current seats so the button label matches them.
        if (isAdded()) {
            isIn = pkMembers.stream().anyMatch(member -> member.getId() == liveCourseController.getLiveRoomInfo().id);
            adapter.notifyDataSetChanged();
            binding.tvJoinPk.setText(isIn ? "退出PK" : "加入PK");
        }
    }

    @Override
    public void onClick(View view) {
        // The same button toggles: leave when isIn is set, join otherwise.
        if (view.getId() == R.id.tv_join_pk) {
            if (isIn) {
                leavePK();
            } else {
                joinPK();
            }
        }
    }

    public void setLiveCourseController(LiveCourseController liveCourseController) {
        this.liveCourseController = liveCourseController;
    }

    // 加入 PK
    private void joinPK() {
        // Camera and microphone must both be granted before the controller is asked to join this
        // PK by its id.
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Permission.CAMERA, Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Only a full grant proceeds; a partial grant shows a message and does not
                        // join.
                        if (all) {
                            if (liveCourseController != null) {
                                liveCourseController.joinPK(pkModel.getId());
                            }
                        } else {
                            showMessage("部分权限被拒绝,请打开后再试");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        showMessage("无法获取相机权限,请打开后再试");
                    }
                });
    }

    // 离开 PK
    private void leavePK() {
        // isIn is cleared here right away, so the next click tries to join again. The button label
        // is updated when the removal event arrives in onPKUserRemove.
        if (liveCourseController != null) {
            liveCourseController.stopLocalVideo(false);
            liveCourseController.leavePK();
            isIn = false;
        }
    }

    @Override
    public void onGetMember(List<RoomMember> members) {

    }

    @Override
    public void onUserAudioAvailable(RoomMember member) {
        // contains and indexOf rely on RoomMember.equals. The match is replaced at the same index
        // so its seat does not move, and only that cell is rebound.
        if (pkMembers.contains(member)) {
            int position = pkMembers.indexOf(member);
            pkMembers.set(position, member);
            if (isAdded()) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onUserSpeakStatusChange(RoomMember member) {

    }

    @Override
    public void onUserVoiceVolume(ArrayList<RoomMember> members) {

    }

    @Override
    public void onUserVideoAvailable(RoomMember member) {
        if (pkMembers.contains(member)) {
            int position = pkMembers.indexOf(member);
            pkMembers.set(position, member);
            if (isAdded()) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onUserLeave(RoomMember member) {

    }

    @Override
    public void onUserEnter(RoomMember member) {

    }

    @Override
    public void onExitRoom(int reason) {

    }

    @Override
    public void onReceiveMessage(Message message) {

    }

    @Override
    public void onSwitchHost(RoomMember member) {

    }

    @Override
    public void onEnterRoom(long elapsed) {

    }

    @Override
    public void onError(int errorCode, String errorMsg) {

    }

    @Override
    public void onNetworkQuality(final TRTCCloudDef.TRTCQuality trtcQuality) {

    }

    /**
     * Same in-place replacement as the other update events, here so the mic icon is rebound.
     */
    @Override
    public void micStatusChange(RoomMember member) {
        if (pkMembers.contains(member)) {
            int position = pkMembers.indexOf(member);
            pkMembers.set(pkMembers.indexOf(member), member);
            if (isAdded()) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void switch2EduBoard(View view, boolean show) {

    }

    @Override
    public void onConnectBroken() {

    }


    @Override
    public void onHttpError(String msg) {

    }

    @Override
    public void switch2ShardScreen(String userId, boolean isAnchor) {

    }

    @Override
    public void courseNotStarted(LiveRoomInfo info) {

    }

    @Override
    public void courseFinished() {

    }

    @Override
    public void courseIsRunning(LiveRoomInfo info) {

    }

    @Override
    public void onOtherVideoCall(List<RoomMember> members) {

    }

    @Override
    public void onOtherAudioCall(List<RoomMember> members) {

    }

    @Override
    public void onInviteMedia(RoomMember member, int media, boolean isAgree) {

    }

    @Override
    public void onRoomEvent(String data, boolean isMuteAll) {

    }

    @Override
    public void onCreatePKInCenter(PKModel pkModel, List<RoomMember> players) {
        // 创建 PK
        this.pkModel = pkModel;
        // Players are appended before initView pads the list, so they fill the first seats and
        // placeholders follow.
        if (CollectionUtils.isNotEmpty(players)) {
            pkMembers.addAll(players);
        }
        // The grid is built here only when a view exists. initData is still called, and it checks
        // isAdded itself.
        if (isAdded() && getView() != null) {
            initView();
        }
        initData();
    }

    /**
     * The list is emptied but the adapter is not notified here.
     */
    @Override
    public void onCreatePKInTop(PKModel pkModel, List<RoomMember> players) {
        // 清空所有选手
        pkMembers.clear();
    }

    /**
     * A known member is updated in place; a new member takes the first id-0 seat. When no seat is
     * free, the member is not added at all.
     */
    @Override
    public void onPKUserJoin(RoomMember member) {
        // 已在列表中则更新
        if (pkMembers.contains(member)) {
            int position = pkMembers.indexOf(member);
            pkMembers.set(position, member);
            if (isAdded()) {
                adapter.notifyItemChanged(position);
            }
        } else {
            // 否则占用第一个空位
            pkMembers.stream().filter(pkMember -> pkMember.getId() == 0)
                    .findFirst().ifPresent(pkMember -> {
                        int position = pkMembers.indexOf(pkMember);
                        pkMembers.set(position, member);
                        if (isAdded()) {
                            adapter.notifyItemChanged(position);
                        }
                    });
        }
        // isIn is recomputed after every join, because the joiner may be the local user.
        isIn = pkMembers.stream().anyMatch(member1 -> member1.getId() == liveCourseController.getLiveRoomInfo().id);

        if (isAdded()) {
            binding.tvJoinPk.setText(isIn ? "退出PK" : "加入PK");
        }

    }

    @Override
    public void onPKFinished() {
        // Each occupied seat stops its video: the local preview for the local user, the remote
        // view for others. The list is then cleared and the grid refreshed.
        if (liveCourseController != null) {
            pkMembers.forEach(member -> {
                if (member.getId() != 0) {
                    if (liveCourseController.getLiveRoomInfo().id == member.getId()) {
                        liveCourseController.stopLocalVideo(false);
                    } else {
                        liveCourseController.stopRemoteView(String.valueOf(member.getId()));
                    }
                }
            });

            pkMembers.clear();
            if (isAdded() && adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPKUserRemove(RoomMember member) {
        // The removed member's video is stopped first; isIn is cleared only when the member is the
        // local user.
        if (member.getId() == liveCourseController.getLiveRoomInfo().id) {
            liveCourseController.stopLocalVideo(false);
            isIn = false;
        } else {
            liveCourseController.stopRemoteView(String.valueOf(member.getId()));
        }

        if (pkMembers.contains(member)) {
            int position = pkMembers.indexOf(member);
            // A fresh placeholder replaces the entry instead of removing it, so the seat count and
            // the other seats' positions stay the same.
            pkMembers.set(position, new RoomMember(null, null));

            if (isAdded()) {
                adapter.notifyItemChanged(position);
            }
        }

        if (isAdded()) {
            binding.tvJoinPk.setText(isIn ? "退出PK" : "加入PK");
        }
    }

    @Override
    public void onUserInfoUpdate(RoomMember member) {
        // A profile change is applied only to a member already seated, rebinding just that cell.
        if (pkMembers.contains(member)) {
            int position = pkMembers.indexOf(member);
            pkMembers.set(position, member);
            if (isAdded()) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onMicOff(List<RoomMember> members) {

    }
}
