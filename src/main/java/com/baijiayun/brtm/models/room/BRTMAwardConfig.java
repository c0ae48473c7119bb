/*
 * Describes one award kind from room settings: key, display name, enable flag, and picture and
 * logo URLs; three key constants name the known kinds.
 */
package com.baijiayun.brtm.models.room;

import com.google.gson.annotations.SerializedName;

public class BRTMAwardConfig {

    public static final String AWARD_TYPE_KEY_PRAISE = "praise";
    public static final String AWARD_TYPE_KEY_FLOWER = "flower";
    public static final String AWARD_TYPE_KEY_CUP = "cup";

    @SerializedName("key")
    public String key;

    @SerializedName("name")
    public String name;

    /**
     * The enable flag arrives as an int, not a boolean.
     */
    @SerializedName("enable")
    public int isEnable;

    @SerializedName("picture")
    public String picUrl;

    @SerializedName("logo")
    public String logoUrl;
}
