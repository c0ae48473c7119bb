/*
 * Carries per-document display state: visibility, scroll offsets kept as strings, page, step,
 * scale, fit mode, position and fullscreen. It also offers a default instance and a helper that
 * turns the string values into floats. Scroll offsets and scale stay strings here, so callers
 * convert them with getFloatValue before using them as numbers.
 */
package com.baijiayun.brtm.models.doc;

import android.text.TextUtils;

import com.baijiayun.brtm.models.BRTMDataModel;
import com.google.gson.annotations.SerializedName;

public class BRTMDocExtraModel extends BRTMDataModel{

    @SerializedName("visible")
    public int visible;
    @SerializedName("scroll_top")
    public String scrollTop;
    @SerializedName("scroll_left")
    public String scrollLeft;
    @SerializedName("page")
    public int page;
    @SerializedName("step")
    public int step;
    /**
     * Field default used when Gson or a caller leaves scale unset; getDefaultModel overrides it
     * with "1.00".
     */
    public String scale = "1.0";
    @SerializedName("fit_way")
    public int fitWay = 1;
    @SerializedName("x")
    public float x;
    @SerializedName("y")
    public float y;
    @SerializedName("fullscreen")
    public boolean fullscreen;

    /**
     * Builds a fresh state with scale "1.00", zero scroll offsets as strings, and fit mode 1, so
     * the string fields are never null in the default model.
     */
    public static BRTMDocExtraModel getDefaultModel() {
        BRTMDocExtraModel extraModel = new BRTMDocExtraModel();
        extraModel.scale = "1.00";
        extraModel.scrollLeft = "0";
        extraModel.scrollTop = "0";
        extraModel.fitWay = 1;
        return extraModel;
    }

    /**
     * Parses a numeric string, treating defaultvalue as both a fallback and a floor: null or empty
     * input, or a parse failure, gives the default. Otherwise the larger of the two is returned,
     * so "0.5" with default 1.0 gives 1.0, and "2.5" gives 2.5.
     */
    public static float getFloatValue(String data, float defaultvalue) {
        if (TextUtils.isEmpty(data)) {
            return defaultvalue;
        }
        float parse;
        try {
            parse = Float.parseFloat(data);
        } catch (Exception e) {
            parse = defaultvalue;
        }
        return Math.max(defaultvalue, parse);
    }

    @Override
    public String toString() {
        return "BRTMDocExtraModel{" +
                "visible=" + visible +
                ", scrollTop='" + scrollTop +
                ", scrollLeft='" + scrollLeft +
                ", page=" + page +
                ", step=" + step +
                ", scale=" + scale +
                ", fitWay=" + fitWay +
                ", x=" + x +
                ", y=" + y +
                ", fullscreen=" + fullscreen +
                '}';
    }
}
