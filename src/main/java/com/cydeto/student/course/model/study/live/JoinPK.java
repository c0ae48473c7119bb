/*
 * Immutable record whose values are set once in the constructor; only roomUserId is exposed
 * through a getter.
 */
package com.cydeto.student.course.model.study.live;

/**
 * A member joins a PK: the PK's id and the joining member's room user id.
 */
public class JoinPK {
    private int pkId;
    private int roomUserId;

    public JoinPK(int pkId, int roomUserId) {
        this.pkId = pkId;
        this.roomUserId = roomUserId;
    }

    public int getRoomUserId() {
        return roomUserId;
    }
}
