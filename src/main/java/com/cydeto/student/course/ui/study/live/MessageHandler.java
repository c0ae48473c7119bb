/*
 * Decodes each WebSocket message from the live room into typed callbacks that a subclass
 * implements. disposeMessage reads the JSON fields type and data, and a switch on type picks a
 * private handler. Each handler parses data with Gson, applies any filtering or splitting, and
 * calls one of the abstract methods at the bottom. Join, leave and speak-status events also post a
 * hint chat message through onReceiveMessage. All work runs synchronously on the caller's thread,
 * and unknown types are ignored.
 */
package com.cydeto.student.course.ui.study.live;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ejlchina.okhttps.WebSocket;
import com.cydeto.student.course.model.study.live.DisableSpeak;
import com.cydeto.student.course.model.study.live.JoinPK;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.MicChange;
import com.cydeto.student.course.model.study.live.MicOff;
import com.cydeto.student.course.model.study.live.MicOn;
import com.cydeto.student.course.model.study.live.PKModel;
import com.cydeto.student.course.model.study.live.PkUserRemove;
import com.cydeto.student.course.model.study.live.RoomMember;
import com.cydeto.student.course.model.study.live.ScreenEvent;
import com.cydeto.student.course.model.study.live.ScreenEventContent;
import com.cydeto.student.course.model.study.live.SwitchHost;
import com.cydeto.student.course.model.study.live.UpdateUserInfo;
import com.cydeto.student.course.model.study.live.UserEnterModel;
import com.cydeto.student.course.model.study.live.UserLeaveModel;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageHandler {

    public void disposeMessage(WebSocket.Message message) {
        String messageStr = message.toString();
        LogUtils.e("Receive Message =  " + messageStr);
        // An empty message string is thrown as a RuntimeException instead of being dispatched.
        if (StringUtils.isEmpty(messageStr)) {
            throw new RuntimeException("Message is Empty ???");
        }
        // data is passed on as raw JSON text; each handler parses it into its own model.
        String messageType = JsonUtils.getString(messageStr, "type");
        String messageContent = JsonUtils.getString(messageStr, "data");
        switch (messageType) {
            case "userJoin":
                handleUserEnter(messageContent);
                break;
            case "userInfo":
                updateUserInfo(messageContent);
                break;
            case "userLeave":
                handleUserLeave(messageContent);
                break;
            case "groupMsg":
                handleGroupMessage(messageContent);
                break;
            case "boardMsg":
                handleBoardMessage(messageContent);
                break;
            case "msgStatus":
                userSpeakStatusChange(messageContent);
                break;
            case "micOn":
                micOn(messageContent);
                break;
            case "micOff":
                micOff(messageContent);
                break;
            case "micStatus":
                micStatusChange(messageContent);
                break;
            case "screenEvent":
                handleScreenEvent(messageContent);
                break;
            case "roomClose":
                // roomClose carries no parsed payload: the subclass gets the type name itself as
                // the event code, and null as data.
                onRoomEvent(messageType, null);
                break;
            case "pkCreate":
                createPk(messageContent);
                break;
            case "pkPosition":
                // pkPosition and pkOver ignore the data field and only signal the event.
                pkPosition();
                break;
            case "pkUserRemove":
                pkUserRemove(messageContent);
                break;
            case "pkUserJoin":
                pkUserJoin(messageContent);
                break;
            case "pkOver":
                finishPK();
                break;
            case "hostAuth":
                switchHost(messageContent);
                break;
            // Unrecognised types are dropped silently.
            default:
                break;
        }
    }

    private void updateUserInfo(String messageContent) {
        // The parsed object goes to the subclass without an emptiness check.
        final UpdateUserInfo updateUserInfo = GsonUtils.fromJson(messageContent, UpdateUserInfo.class);
        onUserInfoUpdate(updateUserInfo);
    }

    private void handleGroupMessage(String messageContent) {
        LogUtils.d(messageContent);
        final Message msgContent = GsonUtils.fromJson(messageContent, Message.class);
        // An empty parse result stops processing with a RuntimeException rather than posting an
        // empty message.
        if (ObjectUtils.isEmpty(msgContent)) {
            throw new RuntimeException("message is empty....");
        }
        onReceiveMessage(msgContent);
    }

    private void handleUserEnter(String messageContent) {
        final UserEnterModel userEnterModel = GsonUtils.fromJson(messageContent, UserEnterModel.class);
        if (ObjectUtils.isEmpty(userEnterModel)) {
            throw new RuntimeException("msgData is empty....???");
        }
        // Identity type 1 gets a fixed hint, and types 2 and 3 get a hint built from their remark
        // name. Any other type gets no hint, but the member callback below runs in every case.
        if (userEnterModel.getIdentityType() == 1) {
            onReceiveMessage(new Message("hint", "老师回来啦"));
        } else if (userEnterModel.getIdentityType() == 2 || userEnterModel.getIdentityType() == 3) {
            String msgContend = userEnterModel.getRemarkName() + "进入了房间";
            onReceiveMessage(new Message("hint", msgContend));
        }
        // The join payload is copied field by field into a RoomMember for the subclass.
        onUserEnter(new RoomMember(userEnterModel.getRoomUserId(), userEnterModel.getUserId(), userEnterModel.getName(), userEnterModel.getNick(), userEnterModel.getHeadImg(), userEnterModel.getIdentityType(), userEnterModel.getJoinChannel(), userEnterModel.getStatusMsg()));
    }

    private void handleUserLeave(String messageContent) {
        final UserLeaveModel userLeaveModel = GsonUtils.fromJson(messageContent, UserLeaveModel.class);
        if (ObjectUtils.isEmpty(userLeaveModel)) {
            throw new RuntimeException("msgData is empty....???");
        }
        if (userLeaveModel.getIdentityType() == 1) {
            onReceiveMessage(new Message("hint", "老师离开了"));
        } else if (userLeaveModel.getIdentityType() == 2 || userLeaveModel.getIdentityType() == 3) {
            String msgContend = userLeaveModel.getRemarkName() + "离开了房间";
            onReceiveMessage(new Message("hint", msgContend));
        }
        // Only the room user id is passed on, so the subclass has to find the member by that id.
        onUserLeave(userLeaveModel.getRoomUserId());
    }

    private void userSpeakStatusChange(String messageContent) {
        final DisableSpeak disableSpeak = GsonUtils.fromJson(messageContent, DisableSpeak.class);
        // An empty id list means the change applies to the whole room: status 1 maps to
        // enable_speak, anything else to disable_speak, and a hint message follows. Otherwise each
        // listed user gets its own callback with the same status; for example, ids [5, 7] with
        // status 0 give (5, 0) then (7, 0).
        if (CollectionUtils.isEmpty(disableSpeak.getRoomUserIds())) {
            onRoomEvent(
                    disableSpeak.getStatus() == 1 ? "enable_speak" : "disable_speak",
                    null);
            String title = disableSpeak.getStatus() == 1 ? "管理员开启了发言" : "管理员关闭了发言";
            onReceiveMessage(new Message("hint", title));
        } else {
            for (Integer roomUserId : disableSpeak.getRoomUserIds()) {
                onUserSpeakStatusChange(roomUserId, disableSpeak.getStatus());
            }
        }
    }

    private void micOn(String messageContent) {
        final MicOn micOn = GsonUtils.fromJson(messageContent, MicOn.class);
        // roomUserIds arrives as a comma-separated string, and empty pieces are skipped, so
        // "3,,8," yields [3, 8]. A non-numeric piece makes Integer.valueOf throw
        // NumberFormatException.
        String[] micOnSplit = micOn.getRoomUserIds().split(",");
        List<Integer> userIds = new ArrayList<>();
        for (String s : micOnSplit) {
            if (!StringUtils.isEmpty(s)) {
                userIds.add(Integer.valueOf(s));
            }
        }
        if (CollectionUtils.isNotEmpty(userIds)) {
            // Nothing is sent when no ids remain; otherwise T of 0 selects a video call and any
            // other value an audio call.
            if (micOn.getT() == 0) {
                onVideoCall(userIds);
            } else {
                onAudioCall(userIds);
            }
        }
    }

    private void micOff(String messageContent) {
        final MicOff micOff = GsonUtils.fromJson(messageContent, MicOff.class);
        String[] micOffSplit = micOff.getRoomUserIds().split(",");
        List<Integer> userIds = new ArrayList<>();
        for (String s : micOffSplit) {
            if (!StringUtils.isEmpty(s)) {
                userIds.add(Integer.valueOf(s));
            }
        }
        // Parsed the same way as micOn, but this callback fires even when the id list is empty.
        onMicOff(userIds);
    }

    private void micStatusChange(String messageContent) {
        final MicChange micChange = GsonUtils.fromJson(messageContent, MicChange.class);
        micStatusChange(micChange);
    }

    private void handleBoardMessage(String messageContent) {
        // Only the content field of the board payload is forwarded, still as a string.
        final String boardMsgContent = JsonUtils.getString(messageContent, "content");
        onBoardMsg(boardMsgContent);
    }

    private void handleScreenEvent(String messageContent) {
        final ScreenEvent screenEvent = GsonUtils.fromJson(messageContent, ScreenEvent.class);
        // The event content is itself a JSON string, so it is decoded a second time into
        // ScreenEventContent.
        ScreenEventContent screenEventContent = GsonUtils.fromJson(screenEvent.getContent(), ScreenEventContent.class);
        switch (screenEvent.getType()) {
            case "media":
                // media and shareScreen are handled identically: they pass the sender id as text
                // and whether anchorVideoSize equals max. The constant-first equals yields false
                // for a null size.
                switch2ShardScreen(String.valueOf(screenEvent.getSender()), "max".equals(screenEventContent.getAnchorVideoSize()));
                break;
            case "changeBoardType":
                switch2EduBoard("max".equals(screenEventContent.getAnchorVideoSize()));
                break;
            case "shareScreen":
                switch2ShardScreen(String.valueOf(screenEvent.getSender()), "max".equals(screenEventContent.getAnchorVideoSize()));
                break;
            default:
                break;
        }
        // The pk flag is checked after the type switch for every screen event, including
        // unrecognised types.
        if (screenEventContent.getPk() == 1) {
            hasPk();
        }
    }

    private void createPk(String messageContent) {
        PKModel pkModel = GsonUtils.fromJson(messageContent, PKModel.class);
        // A PK payload whose id is 0 is ignored.
        if (pkModel.getId() != 0) {
            startPK(pkModel);
        }
    }

    private void pkUserJoin(String messageContent) {
        JoinPK joinPK = GsonUtils.fromJson(messageContent, JoinPK.class);
        onUserJoinPK(joinPK);
    }

    private void pkUserRemove(String messageContent) {
        PkUserRemove pkUserRemove = GsonUtils.fromJson(messageContent, PkUserRemove.class);
        onRemovePKUser(pkUserRemove.getRoomUserId());
    }

    private void switchHost(String messageContent) {
        SwitchHost switchHost = GsonUtils.fromJson(messageContent, SwitchHost.class);
        onSwitchHost(switchHost);
    }


    /**
     * Callbacks that a subclass implements; each is invoked synchronously from disposeMessage with
     * already-decoded data.
     */
    public abstract void onUserEnter(RoomMember member);

    public abstract void onUserLeave(int roomUserId);

    public abstract void onUserInfoUpdate(UpdateUserInfo userInfo);

    public abstract void onReceiveMessage(Message message);

    public abstract void onUserSpeakStatusChange(int roomUserId, int status);

    public abstract void onVideoCall(List<Integer> telUserIds);

    public abstract void onAudioCall(List<Integer> telUserIds);

    public abstract void onMicOff(List<Integer> roomUserIds);

    public abstract void micStatusChange(MicChange micChange);

    public abstract void onBoardMsg(String msgContent);

    public abstract void switch2ShardScreen(String targetUid, boolean switch2Broad);

    public abstract void switch2EduBoard(boolean switch2Broad);

    public abstract void hasPk();

    public abstract void startPK(PKModel pkModel);

    public abstract void onUserJoinPK(JoinPK joinPK);

    public abstract void onRemovePKUser(int roomUserId);

    public abstract void finishPK();

    public abstract void pkPosition();

    public abstract void onRoomEvent(String eventCode, String data);

    public abstract void onSwitchHost(SwitchHost switchHost);
}
