package com.baijiayun.brtm.models.response;

/**
 * Sent when the same user logged in elsewhere; this session is then closed.
 */
public class BRTMResRoomLoginConflictModel extends BRTMResRoomModel {
}
