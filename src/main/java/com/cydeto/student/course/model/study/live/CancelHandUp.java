/*
 * Payload that cancels a hand-up request. It holds one user id, set once in the constructor and
 * not exposed by any getter.
 */
package com.cydeto.student.course.model.study.live;

public class CancelHandUp {

    /**
     * 取消举手，只有一个userId
     */
    private String roomUserIds;

    public CancelHandUp(String userId) {
        roomUserIds = userId;
    }
}
