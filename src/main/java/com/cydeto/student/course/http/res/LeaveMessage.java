/*
 * Read-only record of one message: sender name, head image, text and creation time, all strings
 * exposed by getters with no setters.
 */
package com.cydeto.student.course.http.res;

/**
 * A message left under a video.
 */
public class LeaveMessage {
    private String senderName;
    private String headImg;
    private String content;
    /**
     * Kept as a String; nothing here parses or formats it.
     */
    private String createTime;

    public String getSenderName() {
        return senderName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
