/*
 * Holds the state reported when an animated PPT page change ends: document id, page and step
 * position, document size, and flags for whether the previous or next page and step exist. Gson
 * fills the boolean flags from their snake_case keys. It also fills page, step, width and height
 * by their own field names, since those fields carry no annotation.
 */
package com.baijiayun.brtm.models.doc;

import com.google.gson.annotations.SerializedName;

public class BRTMAnimPPTPageChangeEndModel {

    /**
     * doc_id : 	文档ID
     * page :	当前页数
     * step : 	step数
     * width : 	当前文档的宽度
     * height :	当前文档的高度
     * hasPrevPage : 是否有上一页
     * hasNextPage : 是否有下一页
     * hasPrevStep :  是否有上一个step
     * hasNextStep :  是否有下一个step
     * isStepChange : 是否触发了step切换（true为step切换带来的page change
     * useRelativePage : 使用相对值
     */

    @SerializedName("doc_id")
    public String docId;
    /**
     * Paired with step to place the view; when isStepChange is true, this page change came from a
     * step switch.
     */
    public int page;
    public int step;
    public int width;
    public int height;
    @SerializedName("has_prev_page")
    public boolean hasPrevPage;
    @SerializedName("has_next_page")
    public boolean hasNextPage;
    @SerializedName("has_prev_step")
    public boolean hasPrevStep;
    @SerializedName("has_next_step")
    public boolean hasNextStep;
    @SerializedName("is_step_change")
    public boolean isStepChange;
    @SerializedName("use_relative_page")
    public boolean useRelativePage;

    /**
     * Lists every field in a fixed order for logging; it has no effect on parsing.
     */
    @Override
    public String toString() {
        return "BRTMAnimPPTPageChangeEndModel{" +
                "docId='" + docId + '\'' +
                ", page=" + page +
                ", step=" + step +
                ", width=" + width +
                ", height=" + height +
                ", hasPrevPage=" + hasPrevPage +
                ", hasNextPage=" + hasNextPage +
                ", hasPrevStep=" + hasPrevStep +
                ", hasNextStep=" + hasNextStep +
                ", isStepChange=" + isStepChange +
                ", useRelativePage=" + useRelativePage +
                '}';
    }
}
