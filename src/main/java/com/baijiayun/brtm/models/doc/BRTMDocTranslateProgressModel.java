/*
 * Reports document transcoding progress as Gson maps it from snake_case keys, covering page
 * counts, status, timing and error details. A second constructor builds an error-only report.
 */
package com.baijiayun.brtm.models.doc;

import com.google.gson.annotations.SerializedName;

public class BRTMDocTranslateProgressModel {

    /**
     * progress : 进度
     * fid :	文件id
     * ppt_status :  ppt状态
     * start_transcode_time :	开始转码时间
     * error_type : 错误类型
     * error_msg :		错误消息
     * first_recv_time : 第一次转码收到时间
     * last_recv_time :	最后一次转码消息收到时间
     * total : 页总数
     * current :	 转码上传成功页数
     */

    @SerializedName("progress")
    public int progress;
    @SerializedName("fid")
    public String fid;
    @SerializedName("ppt_status")
    public int pptStatus;
    @SerializedName("start_transcode_time")
    public String startTranscodeTime;
    @SerializedName("error_type")
    public int errorType;
    @SerializedName("error_msg")
    public String errMsg;
    @SerializedName("first_recv_time")
    public String firstRevTime;
    @SerializedName("last_recv_time")
    public String lastRevTime;
    @SerializedName("total")
    public int total;
    @SerializedName("current")
    public int current;

    /**
     * Used by Gson; it leaves every field at its Java default.
     */
    public BRTMDocTranslateProgressModel() {
    }

    /**
     * Fills only the error fields, so progress, total and current stay 0 in a locally built error
     * report.
     */
    public BRTMDocTranslateProgressModel(int errorType, String errorMessage) {
        this.errorType = errorType;
        this.errMsg = errorMessage;
    }
}
