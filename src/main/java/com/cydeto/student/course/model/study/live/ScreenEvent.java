/*
 * Read-only envelope: content stays a JSON string that a reader must parse into ScreenEventContent
 * itself, and sender is a room user id, the key RoomMember.getId returns.
 */
package com.cydeto.student.course.model.study.live;

/**
 * What the room's main screen shows: type "media", "changeBoardType" or "shareScreen", its content
 * (ScreenEventContent as a JSON string) and the room user id of the sender.
 */
public class ScreenEvent {
    private String type;
    private String content;
    private int sender;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getSender() {
        return sender;
    }
}
