/*
 * Read-only announcement whose fields match, in order, the arguments of RoomMember's second
 * constructor, with roomUserId as the id. remarkName is not among those arguments, so a RoomMember
 * takes it through setRemarkName.
 */
package com.cydeto.student.course.model.study.live;

/**
 * A member who entered the room, as the room announces it.
 */
public class UserEnterModel {
    private int roomUserId;
    private int userId;
    private String name;
    private String nick;
    private String remarkName;
    private String headImg;
    private int identityType;
    private int joinChannel;
    private int statusMsg;

    public int getRoomUserId() {
        return roomUserId;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getNick() {
        return nick;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getIdentityType() {
        return identityType;
    }

    public int getJoinChannel() {
        return joinChannel;
    }

    public int getStatusMsg() {
        return statusMsg;
    }
}
