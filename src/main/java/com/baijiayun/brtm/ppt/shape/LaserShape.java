/*
 * Draws a laser-pointer dot as a single point that is mapped through the view matrix and painted
 * as a shared bitmap, or as two red circles if that bitmap is absent. Editing operations do
 * nothing and hit tests report false. A validity flag is raised by copyShape or moveShapeTo and is
 * cleared by every draw, so the dot stays valid only until it has been painted once.
 */
package com.baijiayun.brtm.ppt.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.baijiayun.brtm.context.BRTMConstants;

import java.util.ArrayList;

public class LaserShape extends Shape {
    public static final float OUTER_RADIUS = 20f;
    private static final float INNER_RADIUS = 10f;
    /**
     * Set by copyShape, moveShapeTo or setValid, and reset to false at the end of each onDraw.
     */
    private boolean isValid = false;

    public LaserShape(Paint paint) {
        super(paint);
        mPaint.setColor(Color.RED);
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setAngle(float angle) {
        this.rotateAngle = angle;
    }

    @Override
    public void appendPoint(PointF point) {
        // Keeps the given PointF object itself, so moveShapeTo later changes that same object in
        // place.
        this.mSourcePoint = point;
    }

    @Override
    public boolean isTouchShape(float x, float y) {
        return false;
    }

    @Override
    public boolean isInBoundary(float x, float y) {
        return false;
    }

    @Override
    public void moveShapeBy(float x, float y) {

    }

    @Override
    public void scaleShapeBy(int clicked, float scaleX, float scaleY, float originalWidth, float originalHeight, RectF rect, boolean isFullMode) {

    }

    @Override
    public void copyShape(Shape data) {
        isValid = true;
    }

    @Override
    public boolean isValid() {
        return isValid;
    }

    @Override
    public RectF getBoundary() {
        // A 40x40 square centred on the point; for example, a point at (100,50) gives the
        // rectangle (80,30,120,70).
        return new RectF(mSourcePoint.x - OUTER_RADIUS, mSourcePoint.y - OUTER_RADIUS,
                mSourcePoint.x + OUTER_RADIUS, mSourcePoint.y + OUTER_RADIUS);
    }

    @Override
    public boolean isBoundaryOverlap(RectF rectF) {
        return false;
    }

    @Override
    public ArrayList<PointF> getPoints() {
        return null;
    }

    @Override
    public void onDraw(Canvas canvas, Matrix matrix, ShapeRegionInfo clipRegion) {
        float[] mapPoint = {mSourcePoint.x, mSourcePoint.y};
        matrix.mapPoints(mapPoint);
        Bitmap laserBitmap = BRTMConstants.LASER_BITMAP;
        // The bitmap's top-left corner is offset by half its size, so the image is centred on the
        // mapped point.
        if (laserBitmap != null) {
            canvas.drawBitmap(laserBitmap, mapPoint[0] - laserBitmap.getWidth() / 2f, mapPoint[1] - BRTMConstants.LASER_BITMAP.getHeight() / 2f, getPaint());
        } else {
            // Fallback drawing: a translucent outer circle (alpha 100, radius 20) under an opaque
            // inner circle (radius 10). The alpha is set back to 255 so the inner circle is drawn
            // solid.
            mPaint.setAlpha(100);
            canvas.drawCircle(mapPoint[0], mapPoint[1], OUTER_RADIUS, mPaint);
            //inner
            mPaint.setAlpha(255);
            canvas.drawCircle(mapPoint[0], mapPoint[1], INNER_RADIUS, mPaint);
        }
        isValid = false;
    }

    @Override
    public void onDraw(Canvas canvas, Matrix matrix) {
        onDraw(canvas, matrix, null);
    }

    /**
     * 获取激光笔中点位置
     */
    public PointF getCenter() {
        return mSourcePoint;
    }

    public void moveShapeTo(float x, float y) {
        mSourcePoint.x = x;
        mSourcePoint.y = y;
        isValid = true;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }
}
