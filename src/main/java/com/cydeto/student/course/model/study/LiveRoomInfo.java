/*
 * Holds one live room's ids, display text, domain, token, user signature and nested Room state as
 * public fields. It is Serializable, so it can be passed whole, which also requires Room to be
 * Serializable.
 */
package com.cydeto.student.course.model.study;

import com.cydeto.student.course.model.study.live.Room;

import java.io.Serializable;

public class LiveRoomInfo implements Serializable {
    public int id;
    public int roomId;
    public String headImg;
    public String serverId;
    public String roomUuid;
    public String roomTitle;
    public boolean isMonitor;
    public String domain;
    public String token;
    public String userSign;
    public Room room;
    public String roomCoverImg;
    public String roomTeacherName;
}
