/*
 * Holds a trial video's cover URL, video URL, file size and duration from the constructor;
 * autoPlay starts false and is set separately.
 */
package com.cydeto.student.course.model.course;

/**
 * 课程试听视频
 */
public class ProductVideo {
    public ProductVideo(String videoCoverUrl, String videoUrl, long fileSize, long duration) {
        this.videoCoverUrl = videoCoverUrl;
        this.videoUrl = videoUrl;
        this.fileSize = fileSize;
        this.duration = duration;
    }

    public String videoCoverUrl;

    public String videoUrl;

    public long fileSize;

    public long duration;

    /**
     * 是否自动播放
     */
    public boolean autoPlay;
}
