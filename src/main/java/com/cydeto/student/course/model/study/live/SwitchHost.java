/*
 * Data for a host switch: the new host's room user id and an authType code. There is no
 * constructor, so both start at 0 until set.
 */
package com.cydeto.student.course.model.study.live;

public class SwitchHost {
    /**
     * 主讲id
     */
    private int roomUserId;

    /**
     * 切换类型
     */
    private int authType;

    public int getRoomUserId() {
        return roomUserId;
    }

    public void setRoomUserId(int roomUserId) {
        this.roomUserId = roomUserId;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }
}
