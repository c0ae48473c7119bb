/*
 * A document was removed from the room; docId names which one.
 */
package com.baijiayun.brtm.models.response;

import com.google.gson.annotations.SerializedName;

public class BRTMResRoomDocDelModel extends BRTMResRoomModel {
    @SerializedName("doc_id")
    public String docId;
}
