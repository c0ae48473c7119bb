/*
 * Records one mic state change for a room user: the user id, a status and t. All three are given
 * to the constructor, then readable and writable through the accessors.
 */
package com.cydeto.student.course.model.study.live;

public class MicChange {

    /**
     * 用户Id
     */
    private int roomUserId;

    /**
     * 状态
     */
    private int status;

    private int t;

    /**
     * The arguments come in the order roomUserId, status, t. All three are int, so swapped
     * arguments still compile and are stored silently.
     */
    public MicChange(int roomUserId, int status, int t) {
        this.roomUserId = roomUserId;
        this.status = status;
        this.t = t;
    }

    public int getRoomUserId() {
        return roomUserId;
    }

    public void setRoomUserId(int roomUserId) {
        this.roomUserId = roomUserId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getT() {
        return t;
    }

    public void setT(int t) {
        this.t = t;
    }
}
