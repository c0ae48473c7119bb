/*
 * Since only pages with notes get an entry, the list can be shorter than the document's page
 * count, and it is null if the key is missing.
 */
package com.baijiayun.brtm.models.response;

import com.baijiayun.brtm.models.BRTMDataModel;
import com.baijiayun.brtm.models.doc.BRTMDocRemarkInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The speaker notes of a document, one entry per page that has one.
 */
public class BRTMRemarkInfoModel extends BRTMDataModel {
    @SerializedName("fid")
    public String fid;
    @SerializedName("remark_info")
    public List<BRTMDocRemarkInfo> remarkInfo;
}
