/*
 * Describes one video file by its storage key, its cover image's key, a title and a duration, held
 * as plain mutable properties. The strings are null and duration is 0 until set.
 */
package com.cydeto.student.course.model.temp;

public class VideoResourceModel {
    private String coverFileKey;
    private String fileKey;
    private long duration;
    private String fileTitle;

    public String getCoverFileKey() {
        return coverFileKey;
    }

    public void setCoverFileKey(String coverFileKey) {
        this.coverFileKey = coverFileKey;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getFileTitle() {
        return fileTitle;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }
}
