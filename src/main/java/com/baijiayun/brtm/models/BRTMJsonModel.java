/*
 * data stays null when the message has no data key, so receivers check it before reading from it.
 */
package com.baijiayun.brtm.models;

import com.google.gson.JsonObject;

/**
 * A WebSocket message kept as the raw JSON object, for messages whose payload each receiver reads
 * itself.
 */
public class BRTMJsonModel extends BRTMDataModel {
    public JsonObject data;
}
