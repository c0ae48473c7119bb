/*
 * Holds a mute-all state: a room uuid, the list of affected user ids and a status code. roomUuid
 * has no getter or setter, unlike the other two fields.
 */
package com.cydeto.student.course.model.study.live;

import java.util.List;

public class DisableSpeak {
    private String roomUuid;
    /**
     * The setter stores the given list itself, without copying it, and the field stays null until
     * it is set.
     */
    private List<Integer> roomUserIds;
    /**
     * 全员禁言状态
     */
    private int status;

    public List<Integer> getRoomUserIds() {
        return roomUserIds;
    }

    public void setRoomUserIds(List<Integer> roomUserIds) {
        this.roomUserIds = roomUserIds;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
