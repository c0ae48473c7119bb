/*
 * Implements every InteractiveListenerDelegate method with an empty body, so a subclass overrides
 * only the events it cares about. EduFragment, for example, handles only the board switch, screen
 * share and video availability events.
 */
package com.cydeto.student.course.ui.study.Interactive;

import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.trtc.TRTCCloudDef;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.util.List;

public class InteractiveListenerWrapper implements InteractiveListenerDelegate {
    /**
     * Any event without an override is silently dropped.
     */
    @Override
    public void onEnterRoom() {

    }

    @Override
    public void onExitRoom() {

    }

    @Override
    public void onUserEnter(RoomMember roomMember) {

    }

    @Override
    public void onUserLeave(RoomMember roomMember) {

    }

    @Override
    public void onUserInfoUpdate(RoomMember roomMember) {

    }

    @Override
    public void onVideoStatusChange(RoomMember roomMember) {

    }

    @Override
    public void onMikeStatusChange(RoomMember roomMember) {

    }

    @Override
    public void onUserMicOn(RoomMember roomMember) {

    }

    @Override
    public void onUserMicAllow(RoomMember roomMember) {

    }

    @Override
    public void onUserMicOff(RoomMember roomMember) {

    }

    /**
     * EduFragment overrides this to start or stop the screen-share video.
     */
    @Override
    public void onUserVideoAvailable(RoomMember roomMember) {

    }

    @Override
    public void onUserAudioAvailable(RoomMember roomMember) {

    }

    @Override
    public void onUserSpeakStatusChange(RoomMember roomMember) {

    }

    /**
     * The int argument is passed through unnamed, and this default ignores it.
     */
    @Override
    public void onInviteMedia(RoomMember roomMember, int i, boolean isVideo) {

    }

    @Override
    public void onCancelHost(RoomMember roomMember) {

    }

    @Override
    public void onSwitchHost(RoomMember roomMember) {

    }

    @Override
    public void onInviteHandUp() {

    }

    @Override
    public void onUserVoiceVolume(RoomMember roomMember) {

    }

    /**
     * Receives the whole list of members in one call rather than one call per member.
     */
    @Override
    public void onOtherVideoCall(List<RoomMember> members) {

    }

    @Override
    public void onOtherAudioCall(List<RoomMember> members) {

    }

    @Override
    public void onGetPresenter(RoomMember roomMember) {

    }

    /**
     * The board view can be null, as the annotation marks it, so an override must handle null.
     */
    @Override
    public void switch2EduBoard(@Nullable View tiwWebView, boolean isSelf) {

    }

    /**
     * EduFragment's override names this string userId and ignores isSelf.
     */
    @Override
    public void switch2ShardScreen(String streamId, boolean isSelf) {

    }

    @Override
    public void onReceiveMessage(Message message) {

    }

    /**
     * An override here is the only way a subclass learns it was removed from the room; the default
     * does nothing.
     */
    @Override
    public void onUserByRemove() {

    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality) {

    }

    @Override
    public void onRoomEvent(String message, boolean isEvent) {

    }

    @Override
    public void onGetMember(List<RoomMember> roomMembers) {

    }

    /**
     * Errors are ignored unless a subclass overrides this method.
     */
    @Override
    public void onError(int code, String msg) {

    }

    /**
     * A dropped connection is also ignored by default.
     */
    @Override
    public void onConnectBroken() {

    }
}
