/*
 * Decodes raw socket text into typed room events and hands each one to an abstract hook that a
 * subclass implements. handMessage reads the type, data and optional sender fields, then switches
 * on the type to a private parser. Each parser turns the data JSON into a model or a list of room
 * user ids before calling the matching hook. Some parsers first emit a hint Message through
 * onReceiveMessage, so a subclass sees that notice before the main event. Types not listed are
 * ignored, and exceptions thrown while parsing are not caught here, so they reach the caller.
 */
package com.cydeto.student.course.ui.study.Interactive;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cydeto.student.course.model.study.live.DisableSpeak;
import com.cydeto.student.course.model.study.live.InviteHandUp;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.MicAllow;
import com.cydeto.student.course.model.study.live.MicChange;
import com.cydeto.student.course.model.study.live.MicOff;
import com.cydeto.student.course.model.study.live.MicOn;
import com.cydeto.student.course.model.study.live.RoomMember;
import com.cydeto.student.course.model.study.live.ScreenEvent;
import com.cydeto.student.course.model.study.live.ScreenEventContent;
import com.cydeto.student.course.model.study.live.SwitchHost;
import com.cydeto.student.course.model.study.live.UpdateUserInfo;
import com.cydeto.student.course.model.study.live.UserEnterModel;
import com.cydeto.student.course.model.study.live.UserLeaveModel;

import java.util.ArrayList;
import java.util.List;

/**
 * socket消息处理
 */
public abstract class SocketMessageHandler {


    @SuppressWarnings("all")
    public void handMessage(String message) {
        LogUtils.e("Socket___" + message);
        // Every raw message is logged, then null or empty text stops here.
        if (StringUtils.isEmpty(message)) {
            return;
        }
        String msgType = JsonUtils.getString(message, "type");
        String msgData = JsonUtils.getString(message, "data");
        // sender stays 0 unless the text contains "sender" somewhere, even inside data, and the
        // int lookup succeeds; any exception leaves it at 0. Only the micReq branch uses it.
        int sender = 0;
        if (message.contains("sender")) {
            try {
                sender = JsonUtils.getInt(message, "sender");
            } catch (Exception e) {
                sender = 0;
            }
        }
        switch (msgType) {
            case "userJoin":
                handleUserEnter(msgData);
                break;
            case "userLeave":
                handleUserLeave(msgData);
                break;
            case "msgStatus":
                userSpeakStatusChange(msgData);
                break;
            case "userInfo":
                updateUserInfo(msgData);
                break;
            case "groupMsg":
                handleGroupMessage(msgData);
                break;
            case "micReq":
                inviteHandUp(msgData, sender);
                break;
            case "micAllow":
                micAllow(msgData);
                break;
            case "micOff":
                micOff(msgData);
                break;
            case "micOn":
                micOn(msgData);
                break;
            case "micStatus":
                micStatusChange(msgData);
                break;
            case "boardMsg":
                handleBoardMessage(msgData);
                break;
            case "hostAuth":
                switchHost(msgData);
                break;
            case "screenEvent":
                handleScreenEvent(msgData);
                break;
            case "roomClose":
                // roomClose has no data parser: the type string itself becomes the room event
                // name, with no extra.
                onRoomEvent(msgType, null);
                break;
        }
    }


    private void updateUserInfo(String msgData) {
        UpdateUserInfo updateUserInfo = GsonUtils.fromJson(msgData, UpdateUserInfo.class);
        onUserInfoUpdate(updateUserInfo);
    }

    private void handleGroupMessage(String msgData) {
        LogUtils.d(msgData);
        Message model = GsonUtils.fromJson(msgData, Message.class);
        // An empty group message ends processing with a RuntimeException instead of reaching
        // onReceiveMessage.
        if (ObjectUtils.isEmpty(model)) {
            throw new RuntimeException("message is empty....");
        }
        onReceiveMessage(model);
    }


