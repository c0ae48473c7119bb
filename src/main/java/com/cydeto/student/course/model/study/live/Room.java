/*
 * Live room state in Serializable form: the mute-all status, the hand-up mic status, the user id
 * lists for hosts and for users on the mic, and a display template. Accessors store and return the
 * lists as given, without copying, so any holder of a list sees later changes to it. Both lists
 * stay null until set.
 */
package com.cydeto.student.course.model.study.live;

import java.io.Serializable;
import java.util.List;

public class Room implements Serializable {

    /**
     * 全员禁言状态
     */
    private int statusMsg;

    /**
     * 举手上麦状态
     */
    private int statusMike;


    /**
     * 主讲的用户id
     */
    private List<Integer> hostRoomUserIds;

    /**
     * 上麦的用户id
     */
    private List<Integer> micRoomUserIds;
    /**
     * 显示模板
     */
    private String displayTemplate;

    public List<Integer> getMicRoomUserIds() {
        return micRoomUserIds;
    }

    public void setMicRoomUserIds(List<Integer> micRoomUserIds) {
        this.micRoomUserIds = micRoomUserIds;
    }

    public void setHostRoomUserIds(List<Integer> hostRoomUserIds) {
        this.hostRoomUserIds = hostRoomUserIds;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so check for null before
     * iterating.
     */
    public List<Integer> getHostRoomUserIds() {
        return hostRoomUserIds;
    }

    public String getDisplayTemplate() {
        return displayTemplate;
    }

    public void setDisplayTemplate(String displayTemplate) {
        this.displayTemplate = displayTemplate;
    }

    public int getStatusMike() {
        return statusMike;
    }

    public void setStatusMike(int statusMike) {
        this.statusMike = statusMike;
    }

    public int getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(int statusMsg) {
        this.statusMsg = statusMsg;
    }
}
