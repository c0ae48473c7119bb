/*
 * One model serves both add and delete; pageId is the page's id, not its position in a list.
 */
package com.baijiayun.brtm.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * A whiteboard page added or deleted: docId is "0" and pageId names the page.
 */
public class BRTMResRoomWhiteboardModel extends BRTMResRoomModel {
    @SerializedName("doc_id")
    public String docId;
    @SerializedName("page_id")
    public int pageId;
}
