/*
 * Payload refusing a mic request for one user id. The id is set in the constructor and has no
 * accessors.
 */
package com.cydeto.student.course.model.study.live;

public class MicRefuse {
    private String roomUserIds;
    public MicRefuse(String roomUserId) {
        roomUserIds = roomUserId;
    }
}
