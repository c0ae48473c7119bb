/*
 * Plain holder of four edges; the constructor stores them as given, with no check that left ≤
 * right or top ≤ bottom.
 */
package com.baijiayun.brtm.ppt.shape;

/**
 * The page area a shape may draw in, in canvas pixels before the view's translation.
 */
public class ShapeRegionInfo {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public ShapeRegionInfo(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
