/*
 * Message allowing one user onto the mic. Its single roomUserIds string is set by the constructor
 * and can be read or replaced through the accessors.
 */
package com.cydeto.student.course.model.study.live;

/**
 * 同意上麦的消息
 */
public class MicAllow {

    /**
     * 用户id
     */
    private String roomUserIds;

    public MicAllow(String roomUserId) {
        roomUserIds = roomUserId;
    }

    public String getRoomUserIds() {
        return roomUserIds;
    }

    public void setRoomUserIds(String roomUserIds) {
        this.roomUserIds = roomUserIds;
    }
}
