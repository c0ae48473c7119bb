/*
 * Request object with a media id and message text, both fixed by the constructor, with no getters
 * or setters.
 */
package com.cydeto.student.course.http.req;

/**
 * A message to leave under the video mediaId.
 */
public class ReqLeavingMessage {
    private int mediaId;
    private String content;

    public ReqLeavingMessage(int mediaId, String content) {
        this.mediaId = mediaId;
        this.content = content;
    }
}
