/*
 * Adds the document id and the extra object read into docUpdateExtraModel; a key missing from the
 * message leaves its field null.
 */
package com.baijiayun.brtm.models.doc;

import com.baijiayun.brtm.models.response.BRTMResRoomModel;
import com.google.gson.annotations.SerializedName;

/**
 * A document's view state changed: scroll, fit and scale in extra.
 */
public class BRTMResRoomDocUpdateModel extends BRTMResRoomModel {
    @SerializedName("doc_id")
    public String docId;
    @SerializedName("extra")
    public BRTMDocExtraModel docUpdateExtraModel;
}
