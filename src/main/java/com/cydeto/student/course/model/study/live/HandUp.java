/*
 * Payload for a mic-link request. It carries a request type t and one user id, both fixed at
 * construction.
 */
package com.cydeto.student.course.model.study.live;

public class HandUp {
    /**
     * 连麦请求类型
     */
    private int t;
    private String roomUserIds;

    public HandUp(int t, String roomUserId) {
        this.t = t;
        roomUserIds = roomUserId;
    }
}
