package com.cydeto.student.course.ui.study.Interactive;

import android.view.View;

import com.tencent.trtc.TRTCCloudDef;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fans controller events out to every registered delegate in registration order. Delegates are
 * held weakly so the manager never keeps a fragment or activity alive. CopyOnWriteArrayList lets
 * listeners be added or removed while a dispatch is iterating.
 */
public class InteractiveLiveListenerManager {
    private final CopyOnWriteArrayList<WeakReference<InteractiveListenerDelegate>> weakReferenceList = new CopyOnWriteArrayList<>();

    /**
     * Adding the same delegate twice makes it receive every event twice.
     */
    public void addDelegate(InteractiveListenerDelegate delegate) {
        WeakReference<InteractiveListenerDelegate> reference = new WeakReference<>(delegate);
        weakReferenceList.add(reference);
    }

    /**
     * Iterates over a snapshot, so removing entries during the loop is allowed. An entry whose
     * referent was already collected has get() returning null, and the equals call then throws.
     */
    public void removeDelegate(InteractiveListenerDelegate delegate) {

        weakReferenceList.forEach(reference -> {
            InteractiveListenerDelegate target = reference.get();
            if (target.equals(delegate)) {
                reference.clear();
                weakReferenceList.remove(reference);
            }
        });
    }

    /**
     * Clears the references first, so any iteration still running over an old snapshot sees null.
     */
    public void clear() {
        weakReferenceList.forEach(Reference::clear);
        weakReferenceList.clear();
    }

    public void onError(int errorCode, String errorMsg) {
        // Every dispatch calls get() without a null check. A delegate that was collected or
        // cleared makes dispatch throw, and later delegates in the list miss the event.
        weakReferenceList.forEach(reference -> reference.get().onError(errorCode, errorMsg));
    }

    public void onGetMember(List<RoomMember> members) {
        weakReferenceList.forEach(reference -> reference.get().onGetMember(members));
    }

    public void onGetPresenter(RoomMember presenter) {
        weakReferenceList.forEach(reference -> reference.get().onGetPresenter(presenter));
    }

    public void onUserAudioAvailable(RoomMember member) {
        weakReferenceList.forEach(reference -> reference.get().onUserAudioAvailable(member));
    }

    public void onUserVideoAvailable(RoomMember member) {
        weakReferenceList.forEach(reference -> reference.get().onUserVideoAvailable(member));
    }

    public void onExitRoom() {
        weakReferenceList.forEach(reference -> reference.get().onExitRoom());
    }

    public void switch2EduBoard(View eduView, boolean exchange) {
        weakReferenceList.forEach(reference -> reference.get().switch2EduBoard(eduView, exchange));
    }

    public void switch2ShardScreen(String shardScreenId, boolean exchange) {
        weakReferenceList.forEach(reference -> reference.get().switch2ShardScreen(shardScreenId, exchange));
    }

    public void onReceiveMessage(Message message) {
        weakReferenceList.forEach(reference -> reference.get().onReceiveMessage(message));
    }

    public void onConnectBroken() {
        weakReferenceList.forEach(reference -> reference.get().onConnectBroken());
    }

    public void onRoomEvent(String json, boolean target) {
        weakReferenceList.forEach(reference -> reference.get().onRoomEvent(json, target));
    }

    public void onUserInfoUpdate(RoomMember member) {
        weakReferenceList.forEach(reference -> reference.get().onUserInfoUpdate(member));
    }

    public void onUserLeave(RoomMember member) {
        weakReferenceList.forEach(reference -> reference.get().onUserLeave(member));
    }

    public void onUserSpeakStatusChange(RoomMember member) {
        weakReferenceList.forEach(reference -> reference.get().onUserSpeakStatusChange(member));
    }

    public void onInviteMedia(RoomMember whom, int type, boolean onOff) {
        weakReferenceList.forEach(reference -> reference.get().onInviteMedia(whom, type, onOff));
    }

    public void onOtherVideoCall(List<RoomMember> member) {
        weakReferenceList.forEach(reference -> reference.get().onOtherVideoCall(member));
    }

    public void onOtherAudioCall(List<RoomMember> member) {
        weakReferenceList.forEach(reference -> reference.get().onOtherAudioCall(member));
    }

    public void onMikeStatusChange(RoomMember member) {
        weakReferenceList.forEach(reference -> reference.get().onMikeStatusChange(member));
    }

    public void onVideoStatusChange(RoomMember member) {
        weakReferenceList.forEach(reference -> reference.get().onVideoStatusChange(member));
    }

    public void onUserEnter(RoomMember member) {
        weakReferenceList.forEach(reference -> reference.get().onUserEnter(member));
    }

    public void onEnterRoom() {
        weakReferenceList.forEach(reference -> reference.get().onEnterRoom());
    }

    public void onNetworkQuality(TRTCCloudDef.TRTCQuality quality) {
        weakReferenceList.forEach(reference -> {
            reference.get().onNetworkQuality(quality);
        });
    }

    public void onUserMicOn(RoomMember member) {
        weakReferenceList.forEach(reference -> reference.get().onUserMicOn(member));
    }

    public void onUserMicAllow(RoomMember member) {
        weakReferenceList.forEach(reference -> reference.get().onUserMicAllow(member));
    }

    public void onUserMicOff(RoomMember member) {
        weakReferenceList.forEach(reference -> reference.get().onUserMicOff(member));
    }

    public void onUserVoiceVolume(RoomMember member) {
        weakReferenceList.forEach(reference -> reference.get().onUserVoiceVolume(member));
    }

    public void onInviteHandUp() {
        weakReferenceList.forEach(reference -> reference.get().onInviteHandUp());
    }

    public void onUserByRemove() {
        weakReferenceList.forEach(reference -> reference.get().onUserByRemove());
    }

    public void onSwitchHost(RoomMember member) {
        weakReferenceList.forEach(reference -> reference.get().onSwitchHost(member));
    }

    public void onCancelHost(RoomMember member) {
        weakReferenceList.forEach(reference -> reference.get().onCancelHost(member));
    }
}
