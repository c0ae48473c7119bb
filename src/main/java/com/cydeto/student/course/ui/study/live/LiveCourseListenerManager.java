/*
 * Fans each LiveCourseDelegate event out to every registered delegate, calling them in
 * registration order on the caller's thread. Delegates are held through weak references in a
 * CopyOnWriteArrayList. Every dispatch iterates a snapshot, so adding or removing delegates during
 * dispatch cannot break the loop. A delegate that has been collected is skipped but its entry
 * remains until removeDelegate or destroy runs. A delegate added while an event is being
 * dispatched first receives the next event.
 */
package com.cydeto.student.course.ui.study.live;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.tencent.trtc.TRTCCloudDef;
import com.cydeto.student.course.model.study.LiveRoomInfo;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.PKModel;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveCourseListenerManager {

    /**
     * Weak references mean this manager never keeps a delegate alive: an anonymous delegate with
     * no other strong reference can be collected and silently stop receiving events. Each add or
     * remove copies the backing array.
     */
    private final CopyOnWriteArrayList<WeakReference<LiveCourseDelegate>> weakReferenceList;


    public LiveCourseListenerManager() {
        weakReferenceList = new CopyOnWriteArrayList<>();
    }

    /**
     * Duplicates are not checked, so adding the same delegate twice delivers every event to it
     * twice.
     */
    public void addDelegate(LiveCourseDelegate delegate) {
        WeakReference<LiveCourseDelegate> reference = new WeakReference<>(delegate);
        weakReferenceList.add(reference);
    }

    /**
     * Matches with equals across the whole snapshot, so every entry for the delegate is removed,
     * not only the first. Because the reference is cleared, a dispatch already iterating an older
     * snapshot sees null and skips it. Entries whose referent was already collected are left in
     * the list.
     */
    public void removeDelegate(LiveCourseDelegate delegate) {
        weakReferenceList.forEach(reference -> {
            if (reference.get() != null && reference.get().equals(delegate)) {
                reference.clear();
                weakReferenceList.remove(reference);
            }
        });
    }

    public void courseNotStarted(LiveRoomInfo roomInfo) {
        weakReferenceList.forEach(reference -> {
            // For a non-collection object, isNotEmpty is a null check, so delegates already
            // collected are skipped; each dispatch method below follows this same pattern.
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().courseNotStarted(roomInfo);
            }
        });
    }

    public void courseIsRunning(LiveRoomInfo roomInfo) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().courseIsRunning(roomInfo);
            }
        });
    }

    public void courseFinished() {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().courseFinished();
            }
        });
    }

    public void onHttpError(String message) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onHttpError(message);
            }
        });
    }

    /**
     * Every delegate receives the same list instance, so a delegate that mutates it changes what
     * later delegates see.
     */
    public void onGetMember(List<RoomMember> members) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onGetMember(members);
            }
        });
    }

    public void onUserEnter(RoomMember member) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onUserEnter(member);
            }
        });
    }

    public void onReceiveMessage(Message message) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onReceiveMessage(message);
            }
        });
    }

    /**
     * elapsed is forwarded as given, without any conversion.
     */
    public void onEnterRoom(long elapsed) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onEnterRoom(elapsed);
            }
        });
    }

    public void onUserVideoAvailable(RoomMember member) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onUserVideoAvailable(member);
            }
        });
    }

    public void onUserAudioAvailable(RoomMember member) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onUserAudioAvailable(member);
            }
        });
    }

    /**
     * Both arguments reach every delegate unchanged.
     */
    public void onRoomEvent(String content, boolean disable) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onRoomEvent(content, disable);
            }
        });
    }

    public void onExitRoom(int reason) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onExitRoom(reason);
            }
        });
    }

    public void onUserLeave(RoomMember member) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onUserLeave(member);
            }
        });
    }

    /**
     * Every delegate receives the same View, and Android lets a View have only one parent, so at
     * most one delegate can place it in a layout.
     */
    public void switch2EduBoard(View courseView, boolean canDraw) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().switch2EduBoard(courseView, canDraw);
            }
        });
    }

    /**
     * userId and isLocal pass through untouched.
     */
    public void switch2ShardScreen(String userId, boolean isLocal) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().switch2ShardScreen(userId, isLocal);
            }
        });
    }

    public void onUserSpeakStatusChange(RoomMember member) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onUserSpeakStatusChange(member);
            }
        });
    }

    /**
     * The type code is forwarded uninterpreted.
     */
    public void onInviteMedia(RoomMember member, int type, boolean isCamera) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onInviteMedia(member, type, isCamera);
            }
        });
    }

    /**
     * Forwards the list under the interface's members parameter.
     */
    public void onOtherAudioCall(List<RoomMember> offAudios) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onOtherAudioCall(offAudios);
            }
        });
    }

    public void onOtherVideoCall(List<RoomMember> offAudios) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onOtherVideoCall(offAudios);
            }
        });
    }

    public void onMicOff(List<RoomMember> offAudios) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onMicOff(offAudios);
            }
        });
    }

    public void micStatusChange(RoomMember member) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().micStatusChange(member);
            }
        });
    }

    /**
     * The same PKModel and list go to each delegate.
     */
    public void onCreatePKInCenter(PKModel pkModel, List<RoomMember> members) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onCreatePKInCenter(pkModel, members);
            }
        });
    }

    public void onCreatePKInTop(PKModel pkModel, List<RoomMember> members) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onCreatePKInTop(pkModel, members);
            }
        });
    }

    public void onPKUserJoin(RoomMember member) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onPKUserJoin(member);
            }
        });
    }

    public void onPKUserRemove(RoomMember member) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onPKUserRemove(member);
            }
        });
    }

    /**
     * Carries no data, so each delegate sees only that the event occurred.
     */
    public void onPKFinished() {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onPKFinished();
            }
        });
    }

    /**
     * The same ArrayList instance reaches each delegate.
     */
    public void onUserVoiceVolume(ArrayList<RoomMember> userVolumes) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onUserVoiceVolume(userVolumes);
            }
        });
    }

    public void onSwitchHost(RoomMember member) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onSwitchHost(member);
            }
        });
    }

    /**
     * Drops all entries without clearing each WeakReference; after this every dispatch method does
     * nothing until addDelegate is called again.
     */
    public void destroy() {
        weakReferenceList.clear();
    }

    /**
     * The SDK quality object passes through unchanged.
     */
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onNetworkQuality(trtcQuality);
            }
        });
    }

    public void onUserInfoUpdate(RoomMember account) {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onUserInfoUpdate(account);
            }
        });
    }

    /**
     * Delegates are notified in the order they were added.
     */
    public void onConnectBroken() {
        weakReferenceList.forEach(reference -> {
            if (ObjectUtils.isNotEmpty(reference.get())) {
                reference.get().onConnectBroken();
            }
        });
    }
}
