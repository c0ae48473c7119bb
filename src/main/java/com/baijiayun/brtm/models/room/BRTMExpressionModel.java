/*
 * Describes one chat expression and exposes its key, names and URL through IExpressionModel.
 */
package com.baijiayun.brtm.models.room;

import com.google.gson.annotations.SerializedName;

public class BRTMExpressionModel implements IExpressionModel {
    public String key;
    public String name;
    @SerializedName("name_en")
    public String nameEn;
    public String url;

    @Override
    public String getBoxName() {
        // Wraps the name in square brackets, so a name of smile gives [smile], and a null name
        // gives [null].
        return "[" + name + "]";
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNameEn() {
        return nameEn;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
