/*
 * Pairs a page number with its remark text; BRTMDocModel picks entries from a list of these by
 * position.
 */
package com.baijiayun.brtm.models.doc;

import com.google.gson.annotations.SerializedName;

public class BRTMDocRemarkInfo {

    /**
     * page 备注对应的页码
     */
    @SerializedName("page")
    public int page;

    /**
     * 对应页码的备注
     */
    @SerializedName("remark")
    public String remark;
}
