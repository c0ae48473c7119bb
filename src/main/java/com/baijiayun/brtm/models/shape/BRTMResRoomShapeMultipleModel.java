/*
 * Gson-bound room response for one document page, carrying the full shape list and a separate
 * appended-shape list under doc_id and page, plus inherited room-response fields.
 */
package com.baijiayun.brtm.models.shape;

import com.baijiayun.brtm.models.BRTMShapeModel;
import com.baijiayun.brtm.models.response.BRTMResRoomModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BRTMResRoomShapeMultipleModel extends BRTMResRoomModel{

    @SerializedName("shape_list")
    public List<BRTMShapeModel> shapeList;
    @SerializedName("shape_append_list")
    public List<BRTMShapeModel> shapeAppendList;
    @SerializedName("doc_id")
    public String docId;
    public int page;//这是第几页
}
