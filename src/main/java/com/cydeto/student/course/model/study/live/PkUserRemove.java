/*
 * Payload that removes one user from a PK room, named by roomUserId. The constructor sets the id,
 * and the accessors read or replace it.
 */
package com.cydeto.student.course.model.study.live;

public class PkUserRemove {

    /**
     * 清出pk房间
     */
    private int roomUserId;

    public PkUserRemove(int roomUserId) {
        this.roomUserId = roomUserId;
    }

    public int getRoomUserId() {
        return roomUserId;
    }

    public void setRoomUserId(int roomUserId) {
        this.roomUserId = roomUserId;
    }
}
