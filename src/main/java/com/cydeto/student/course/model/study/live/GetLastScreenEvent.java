/*
 * Request payload for the latest screen event of one room user id. The id is set in the
 * constructor and has no getter.
 */
package com.cydeto.student.course.model.study.live;

public class GetLastScreenEvent {

    /**
     * 获取ECScreenEvent
     */
    private int roomUserId;

    public GetLastScreenEvent(int roomUserId) {
        this.roomUserId = roomUserId;
    }
}
