/*
 * Bundles what an upload of a video and its clipped version needs: resource descriptions of the
 * original and clipped files, a text description, and four upload-key results for the original
 * cover, original video, clipped cover and clipped video. Every field is a plain getter/setter
 * pair with no validation, so any field stays null until a caller sets it.
 */
package com.cydeto.student.course.model.temp;

import com.cydeto.student.course.http.res.UploadKeyResult;

public class ReqUploadVideoModel {
    private VideoResourceModel originalVideo;// 原视频文件
    private VideoResourceModel clipVideo;// 剪辑后视频文件
    private String description;// 视频介绍
    /**
     * The four UploadKeyResult fields are independent; setting a video key does not fill in its
     * cover key.
     */
    private UploadKeyResult originalCoverKey;// 原视频封面
    private UploadKeyResult originalVideoKey;// 原视频
    private UploadKeyResult clipCoverKey;// 剪辑后视频封面
    private UploadKeyResult clipVideoKey;// 剪辑后视频

    public VideoResourceModel getOriginalVideo() {
        return originalVideo;
    }

    public void setOriginalVideo(VideoResourceModel originalVideo) {
        this.originalVideo = originalVideo;
    }

    public VideoResourceModel getClipVideo() {
        return clipVideo;
    }

    public void setClipVideo(VideoResourceModel clipVideo) {
        this.clipVideo = clipVideo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public UploadKeyResult getOriginalCoverKey() {
        return originalCoverKey;
    }

    public void setOriginalCoverKey(UploadKeyResult originalCoverKey) {
        this.originalCoverKey = originalCoverKey;
    }

    public UploadKeyResult getOriginalVideoKey() {
        return originalVideoKey;
    }

    public void setOriginalVideoKey(UploadKeyResult originalVideoKey) {
        this.originalVideoKey = originalVideoKey;
    }

    public UploadKeyResult getClipCoverKey() {
        return clipCoverKey;
    }

    public void setClipCoverKey(UploadKeyResult clipCoverKey) {
        this.clipCoverKey = clipCoverKey;
    }

    public UploadKeyResult getClipVideoKey() {
        return clipVideoKey;
    }

    public void setClipVideoKey(UploadKeyResult clipVideoKey) {
        this.clipVideoKey = clipVideoKey;
    }
}
