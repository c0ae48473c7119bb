/*
 * Thin model that pairs a name string with a raw Gson JsonObject payload, left unparsed.
 */
package com.baijiayun.brtm.models.doc;

import com.baijiayun.brtm.models.BRTMDataModel;
import com.google.gson.JsonObject;

public class BRTMAnimPPTJSWrapperModel extends BRTMDataModel {

    public String name;

    public JsonObject data;
}
