/*
 * Maps the image information of a converted document from snake_case JSON keys. It covers total
 * pages, a single url or a url_prefix for paged images, the page size, per-page remarks and an
 * HTML URL for the PPT. Only these annotated fields are filled; the class has no logic.
 */
package com.baijiayun.brtm.models.doc;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BRTMDocumentImageModel {

    @SerializedName("is_new_oss")
    public int isNewOss;
    @SerializedName("total_pages")
    public int totalPages;
    @SerializedName("is_doc")
    public boolean isDoc;
    @SerializedName("fid")
    public String fileId;
    @SerializedName("url")
    public String url;
    @SerializedName("sn")
    public String sn;
    @SerializedName("name")
    public String name;
    @SerializedName("url_prefix")
    public String urlPrefix;
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
    @SerializedName("use_short_url")
    public String useShortUrl;
    @SerializedName("remark_info")
    public List<BRTMDocRemarkInfo> remarkInfo;
    @SerializedName("ppt_html_url")
    public String pptHtmlUrl;
}