    private void handleUserEnter(String msgData) {
        UserEnterModel enterModel = GsonUtils.fromJson(msgData, UserEnterModel.class);
        if (ObjectUtils.isEmpty(enterModel)) {
            throw new RuntimeException("msgData is empty....???");
        }
        // identityType 1 gets a fixed teacher-returned hint, and 2 or 3 get a hint built from the
        // nick. Any other value gets no hint but still reaches onUserEnter below.
        if (enterModel.getIdentityType() == 1) {
            onReceiveMessage(new Message("hint", "老师回来啦"));
        } else if (enterModel.getIdentityType() == 2 || enterModel.getIdentityType() == 3) {
            String message = enterModel.getNick() + "进入了房间";
            onReceiveMessage(new Message("hint", message));
        }
        RoomMember roomUser = new RoomMember(
                enterModel.getRoomUserId(), enterModel.getUserId(), enterModel.getName(), enterModel.getNick(), enterModel.getHeadImg(),
                enterModel.getIdentityType(), enterModel.getJoinChannel(), enterModel.getStatusMsg()
        );
        onUserEnter(roomUser);
    }


    private void handleUserLeave(String msgData) {
        UserLeaveModel leaveModel = GsonUtils.fromJson(msgData, UserLeaveModel.class);
        ObjectUtils.isEmpty(leaveModel);
        // Same identity split as on enter, but the 2/3 hint uses the remark name. onUserLeave gets
        // the leave type and room user id for every identity.
        if (leaveModel.getIdentityType() == 1) {
            onReceiveMessage(new Message("hint", "老师离开了"));
        } else if (leaveModel.getIdentityType() == 2 || leaveModel.getIdentityType() == 3) {
            String message = leaveModel.getRemarkName() + "离开了房间";
            onReceiveMessage(new Message("hint", message));
        }

        onUserLeave(leaveModel.getType(), leaveModel.getRoomUserId());
    }


    private void userSpeakStatusChange(String msgData) {
        DisableSpeak disableSpeak = GsonUtils.fromJson(msgData, DisableSpeak.class);
        // A missing or empty id list means a room-wide change. Status 1 raises enable_speak and an
        // opened hint, and any other status raises disable_speak and a closed hint. A non-empty
        // list instead calls onUserSpeakStatusChange once per id with the raw status and shows no
        // hint.
        if (CollectionUtils.isEmpty(disableSpeak.getRoomUserIds())) {
            onRoomEvent(disableSpeak.getStatus() == 1 ? "enable_speak" : "disable_speak", null);
            String message = disableSpeak.getStatus() == 1 ? "管理员开启了发言" : "管理员关闭了发言";
            onReceiveMessage(new Message("hint", message));
        } else {
            for (Integer roomUserId : disableSpeak.getRoomUserIds()) {
                onUserSpeakStatusChange(roomUserId, disableSpeak.getStatus());
            }
        }
    }


    private void micOn(String msgData) {
        String roomUserIds = GsonUtils.fromJson(msgData, MicOn.class).getRoomUserIds();
        // Ids arrive as one comma-separated string. Empty pieces are skipped, so "3,,5," gives [3,
        // 5]. Non-numeric pieces throw NumberFormatException.
        String[] split = roomUserIds.split(",");
        List<Integer> roomUserIdList = new ArrayList<>();
        for (String s : split) {
            if (!StringUtils.isEmpty(s)) {
                roomUserIdList.add(Integer.valueOf(s));
            }
        }
        onMicOn(roomUserIdList);
    }


    private void micOff(String msgData) {
        String roomUserIds = GsonUtils.fromJson(msgData, MicOff.class).getRoomUserIds();
        // Every piece is parsed, so "3,5" gives [3, 5]. An empty piece, such as the middle of
        // "3,,5" or an empty string as a whole, makes Integer.valueOf throw.
        String[] userIdsStr = roomUserIds.split(",");
        List<Integer> roomUserIdList = new ArrayList<>();
        for (String str : userIdsStr) {
            roomUserIdList.add(Integer.valueOf(str));
        }

        onMicOff(roomUserIdList);
    }

