/*
 * Read-only notice; the ids stay one comma-joined string and are not split here.
 */
package com.cydeto.student.course.model.study.live;

/**
 * The members a raised hand concerns: their room user ids, comma-separated.
 */
public class InviteHandUp {
    private String roomUserIds;

    public String getRoomUserIds() {
        return roomUserIds;
    }
}
