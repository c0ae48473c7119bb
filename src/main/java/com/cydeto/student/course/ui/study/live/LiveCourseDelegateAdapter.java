/*
 * Implements every LiveCourseDelegate method with an empty body. A listener can extend it and
 * override only the events it handles, and any event it does not override is dropped without
 * effect.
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
 * A subclass registered with LiveCourseListenerManager is held only weakly there, so the caller
 * must keep its own reference or the callbacks stop once the object is collected.
 */
public class LiveCourseDelegateAdapter implements LiveCourseDelegate{
    //课程未开始
    @Override
    public void courseNotStarted(LiveRoomInfo roomInfo) {

    }

    //课程正在进行中
    @Override
    public void courseIsRunning(LiveRoomInfo roomInfo) {

    }

    //课程已结束
    @Override
    public void courseFinished() {

    }

    /**
     * Empty, so HTTP failures go unseen unless a subclass overrides this.
     */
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
    public void onUserVideoAvailable(RoomMember member) {

    }

    @Override
    public void onUserAudioAvailable(RoomMember member) {

    }

    /**
     * Both arguments are ignored here; a subclass that needs the event text or flag must override
     * this.
     */
    @Override
    public void onRoomEvent(String content, boolean disable) {

    }

    @Override
    public void onExitRoom(int reason) {

    }

    @Override
    public void onUserLeave(RoomMember member) {

    }

    /**
     * The View arrives here and is ignored, so nothing adds it to a layout unless a subclass
     * overrides this.
     */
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
    public void onOtherVideoCall(List<RoomMember> members) {

    }

    @Override
    public void onMicOff(List<RoomMember> members) {

    }

    @Override
    public void micStatusChange(RoomMember Member) {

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

    /**
     * Overrides must keep the ArrayList parameter type to match the interface.
     */
    @Override
    public void onUserVoiceVolume(ArrayList<RoomMember> members) {

    }

    @Override
    public void onSwitchHost(RoomMember member) {
        
    }

    /**
     * Empty like the rest.
     */
    @Override
    public void onError(int errorCode, String message) {

    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality) {

    }

    @Override
    public void onUserInfoUpdate(RoomMember member) {

    }

    /**
     * Overriding this is the only way a subclass learns of the event, since the call carries no
     * data.
     */
    @Override
    public void onConnectBroken() {

    }
}