    private void micAllow(String msgData) {
        String roomUserIds = GsonUtils.fromJson(msgData, MicAllow.class).getRoomUserIds();
        // Parsed the same way as micOff.
        String[] userIdsStr = roomUserIds.split(",");
        List<Integer> roomUserIdList = new ArrayList<>();
        for (String str : userIdsStr) {
            roomUserIdList.add(Integer.valueOf(str));
        }

        onMicAllow(roomUserIdList);
    }

    private void inviteHandUp(String msgData, int sender) {
        String roomUserIds = GsonUtils.fromJson(msgData, InviteHandUp.class).getRoomUserIds();
        // Parsed the same way as micOff; the sender read in handMessage is passed through
        // unchanged.
        String[] userIdsStr = roomUserIds.split(",");
        List<Integer> roomUserIdList = new ArrayList<>();
        for (String str : userIdsStr) {
            roomUserIdList.add(Integer.valueOf(str));
        }

        onInviteHandUp(roomUserIdList, sender);
    }


    private void micStatusChange(String msgData) {
        MicChange micStatusChange = GsonUtils.fromJson(msgData, MicChange.class);
        // Forwards to the abstract overload of the same name, which takes the parsed MicChange.
        micStatusChange(micStatusChange);
    }


    private void handleBoardMessage(String msgData) {
        // Only the content field of the data is forwarded, as a string.
        String content = JsonUtils.getString(msgData, "content");
        onBoardMsg(content);
    }


    private void handleScreenEvent(String msgData) {
        ScreenEvent screenEvent = GsonUtils.fromJson(msgData, ScreenEvent.class);
        // The event's content is itself a JSON string, so it is parsed a second time.
        ScreenEventContent screenEventContent = GsonUtils.fromJson(screenEvent.getContent(), ScreenEventContent.class);

        // changeBoardType switches to the board. media and shareScreen both switch to the event
        // sender's shared screen. isBig is true only when anchorVideoSize equals "max", and any
        // other type does nothing.
        switch (screenEvent.getType()) {
            case "changeBoardType":
                switch2EduBoard("max".equals(screenEventContent.getAnchorVideoSize()));
                break;
            case "media":
            case "shareScreen":
                switch2ShardScreen(String.valueOf(screenEvent.getSender()), "max".equals(screenEventContent.getAnchorVideoSize()));
                break;
        }
    }

    private void switchHost(String msgData) {
        SwitchHost switchHost = GsonUtils.fromJson(msgData, SwitchHost.class);
        onSwitchHost(switchHost);
    }


    /**
     * All hooks below run synchronously on whatever thread calls handMessage.
     */
    public abstract void onUserEnter(RoomMember photonRoomUser);

    public abstract void onUserLeave(int type, int roomUserId);

    public abstract void onUserInfoUpdate(UpdateUserInfo updateUserInfo);

    /**
     * disableSpeak is the raw status from the message; in the room-wide branch, 1 is read as
     * speaking enabled.
     */
    public abstract void onUserSpeakStatusChange(int roomUserId, int disableSpeak);

    public abstract void onMicOn(List<Integer> roomUserId);

    public abstract void onMicOff(List<Integer> roomUserId);

    public abstract void onMicAllow(List<Integer> roomUserId);

    public abstract void onInviteHandUp(List<Integer> roomUserId, int sender);

    public abstract void micStatusChange(MicChange micChange);

    public abstract void onReceiveMessage(Message message);

    public abstract void switch2EduBoard(boolean isBig);

    public abstract void switch2ShardScreen(String userId, boolean isBig);

    public abstract void onBoardMsg(String boardMsg);

    public abstract void onSwitchHost(SwitchHost message);

    /**
     * This class raises enable_speak, disable_speak and roomClose here, always with a null extra.
     */
    public abstract void onRoomEvent(String roomEvent, String extra);
}
