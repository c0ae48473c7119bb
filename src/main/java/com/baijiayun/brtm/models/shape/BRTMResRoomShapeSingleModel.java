/*
 * Read page according to docId: when docId is "0" it is a whiteboard page id, otherwise an index
 * into the document's pages, so the two must not be mixed.
 */
package com.baijiayun.brtm.models.shape;

import com.baijiayun.brtm.models.BRTMShapeModel;
import com.baijiayun.brtm.models.response.BRTMResRoomModel;
import com.google.gson.annotations.SerializedName;

/**
 * One shape on a document page; for the whiteboard ("0") page is the page id, otherwise the page
 * index in the document.
 */
public class BRTMResRoomShapeSingleModel extends BRTMResRoomModel {
    @SerializedName("shape")
    public BRTMShapeModel shape;
    @SerializedName("doc_id")
    public String docId;
    @SerializedName("page")
    public int page;
}
