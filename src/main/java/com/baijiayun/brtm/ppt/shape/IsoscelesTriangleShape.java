/*
 * Triangle whose base is the bottom edge of the rectangle from getBoundaryRec and whose apex is
 * the midpoint of that rectangle's top edge.
 */
package com.baijiayun.brtm.ppt.shape;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * 等腰三角形
 */
public class IsoscelesTriangleShape extends TriangleShape {

    public IsoscelesTriangleShape(Paint paint) {
        super(paint);
    }

    public IsoscelesTriangleShape(Paint paint, boolean isSpace) {
        super(paint, isSpace);
    }

    @Override
    public float getCenterX() {
        // Index 2 is the apex, added last by initPoints, so its x is the base midpoint.
        return mPoints.get(2).x;
    }

    @Override
    public void initPoints(final Matrix matrix, PointF point) {
        RectF rectF = getBoundaryRec(point);
        mPoints.add(new PointF(rectF.left, rectF.bottom));
        mPoints.add(new PointF(rectF.right, rectF.bottom));
        mPoints.add(new PointF((rectF.left + rectF.right) / 2, rectF.top));
    }
}
