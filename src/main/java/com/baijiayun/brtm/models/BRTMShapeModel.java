/*
 * Wire form of one whiteboard shape, filled by field name from JSON. Coordinates, sizes, line
 * width and font size stay strings, which whoever draws the shape must parse. Only the alphas,
 * maxWidth, ratio, rotate and the int and boolean fields arrive typed. The boxed Float alphas can
 * be null, while the primitive fields read as 0 or false when their key is missing.
 */
package com.baijiayun.brtm.models;

import com.baijiayun.brtm.context.BRTMConstants;

/**
 * A whiteboard shape on the wire. Positions and sizes are ratios of the page area written as
 * strings; points hold either PointEncoder data (encodeType 2) or a JSON array of ShapePoint
 * (encodeType 0). Field names are the JSON keys.
 */
public class BRTMShapeModel extends BRTMDataModel {
    public String id;
    public String number;
    public String userName;
    public String userNumber;
    /**
     * A name string with no matching ShapeType constant leaves this null.
     */
    public BRTMConstants.ShapeType name;
    public String x;
    public String y;
    public String width;
    public String height;
    public String lineWidth;
    public String fontSize;
    public String strokeStyle;
    public String fillStyle;
    public String fontFamily;
    public String text;
    public String url;
    public String points;
    /**
     * 0 to 1; null leaves the paint's own alpha.
     */
    public Float strokeAlpha;
    public Float fillAlpha;
    public float maxWidth;
    public float ratio;
    /**
     * Radians.
     */
    public float rotate;
    public int encodeType;
    public int dashType;
    /**
     * For appended points: the index of the first of them in the whole stroke.
     */
    public int index;
    public boolean isEnd;
    public boolean smooth;
    public boolean autoClosePath;
    public boolean fontItalic;
    public boolean fontWeight;

    /**
     * Element of the points JSON array when encodeType is 0; its coordinates stay strings, like
     * the shape's own x and y.
     */
    public static class ShapePoint {
        public String x;
        public String y;

        public ShapePoint(String x, String y) {
            this.x = x;
            this.y = y;
        }
    }
}
