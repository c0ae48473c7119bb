/*
 * Check for an empty shapeId before splitting on commas, because empty clears the whole page; a
 * single id with no comma splits into one part.
 */
package com.baijiayun.brtm.models.shape;

import com.baijiayun.brtm.models.response.BRTMResRoomModel;
import com.google.gson.annotations.SerializedName;

/**
 * Shapes removed from a page: shapeId holds one id or several separated by commas, and an empty
 * shapeId removes every shape of the page.
 */
public class BRTMResRoomShapeDelModel extends BRTMResRoomModel {
    @SerializedName("doc_id")
    public String docId;
    @SerializedName("page")
    public int page;
    @SerializedName("shape_id")
    public String shapeId;
}
