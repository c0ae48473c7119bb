/*
 * Read-only notice; a RoomMember built with this roomUserId as id equals the listed member, so the
 * leaver can be found or removed by equality.
 */
package com.cydeto.student.course.model.study.live;

/**
 * A member who left the room; type 2, 3 or 4 when the member was put out rather than leaving.
 */
public class UserLeaveModel {
    private int roomUserId;
    private int identityType;
    private String remarkName;
    private int type;

    public int getRoomUserId() {
        return roomUserId;
    }

    public int getIdentityType() {
        return identityType;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public int getType() {
        return type;
    }
}
