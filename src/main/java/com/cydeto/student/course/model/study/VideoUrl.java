package com.cydeto.student.course.model.study;

/**
 * A replay of a lesson; duration is in seconds.
 */
public class VideoUrl {
    private String beginTime;
    private double duration;
    private String fileId;

    public String getBeginTime() {
        return beginTime;
    }

    public double getDuration() {
        return duration;
    }

    public String getFileId() {
        return fileId;
    }
}
