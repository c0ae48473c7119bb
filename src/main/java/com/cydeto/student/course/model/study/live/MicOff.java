/*
 * Immutable command taking the ids already joined by commas; the string is passed on as given,
 * unchecked.
 */
package com.cydeto.student.course.model.study.live;

/**
 * Takes members off the microphone: their room user ids, comma-separated.
 */
public class MicOff {
    private String roomUserIds;

    public MicOff(String roomUserIds) {
        this.roomUserIds = roomUserIds;
    }

    public String getRoomUserIds() {
        return roomUserIds;
    }
}
