/*
 * Models an abstract closed polygon whose vertices a subclass computes on each draw. appendPoint
 * stores the end point, and the base Shape supplies mSourcePoint. onDraw clears mPoints, calls
 * initPoints to refill them, then maps each vertex by the matrix's scale and translation into a
 * closed path. It strokes that path and optionally fills it. The boundary, overlap and hit checks
 * read mPoints, so they reflect the most recent draw and see an empty list before the first one.
 */
package com.baijiayun.brtm.ppt.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class TriangleShape extends Shape {
    public final List<PointF> mPoints = new ArrayList<>();
    private PointF mEndPoint;
    private Paint fillPaint;

    public TriangleShape(Paint paint) {
        super(paint);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public TriangleShape(Paint paint, boolean fill) {
        super(paint);
        if (fill) {
            // Fill mode reuses the same Paint object as the stroke, so the FILL style set while
            // drawing also changes mPaint; onDraw sets STROKE again before each stroke.
            this.fillPaint = mPaint;
        }
    }

    @Override
    public void setAngle(float angle) {

    }

    @Override
    public void copyShape(Shape shape) {

    }

    public abstract void initPoints(Matrix mDrawMatrix, PointF endPoint);

    @Override
    public void appendPoint(PointF point) {
        mEndPoint = point;
    }

    @Override
    public RectF getBoundary() {
        // Integer extremes act as sentinels, so an empty mPoints gives an inverted rectangle with
        // left greater than right.
        float left = Integer.MAX_VALUE;
        float top = Integer.MAX_VALUE;
        float right = Integer.MIN_VALUE;
        float bottom = Integer.MIN_VALUE;

        for (PointF point : mPoints) {
            if (left > point.x) {
                left = point.x;
            }

            if (top > point.y) {
                top = point.y;
            }

            if (right < point.x) {
                right = point.x;
            }

            if (bottom < point.y) {
                bottom = point.y;
            }
        }

        RectF rectF = new RectF();
        rectF.left = left;
        rectF.top = top;
        rectF.right = right;
        rectF.bottom = bottom;

        return rectF;
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    @Override
    public ArrayList<PointF> getPoints() {
        return new ArrayList<>(mPoints);
    }

    @Override
    public boolean isBoundaryOverlap(RectF region) {
        // 图形是否和橡皮边框重合

        if (mPoints.isEmpty() || mSourcePoint == null) {
            return false;
        }

        float cx = getCenterX();
        // Needs at least three points; for example, vertex y values 10 and 30 give cy 20, and the
        // overlap test passes only when this center lies strictly inside the region.
        float cy = (mPoints.get(0).y + mPoints.get(2).y) / 2;

        return cx < region.right && cx > region.left && cy < region.bottom && cy > region.top;
    }

    @Override
    public boolean isInBoundary(float x, float y) {
        if (mPoints.isEmpty()) {
            return false;
        }

        // Hits require x between vertex 1's x and vertex 0's x, and y between vertex 0's y and the
        // last vertex's y, inclusive.
        return mPoints.get(0).x >= x && mPoints.get(1).x <= x &&
                mPoints.get(0).y <= y && mPoints.get(mPoints.size() - 1).y >= y;
    }

    @Override
    public boolean isValid() {
        return mSourcePoint != null && mEndPoint != null;
    }

    @Override
    public void moveShapeBy(float dx, float dy) {
        // mPoints is not shifted here; the next draw rebuilds it from the moved source and end
        // points.
        if (mPoints.isEmpty()) {
            return;
        }

        mEndPoint.x += dx;
        mEndPoint.y += dy;

        mSourcePoint.x += dx;
        mSourcePoint.y += dy;
    }

    @Override
    public void onDraw(Canvas canvas, Matrix matrix) {
        onDraw(canvas, matrix, null);
    }

    @Override
    public void onDraw(Canvas canvas, Matrix matrix, ShapeRegionInfo regionInfo) {
        if (mSourcePoint == null || mEndPoint == null) {
            return;
        }

        Path path = new Path();

        mPaint.setStyle(Paint.Style.STROKE);
        mPoints.clear();

        float values[] = new float[10];
        matrix.getValues(values);

        // Only scale and translation are applied, so skew and rotation in the matrix are ignored;
        // with scaleX 2 and translateX 5, x 10 maps to 25.
        float scaleX = values[Matrix.MSCALE_X];
        float scaleY = values[Matrix.MSCALE_Y];

        float translateX = values[Matrix.MTRANS_X];
        float translateY = values[Matrix.MTRANS_Y];

        // initPoints must add at least one point, because the next line reads mPoints.get(0).
        initPoints(matrix, mEndPoint);

        path.moveTo(mPoints.get(0).x * scaleX + translateX, mPoints.get(0).y * scaleY + translateY);
        for (int i = 1; i < mPoints.size(); i++) {
            path.lineTo(mPoints.get(i).x * scaleX + translateX, mPoints.get(i).y * scaleY + translateY);
        }

        // draw final line
        path.close();

        canvas.drawPath(path, getPaint());
        if (fillPaint != null) {
            fillPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, fillPaint);
        }
    }

    @Override
    public boolean isTouchShape(float x, float y) {
        return false;
    }

    @Override
    public void scaleShapeBy(int direction, float scale, float focusX, float focusY, float rotation, RectF boundary, boolean isScaleUp) {

    }

    public abstract float getCenterX();
}
