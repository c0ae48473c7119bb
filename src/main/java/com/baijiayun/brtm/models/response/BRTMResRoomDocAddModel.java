/*
 * A document was added to the room; doc carries the whole document model.
 */
package com.baijiayun.brtm.models.response;

import com.baijiayun.brtm.models.doc.BRTMDocumentModel;
import com.google.gson.annotations.SerializedName;

public class BRTMResRoomDocAddModel extends BRTMResRoomModel {
    @SerializedName("doc")
    public BRTMDocumentModel doc;
}
