/*
 * Read-only notice with no constructor or setters; t stays 0 unless set, which by the rule above
 * reads as a video call.
 */
package com.cydeto.student.course.model.study.live;

/**
 * Puts members on the microphone: their room user ids, comma-separated; t 0 is a video call, any
 * other an audio call.
 */
public class MicOn {
    private String roomUserIds;
    private int t;

    public String getRoomUserIds() {
        return roomUserIds;
    }

    public int getT() {
        return t;
    }
}
