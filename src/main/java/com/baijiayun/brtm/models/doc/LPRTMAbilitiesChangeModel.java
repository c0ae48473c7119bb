/*
 * Test the document service with (rtmAbilities & 0x01) != 0; no other bit is read here.
 */
package com.baijiayun.brtm.models.doc;

import com.baijiayun.brtm.models.response.BRTMResRoomModel;
import com.google.gson.annotations.SerializedName;

/**
 * The room's abilities changed; bit 0x01 is the document service.
 */
public class LPRTMAbilitiesChangeModel extends BRTMResRoomModel {
    @SerializedName("rtm_abilities")
    public int rtmAbilities;
}
