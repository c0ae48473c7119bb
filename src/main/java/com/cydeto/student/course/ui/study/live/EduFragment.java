/*
 * Manages the main teaching area by swapping what the single container rlRoot holds. Before class
 * it shows a default layout, while running it is emptied, and for sharing it shows a remote video
 * view with a waiting overlay. For the education board it shows the supplied view covered by a
 * full-size glass view. The video view, overlay and glass view are built once in initView, while
 * the controller and glass listener come from setters and are used only when set. Remote video for
 * members whose name starts with "R" is started and stopped through the controller into that one
 * video view. Every other delegate callback is empty.
 */
package com.cydeto.student.course.ui.study.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.trtc.TRTCCloudDef;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.FragmentEduBinding;
import com.cydeto.student.course.model.study.LiveRoomInfo;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.PKModel;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.util.ArrayList;
import java.util.List;

public class EduFragment extends ViewBindingFragment<FragmentEduBinding> implements LiveCourseDelegate {

    /**
     * One full-size params object is reused for each child that fills the container.
     */
    private final RelativeLayout.LayoutParams defaultParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private TXCloudVideoView txCloudVideoView;
    private LinearLayout waitShareScreen;

    private LiveCourseController liveCourseController;

    private View.OnClickListener glassListener;

    private View glassView;

    @Override
    protected void initView() {
        txCloudVideoView = new TXCloudVideoView(getContext());
        // Inflating with a null parent drops the layout root's own params, so explicit centered
        // wrap-content params are set next.
        waitShareScreen = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_wait_share_screen, null, false);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        waitShareScreen.setLayoutParams(lp);

        // The listener is attached only if setGlassOnClickListener ran before initView; setting it
        // later does not reach this view.
        glassView = new View(getContext());
        if (glassListener != null) {
            glassView.setOnClickListener(glassListener);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * While this is null, onUserVideoAvailable neither starts nor stops remote views.
     */
    public void setLiveCourseController(LiveCourseController liveCourseController) {
        this.liveCourseController = liveCourseController;
    }

    public void setGlassOnClickListener(View.OnClickListener listener) {
        this.glassListener = listener;
    }

    @Override
    public void onEnterRoom(long result) {

    }

    @Override
    public void onExitRoom(int reason) {

    }

    @Override
    public void onError(int errorCode, String errMsg) {

    }

    @Override
    public void onUserEnter(RoomMember member) {

    }

    @Override
    public void onUserLeave(RoomMember member) {

    }

    @Override
    public void onUserInfoUpdate(RoomMember member) {

    }

    @Override
    public void onHttpError(String msg) {

    }

    @Override
    public void onRoomEvent(String event, boolean enable) {

    }

    @Override
    public void onReceiveMessage(Message message) {

    }

    @Override
    public void onUserVideoAvailable(RoomMember member) {
        // A member with video on and a name starting with "R" hides the overlay and renders into
        // the shared view, passing 0 as the second argument. When video goes off, any name is
        // stopped, but the overlay comes back only for "R" names. For example, "R12" off stops and
        // shows the overlay, while "S3" off only stops.
        if (member.isVideoAvailable()) {
            if (!StringUtils.isEmpty(member.getName()) && member.getName().startsWith("R") && liveCourseController != null) {
                waitShareScreen.setVisibility(View.GONE);
                liveCourseController.startRemoteView(member.getName(), 0, txCloudVideoView);
            }
        } else {
            if (liveCourseController != null) {
                liveCourseController.stopRemoteView(member.getName());
                if (!StringUtils.isEmpty(member.getName()) && member.getName().startsWith("R")) {
                    waitShareScreen.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void courseNotStarted(LiveRoomInfo liveRoomInfo) {
        // removeAllViews first clears the video or board and keeps repeated calls from stacking
        // placeholders.
        binding.rlRoot.removeAllViews();
        View view = View.inflate(getContext(), R.layout.layout_live_course_default, null);
        binding.rlRoot.addView(view, defaultParams);
    }

    @Override
    public void courseIsRunning(LiveRoomInfo liveRoomInfo) {
        // Leaves the area empty; content arrives later through switch2ShardScreen or
        // switch2EduBoard.
        binding.rlRoot.removeAllViews();
    }

    @Override
    public void courseFinished() {

    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality quality) {

    }

    @Override
    public void onSwitchHost(RoomMember newHost) {

    }

    @Override
    public void onInviteMedia(RoomMember member, int type, boolean enable) {

    }

    @Override
    public void onUserAudioAvailable(RoomMember member) {

    }

    @Override
    public void onUserVoiceVolume(ArrayList<RoomMember> members) {

    }

    @Override
    public void onCreatePKInCenter(PKModel pk, List<RoomMember> members) {

    }

    @Override
    public void onCreatePKInTop(PKModel pk, List<RoomMember> members) {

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
    public void onGetMember(List<RoomMember> members) {

    }

    @Override
    public void switch2ShardScreen(String userId, boolean enable) {
        // Rebuilds only when the container is empty or its first child is not the video view, so
        // repeated calls keep the running video. The video view is added first because this check
        // reads child 0, and the overlay goes on top. userId and enable are not read.
        if (isAdded() && (binding.rlRoot.getChildCount() <= 0 || !(binding.rlRoot.getChildAt(0) instanceof TXCloudVideoView))) {
            if (txCloudVideoView != null) {
                binding.rlRoot.removeAllViews();
                binding.rlRoot.addView(txCloudVideoView, defaultParams);
                binding.rlRoot.addView(waitShareScreen);
            }
        }
    }

    @Override
    public void micStatusChange(RoomMember member) {

    }

    @Override
    public void onUserSpeakStatusChange(RoomMember member) {

    }

    @Override
    public void switch2EduBoard(View view, boolean enable) {
        // Uses the same guard, keyed on a WebView at index 0. The board is added below the glass
        // view, so when a listener is set, taps reach the glass first. enable is not read.
        if (isAdded() && (binding.rlRoot.getChildCount() <= 0 || !(binding.rlRoot.getChildAt(0) instanceof WebView))) {
            binding.rlRoot.removeAllViews();
            binding.rlRoot.addView(view, defaultParams);
            binding.rlRoot.addView(glassView, defaultParams);
        }
    }

    @Override
    public void onOtherAudioCall(List<RoomMember> members) {

    }

    @Override
    public void onOtherVideoCall(List<RoomMember> members) {

    }

    @Override
    public void onMicOff(List<RoomMember> members) {

    }

    @Override
    public void onConnectBroken() {

    }
}
