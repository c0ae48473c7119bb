/*
 * Declares the callbacks a live classroom emits: course start and end, the member roster, chat,
 * audio and video state, board and screen-share switches, PK rounds, voice volume, errors and
 * network quality. LiveCourseListenerManager forwards each event to every delegate that is still
 * reachable.
 */
package com.cydeto.student.course.ui.study.live;

import android.view.View;

import com.tencent.trtc.TRTCCloudDef;
import com.cydeto.student.course.model.study.LiveRoomInfo;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.PKModel;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method returns void and runs on the thread that fires the event. A listener that needs
 * only a few events can extend LiveCourseDelegateAdapter.
 */
public interface LiveCourseDelegate {
    //课程未开始
    void courseNotStarted(LiveRoomInfo roomInfo);

    //课程正在进行中
    void courseIsRunning(LiveRoomInfo roomInfo);

    //课程已结束
    void courseFinished();

    //请求数据失败消息提示
    void onHttpError(String message);

    //获取房间内所有用户
    void onGetMember(List<RoomMember> members);

    //有新用户进入房间
    void onUserEnter(RoomMember member);

    //接收到一条聊天消息
    void onReceiveMessage(Message message);

    //当用户进入教室房间
    void onEnterRoom(long elapsed);

    //当用户视频状态发生改变
    void onUserVideoAvailable(RoomMember member);

    //当用户音频状态发生改变
    void onUserAudioAvailable(RoomMember member);

    /**
     * Carries event text and a flag; the flag's meaning is set by whoever fires it.
     */
    void onRoomEvent(String content, boolean disable);

    //当用户退出房间
    void onExitRoom(int reason);

    //当用户离开房间
    void onUserLeave(RoomMember member);

    //切换到白板状态
    void switch2EduBoard(View courseView, boolean canDraw);

    //切换到屏幕分享模式
    void switch2ShardScreen(String userId, boolean isLocal);

    void onUserSpeakStatusChange(RoomMember member);

    void onInviteMedia(RoomMember member, int type, boolean isCamera);

    void onOtherAudioCall(List<RoomMember> members);

    void onOtherVideoCall(List<RoomMember> members);

    void onMicOff(List<RoomMember> members);

    void micStatusChange(RoomMember Member);

    /**
     * Takes the same arguments as onCreatePKInTop; the two differ only in which method is invoked.
     */
    void onCreatePKInCenter(PKModel pkModel, List<RoomMember> members);

    void onCreatePKInTop(PKModel pkModel, List<RoomMember> members);

    void onPKUserJoin(RoomMember member);

    void onPKUserRemove(RoomMember member);

    void onPKFinished();

    /**
     * Declared with ArrayList rather than List, so overrides must use that exact type.
     */
    void onUserVoiceVolume(ArrayList<RoomMember> members);

    void onSwitchHost(RoomMember member);

    /**
     * Separate from onHttpError and carries a numeric code. No forwarding method for it exists in
     * LiveCourseListenerManager.
     */
    void onError(int errorCode, String message);

    /**
     * Receives the TRTC SDK's quality object unchanged.
     */
    void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality);

    void onUserInfoUpdate(RoomMember member);

    /**
     * Takes no arguments, so a listener learns only that the event occurred.
     */
    void onConnectBroken();
}
