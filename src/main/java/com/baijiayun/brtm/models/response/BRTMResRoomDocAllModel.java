/*
 * Describes a document-list message for the room: the current document, page, page id and step,
 * plus a list of documents.
 */
package com.baijiayun.brtm.models.response;

import com.baijiayun.brtm.models.doc.BRTMDocumentModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BRTMResRoomDocAllModel extends BRTMResRoomModel {

    @SerializedName("doc_id")
    public String docId;

    @SerializedName("page")
    public int page;

    @SerializedName("page_id")
    public int pageId;

    @SerializedName("step")
    public int step;

    @SerializedName("doc_list")
    public List<BRTMDocumentModel> docList;

    /**
     * Builds a summary of the position fields first; only when docList is non-null does it add the
     * count and each document's own toString on its own line, so a null list leaves out both count
     * and list.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        sb.append("docId=").append(docId).append(", ")
                .append("page=").append(page).append(", ")
                .append("pageId=").append(pageId).append(", ")
                .append("step=").append(step);
        if (docList != null) {
            sb.append(", docCount=").append(docList.size()).append(", docList=\n");
            for (BRTMDocumentModel doc : docList) {
                sb.append(doc.toString()).append("\n");
            }
        }
        sb.append("}");
        return sb.toString();
    }
}
