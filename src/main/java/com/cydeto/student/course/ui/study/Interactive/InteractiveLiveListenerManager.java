/*
 * Fans room events out to any number of registered InteractiveListenerDelegate objects. Each
 * delegate is held through a WeakReference in a CopyOnWriteArrayList, so registration does not
 * keep a delegate alive. Dispatch and removal iterate over snapshots, which makes adding or
 * removing during a callback allowed. Every public on* and switch* method forwards its arguments
 * unchanged to each live delegate, in registration order. Entries whose referent was collected
 * stay in the list until removeDelegate or clear drops them, and are passed over on dispatch.
 */
package com.cydeto.student.course.ui.study.Interactive;

import android.view.View;

import com.tencent.trtc.TRTCCloudDef;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class InteractiveLiveListenerManager {
    /**
     * WeakReference compares by identity, so remove(reference) drops exactly that entry even when
     * two entries hold the same delegate.
     */
    private final CopyOnWriteArrayList<WeakReference<InteractiveListenerDelegate>> weakReferenceList = new CopyOnWriteArrayList<>();

    /**
     * No duplicate check: adding the same delegate twice makes it receive every event twice. A
     * null delegate yields an entry that dispatch always passes over.
     */
    public void addDelegate(InteractiveListenerDelegate delegate) {
        WeakReference<InteractiveListenerDelegate> reference = new WeakReference<>(delegate);
        weakReferenceList.add(reference);
    }

    /**
     * Iterates over a snapshot, so removing entries during the loop is allowed. An entry whose
     * referent was already collected has get() returning null and is passed over.
     */
    public void removeDelegate(InteractiveListenerDelegate delegate) {

        weakReferenceList.forEach(reference -> {
            InteractiveListenerDelegate target = reference.get();
            if (target != null && target.equals(delegate)) {
                // Clearing before removal means a dispatch already streaming an older snapshot
                // sees null for this entry and passes it over.
                reference.clear();
                weakReferenceList.remove(reference);
            }
        });
    }

    /**
     * References are cleared first so any dispatch still iterating an older snapshot passes all of
     * them over.
     */
    public void clear() {
        weakReferenceList.forEach(Reference::clear);
        weakReferenceList.clear();
    }

    /**
     * Delegates run on the caller's thread in insertion order. An exception thrown by one stops
     * the rest of that dispatch.
     */
    public void onError(int errorCode, String errorMsg) {
        // Every dispatch passes over a delegate that was collected or cleared.
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onError(errorCode, errorMsg));
    }

    /**
     * Every delegate receives the same list instance, so a change one delegate makes to it is
     * visible to the ones after it.
     */
    public void onGetMember(List<RoomMember> members) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onGetMember(members));
    }

    public void onGetPresenter(RoomMember presenter) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onGetPresenter(presenter));
    }

    public void onUserAudioAvailable(RoomMember member) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onUserAudioAvailable(member));
    }

    public void onUserVideoAvailable(RoomMember member) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onUserVideoAvailable(member));
    }

    public void onExitRoom() {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onExitRoom());
    }

    /**
     * The same eduView instance is handed to each delegate.
     */
    public void switch2EduBoard(View eduView, boolean exchange) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.switch2EduBoard(eduView, exchange));
    }

    public void switch2ShardScreen(String shardScreenId, boolean exchange) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.switch2ShardScreen(shardScreenId, exchange));
    }

    public void onReceiveMessage(Message message) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onReceiveMessage(message));
    }

    public void onConnectBroken() {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onConnectBroken());
    }

    /**
     * The JSON is passed through as the raw string; each delegate does its own parsing.
     */
    public void onRoomEvent(String json, boolean target) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onRoomEvent(json, target));
    }

    public void onUserInfoUpdate(RoomMember member) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onUserInfoUpdate(member));
    }

    public void onUserLeave(RoomMember member) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onUserLeave(member));
    }

    public void onUserSpeakStatusChange(RoomMember member) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onUserSpeakStatusChange(member));
    }

    /**
     * All three arguments reach each delegate as given; no check is made on type or onOff.
     */
    public void onInviteMedia(RoomMember whom, int type, boolean onOff) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onInviteMedia(whom, type, onOff));
    }

    public void onOtherVideoCall(List<RoomMember> member) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onOtherVideoCall(member));
    }

    public void onOtherAudioCall(List<RoomMember> member) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onOtherAudioCall(member));
    }

    public void onMikeStatusChange(RoomMember member) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onMikeStatusChange(member));
    }

    public void onVideoStatusChange(RoomMember member) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onVideoStatusChange(member));
    }

    public void onUserEnter(RoomMember member) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onUserEnter(member));
    }

    public void onEnterRoom() {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onEnterRoom());
    }

    /**
     * The block body behaves the same as the one-line forms used elsewhere.
     */
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality quality) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> {
            delegate.onNetworkQuality(quality);
        });
    }

    public void onUserMicOn(RoomMember member) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onUserMicOn(member));
    }

    public void onUserMicAllow(RoomMember member) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onUserMicAllow(member));
    }

    public void onUserMicOff(RoomMember member) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onUserMicOff(member));
    }

    public void onUserVoiceVolume(RoomMember member) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onUserVoiceVolume(member));
    }

    /**
     * A no-argument signal. Each live delegate is called once per registration it holds.
     */
    public void onInviteHandUp() {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onInviteHandUp());
    }

    public void onUserByRemove() {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onUserByRemove());
    }

    /**
     * The same RoomMember object is shared by all delegates, as in every other member event.
     */
    public void onSwitchHost(RoomMember member) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onSwitchHost(member));
    }

    public void onCancelHost(RoomMember member) {
        weakReferenceList.stream().map(Reference::get).filter(Objects::nonNull).forEach(delegate -> delegate.onCancelHost(member));
    }
}
