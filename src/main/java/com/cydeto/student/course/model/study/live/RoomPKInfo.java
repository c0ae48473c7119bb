/*
 * Read-only snapshot of a room's running PK, with position kept as the raw string and each player
 * known only by room user id.
 */
package com.cydeto.student.course.model.study.live;

import java.util.List;

/**
 * The running PK of a room: its players and where it shows ("center" or "top").
 */
public class RoomPKInfo {
    private int id;
    private String title;
    private int userLimit;
    private String position;
    private List<User> users;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getUserLimit() {
        return userLimit;
    }

    public String getPosition() {
        return position;
    }

    public List<User> getUsers() {
        return users;
    }

    /**
     * A player entry holds just the room user id, the same key RoomMember.getId returns and
     * RoomMember equality uses.
     */
    public static class User {
        private int roomUserId;

        public int getRoomUserId() {
            return roomUserId;
        }
    }
}
