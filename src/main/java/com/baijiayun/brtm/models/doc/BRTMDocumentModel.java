/*
 * Holds a document entry as Gson reads it, with nested page info, extra display state, remarks and
 * an optional page list. BRTMDocModel.transfer turns it into per-page view models. Its equals
 * treats two documents as equal when their number fields match, whatever the other fields hold.
 * toString prints only identifying fields and page ids for logging.
 */
package com.baijiayun.brtm.models.doc;

import com.baijiayun.brtm.models.BRTMDataModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BRTMDocumentModel extends BRTMDataModel {

    @SerializedName("number")
    public String number;
    @SerializedName("name")
    public String name;
    @SerializedName("id")
    public String id;
    @SerializedName("ext")
    public String ext;
    @SerializedName("size")
    public long size;
    @SerializedName("page_info")
    public BRTMDocPageInfoModel pageInfoModel;

    @SerializedName("ppt_url")
    public String pptUrl;
    @SerializedName("extra")
    public BRTMDocExtraModel extraModel;

    @SerializedName("page_id")
    public int pageId;
    @SerializedName("remark_info")
    public List<BRTMDocRemarkInfo> remarkInfo;
    @SerializedName("page_list")
    public PageListItem[] pageList;

    /**
     * Compares only number, so it requires a non-null number on the other object.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BRTMDocumentModel && ((BRTMDocumentModel) o).number.equals(number);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{id=").append(id)
                .append(", number=").append(number)
                .append(", name=").append(name);
        // When page info is present, pageIds must be non-null, since the loop reads its length.
        if (pageInfoModel != null) {
            stringBuilder.append(", is_doc=").append(pageInfoModel.isDoc)
                    .append(", total_pages=").append(pageInfoModel.totalPages);
            stringBuilder.append(", page_ids=[");
            for (int i = 0; i < pageInfoModel.pageIds.length; i++) {
                stringBuilder.append(pageInfoModel.pageIds[i]);
                // Puts a separator after every id except the last, so ids 3, 5 print as "[3, 5]".
                if (i < pageInfoModel.pageIds.length - 1) {
                    stringBuilder.append(", ");
                }
            }
            stringBuilder.append("]");
        }
        if (extraModel != null) {
            stringBuilder.append(", extra_page=").append(extraModel.page);
        }
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Holds the page layout: a single url for one-page documents or a urlPrefix that BRTMDocModel
     * extends with "_N.png" for each page.
     */
    public static class BRTMDocPageInfoModel extends BRTMDataModel {

        @SerializedName("height")
        public float height;
        @SerializedName("url")
        public String url;
        @SerializedName("url_prefix")
        public String urlPrefix;
        @SerializedName("is_h5_doc")
        public boolean isH5Doc;
        @SerializedName("is_doc")
        public boolean isDoc;
        @SerializedName("total_pages")
        public int totalPages;
        @SerializedName("width")
        public float width;
        @SerializedName("page_ids")
        public int[] pageIds;
    }


    /**
     * Per-page image entry; Gson fills it by field name from the page_list array.
     */
    public static class PageListItem {
        public String url;
        public int width;
        public int height;
    }

    /**
     * Pairs a page number with its remark, using the same JSON keys as BRTMDocRemarkInfo.
     */
    public class RemarkEntry {
        @SerializedName("page")
        public int page;//备注对应的页码
        @SerializedName("remark")
        public String remark;//对应页码的备注
    }
}
