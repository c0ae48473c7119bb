/*
 * Carries a user info update for the room: a roomUserId and the remarkName nickname. There is no
 * constructor, so a new instance holds 0 and null until setters or a deserializer fill the fields.
 */
package com.cydeto.student.course.model.study.live;

public class UpdateUserInfo {

    /**
     *用户id
     */
    private int roomUserId;

    /**
     *用户昵称
     */
    private String remarkName;

    public int getRoomUserId() {
        return roomUserId;
    }

    public void setRoomUserId(int roomUserId) {
        this.roomUserId = roomUserId;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }
}
