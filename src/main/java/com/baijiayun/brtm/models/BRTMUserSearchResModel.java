/*
 * A user-search response that adds the matching BRTMUserModel list and a BRTMUserSearchSeq value
 * to BRTMResRoomModel.
 */
package com.baijiayun.brtm.models;

import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.models.response.BRTMResRoomModel;

import java.util.List;

public class BRTMUserSearchResModel extends BRTMResRoomModel {
    public List<BRTMUserModel> result;
    public BRTMConstants.BRTMUserSearchSeq seq;
}
