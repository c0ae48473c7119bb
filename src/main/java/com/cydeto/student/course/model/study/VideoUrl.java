/*
 * Read-only replay entry; being Serializable it can go wherever Java serialization is used, and
 * duration as a double keeps fractions of a second.
 */
package com.cydeto.student.course.model.study;

import java.io.Serializable;

/**
 * A replay of a lesson; duration is in seconds.
 */
public class VideoUrl implements Serializable {
    private String beginTime;
    private double duration;
    private String fileId;
    private String url;

    public String getBeginTime() {
        return beginTime;
    }

    public double getDuration() {
        return duration;
    }

    public String getFileId() {
        return fileId;
    }

    public String getUrl() {
        return url;
    }
}
