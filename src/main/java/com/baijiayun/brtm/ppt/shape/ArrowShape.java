/*
 * Draws a straight arrow from the inherited mSourcePoint to the point given to appendPoint as one
 * closed polygon, with a head at one end or at both. onDraw builds the outline with getLinePoints,
 * maps it through the optional matrix and draws it. It also caches the mapped bounding box and the
 * unmapped vertices. isInBoundary, isBoundaryOverlap and getPoints read those caches, so they
 * reflect the latest onDraw.
 */
package com.baijiayun.brtm.ppt.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * 箭头，见代码{@link #getLinePoints()}
 *
 */
public class ArrowShape extends Shape {

    /**
     * Only the latest appended point is kept, by reference, so later edits to that PointF move the
     * arrow.
     */
    private PointF endPoint;

    /**
     * Unmapped outline vertices from the last onDraw, refilled on each draw and returned by
     * getPoints.
     */
    private final ArrayList<PointF> sendPoints = new ArrayList<PointF>();

    private final boolean isDouble;

    private Paint fillPaint;

    /**
     * The paint color at construction; zero (transparent) skips the fill pass.
     */
    private final int fillColor;

    /**
     * The outline box: onDraw sets it in mapped coordinates, and getBoundary fills it from
     * unmapped vertices only while it is empty.
     */
    private final RectF mBoundaryRec = new RectF(0, 0, 0, 0);

    public ArrowShape(Paint paint, boolean isOutLine, boolean isDoubleArrow) {
        super(paint);
        mPaint = paint;
        // This changes the caller's paint object; a width of 1 gives a side offset of 3 and a head
        // length of 15 in getLinePoints.
        mPaint.setStrokeWidth(1);
        fillColor = paint.getColor();
        isDouble = isDoubleArrow;
    }

    @Override
    public void setAngle(float angle) {
    }

    @Override
    public void appendPoint(PointF point) {
        endPoint = point;
    }

    @Override
    public boolean isTouchShape(float x, float y) {
        return false;
    }

    @Override
    public boolean isInBoundary(float x, float y) {
        return x >= mBoundaryRec.left && x <= mBoundaryRec.right && y >= mBoundaryRec.top && y <= mBoundaryRec.bottom;
    }

    @Override
    public boolean isBoundaryOverlap(RectF rect) {
        // The comparisons are strict, so boxes that only touch, e.g. rect.right equal to the box's
        // left, count as overlapping.
        boolean b = rect.right < mBoundaryRec.left
                || rect.bottom < mBoundaryRec.top
                || mBoundaryRec.right < rect.left
                || mBoundaryRec.bottom < rect.top;
        return !b;
    }

    @Override
    public boolean isValid() {
        return endPoint != null && mSourcePoint != null;
    }

    @Override
    public void onDraw(Canvas canvas, Matrix matrix) {
        onDraw(canvas, matrix, null);
    }

    @Override
    public void onDraw(Canvas canvas, Matrix matrix, ShapeRegionInfo regionInfo) {
        // A zero-length arrow has no direction, so nothing is drawn and the caches keep their old
        // values.
        if (mSourcePoint == null || endPoint == null
                || (endPoint.x - mSourcePoint.x == 0 && endPoint.y - mSourcePoint.y == 0)) {
            return;
        }

        float[] pts = getLinePoints();
        if (pts == null) {
            return;
        }
        // The unmapped copy feeds sendPoints, which keeps getPoints in shape coordinates while the
        // path and the box use mapped ones.
        float[] ptsOld = new float[pts.length];
        System.arraycopy(pts, 0, ptsOld, 0, pts.length);
        if (matrix != null) {
            matrix.mapPoints(pts);
        }
        // The box is seeded with the first vertex so the loop only widens it.
        mBoundaryRec.set(pts[0], pts[1], pts[0], pts[1]);
        sendPoints.clear();
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        sendPoints.add(new PointF(ptsOld[0], ptsOld[1]));

        for (int i = 2; i < pts.length; i += 2) {
            path.lineTo(pts[i], pts[i + 1]);
            sendPoints.add(new PointF(ptsOld[i], ptsOld[i + 1]));

            mBoundaryRec.set(
                    Math.min(pts[i], mBoundaryRec.left),
                    Math.min(pts[i + 1], mBoundaryRec.top),
                    Math.max(pts[i], mBoundaryRec.right),
                    Math.max(pts[i + 1], mBoundaryRec.bottom));
        }
        path.close();

        // Without a canvas the caches are still refreshed, so bounds can be computed without
        // drawing.
        if (canvas == null) {
            return;
        }
        // The fill pass below then paints the same path opaquely in the captured color.
        canvas.drawPath(path, mPaint);
        if (fillColor != 0) {
            if (fillPaint == null) {
                fillPaint = new Paint();
            }
            fillPaint.setAntiAlias(true);
            fillPaint.setDither(true);
            fillPaint.setColor(fillColor);
            fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            fillPaint.setAlpha(255);
            canvas.drawPath(path, fillPaint);
        }
    }

    @Override
    public void copyShape(Shape shape) {
    }

    /**
     * 箭头轮廓的各顶点坐标(x, y 交替)：箭头尖、倒钩、end侧宽度点、source侧宽度点，
     * 双箭头时再加上source端的倒钩、箭头尖、倒钩，之后是另一侧的source宽度点、end宽度点、倒钩，最后回到箭头尖
     */
    private float[] getLinePoints() {
        // Example with source (0,0), end (100,0) and stroke width 1: angle 0 gives tip (115,0),
        // barb (92.5,13.0), width points (100,3) and (0,3), then (0,-3), (100,-3), barb
        // (92.5,-13.0) and the tip again.
        double angle = Math.atan2(endPoint.y - mSourcePoint.y,
                endPoint.x - mSourcePoint.x);

        float sideLength = 3.0f * mPaint.getStrokeWidth();
        float headLength = 5.0f * sideLength;
        // The head sides are about 25.98 long and lean 30 degrees off the shaft, so each barb sits
        // 22.5 back and 13.0 out from the tip.
        float arrowLength = (float) (Math.sqrt(3) * headLength);

        // 7π/6
        final double x1 = arrowLength * Math.cos(angle + 3.6651914291880923);
        final double y1 = arrowLength * Math.sin(angle + 3.6651914291880923);

        // 5π/6
        final double x2 = arrowLength * Math.cos(angle + 2.6179938779914944);
        final double y2 = arrowLength * Math.sin(angle + 2.6179938779914944);

        // One head needs 8 vertices and two heads need 11; the last vertex repeats the tip.
        float[] pts = new float[isDouble ? 22 : 16];

        // The tip lies headLength beyond endPoint, not on it.
        PointF point1 = new PointF((float) (endPoint.x + headLength * Math.cos(angle)),
                (float) (endPoint.y + headLength * Math.sin(angle)));
        pts[0] = point1.x;
        pts[1] = point1.y;

        pts[2] = (float) (pts[0] + x2);
        pts[3] = (float) (pts[1] + y2);

        pts[4] = (float) (endPoint.x - sideLength * Math.sin(angle));
        pts[5] = (float) (endPoint.y + sideLength * Math.cos(angle));

        pts[6] = (float) (mSourcePoint.x - sideLength * Math
                .sin(angle));
        pts[7] = (float) (mSourcePoint.y + sideLength * Math
                .cos(angle));

        int i = 8;
        if (isDouble) {
            // The second tip lies headLength behind mSourcePoint; subtracting the offsets mirrors
            // the first head's barbs.
            PointF point2 = new PointF((float) (mSourcePoint.x - headLength * Math.cos(angle)),
                    (float) (mSourcePoint.y - headLength * Math.sin(angle)));
            pts[8] = (float) (point2.x - x1);
            pts[9] = (float) (point2.y - y1);
            pts[10] = point2.x;
            pts[11] = point2.y;
            pts[12] = (float) (point2.x - x2);
            pts[13] = (float) (point2.y - y2);
            i = 14;
        }
        pts[i++] = (float) (mSourcePoint.x + sideLength * Math.sin(angle));
        pts[i++] = (float) (mSourcePoint.y - sideLength * Math.cos(angle));

        pts[i++] = (float) (endPoint.x + sideLength * Math.sin(angle));
        pts[i++] = (float) (endPoint.y - sideLength * Math.cos(angle));

        pts[i++] = (float) (point1.x + x1);
        pts[i++] = (float) (point1.y + y1);
        pts[i++] = point1.x;
        pts[i++] = point1.y;

        return pts;
    }

    @Override
    public ArrayList<PointF> getPoints() {
        return sendPoints;
    }

    @Override
    public RectF getBoundary() {
        // Both points must be set, since getLinePoints reads them directly; isValid checks this.
        float[] pts = getLinePoints();
        if (pts == null)
            return null;

        // A non-empty box, possibly mapped by onDraw, is returned unchanged.
        if (mBoundaryRec.isEmpty()) {
            mBoundaryRec.set(pts[0], pts[1], pts[0], pts[1]);
            for (int i = 2; i < pts.length; i += 2) {
                mBoundaryRec.set(Math.min(pts[i], mBoundaryRec.left),
                        Math.min(pts[i + 1], mBoundaryRec.top),
                        Math.max(pts[i], mBoundaryRec.right),
                        Math.max(pts[i + 1], mBoundaryRec.bottom));
            }
        }

        return mBoundaryRec;
    }

    @Override
    public void moveShapeBy(float dx, float dy) {
        // This moves both points in place; the cached box and points stay stale until the next
        // onDraw.
        endPoint.x += dx;
        endPoint.y += dy;
        mSourcePoint.x += dx;
        mSourcePoint.y += dy;
    }

    @Override
    public void scaleShapeBy(int index, float oldPX, float oldPY, float newPX,
                             float newPY, RectF originRec, boolean isEven) {

    }

    public Paint getFillPaint() {
        return this.fillPaint;
    }
}
