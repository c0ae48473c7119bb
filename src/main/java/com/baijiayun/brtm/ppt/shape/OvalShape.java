/*
 * Draws and edits an ellipse, outlined or filled, stored as a top-left source point plus width and
 * height in model coordinates. setSourcePoint records the drag anchor, and appendPoint then
 * derives the size and the top-left corner from each later point. onDraw maps the box through the
 * view matrix and caches the result, in screen coordinates, in the oval rectangle and the centre
 * fields. isTouchShape, isInBoundary and isBoundaryOverlap all read that cached oval, so they
 * reflect the most recent draw. scaleShapeBy resizes from one of eight handles, keeping an edge or
 * corner fixed, and then shifts the origin for rotation using the last drawn centre.
 */
package com.baijiayun.brtm.ppt.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public class OvalShape extends Shape {
    private static final float padding = 2f;//画椭圆时padding
    /**
     * Tolerance band for outline hits: an unfilled oval counts as touched when the
     * ellipse-equation value lies strictly between 0.8 and 1.2.
     */
    private static final float default_touch_threshold_ratio = 0.2f;
    /**
     * Margin in pixels by which isInBoundary enlarges the cached oval on every side.
     */
    private static final float default_touch_enlarge_threshold = 15;

    private float width;
    private float height;

    /**
     * Screen-space centre from the last onDraw; scaleShapeBy uses it as the rotation pivot.
     */
    private float centerPointX;
    private float centerPointY;

    /**
     * oval holds the mapped box from the last onDraw and is what every hit test reads;
     * isBoundaryOverlap points roundOval at that same object.
     */
    private RectF oval, roundOval;
    /**
     * Non-null only for filled ovals. It is the same Paint object that was passed to the super
     * constructor.
     */
    private Paint fillPaint;
    /**
     * Drag anchor captured by setSourcePoint; appendPoint measures width and height from it.
     */
    private float sourcePointX, sourcePointY;
    /**
     * Reused buffer for the equation values collected in isBoundaryOverlap, which avoids
     * allocating a list on each call.
     */
    private ArrayList<Double> results;

    public OvalShape(Paint mPaint, boolean isFill) {
        super(mPaint);
        if (isFill) {
            fillPaint = mPaint;
        }
        oval = new RectF();
        roundOval = new RectF();
        results = new ArrayList<>();
    }

    @Override
    public void setAngle(float angle) {
        this.rotateAngle = angle;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public void moveShapeBy(float x, float y) {
        mSourcePoint.x += x;
        mSourcePoint.y += y;
    }

    @Override
    public boolean isValid() {
        // A zero width or zero height (for example, a tap with no drag) makes the shape invalid.
        return width != 0 && height != 0;
    }

    @Override
    public void setSourcePoint(PointF mSourcePoint) {
        // The anchor is copied into plain floats, so later edits to mSourcePoint do not move it.
        // setSourcePoint must run before appendPoint, otherwise the anchor is (0,0).
        super.setSourcePoint(mSourcePoint);
        this.sourcePointX = mSourcePoint.x;
        this.sourcePointY = mSourcePoint.y;
    }

    @Override
    public void appendPoint(PointF point) {
        // Size is the absolute distance from the anchor, and the top-left corner moves to the
        // smaller coordinate. Example: anchor (100,100) and point (60,130) give width 40, height
        // 30 and source x 60, while source y stays 100.
        width = Math.abs(point.x - sourcePointX);
        height = Math.abs(point.y - sourcePointY);
        if (point.x < sourcePointX) {
            mSourcePoint.x = point.x;
        }

        if (point.y < sourcePointY) {
            mSourcePoint.y = point.y;
        }
    }

    @Override
    public boolean isTouchShape(float x, float y) {
        double result = comparePointWithOval(x, y);
        // Filled ovals are hit anywhere inside (value below 1); outlined ones only near the edge,
        // using the tolerance band above.
        if (fillPaint != null) {
            return result < 1;
        } else {
            return Math.abs(result - 1) < default_touch_threshold_ratio;
        }
    }

    @Override
    public boolean isInBoundary(float x, float y) {
        // Inset with a negative amount grows the rectangle by 15 on each side, for example a
        // left..right of 0..100 becomes -15..115. The second inset restores the shared oval, so
        // the two calls must stay paired.
        oval.inset(-default_touch_enlarge_threshold, -default_touch_enlarge_threshold);
        boolean res = oval.contains(x, y);
        oval.inset(default_touch_enlarge_threshold, default_touch_enlarge_threshold);
        return res;
    }

    @Override
    public void copyShape(Shape data) {
        // The cast requires the source to be an OvalShape. Only the size is copied; the position
        // and the paint are left unchanged.
        OvalShape copyShape = (OvalShape) data;
        width = copyShape.getWidth();
        height = copyShape.getHeight();
    }

    /**
     * ( (x-a)/w )^2 + ( (y-b)/h )^2 = 1 ( 椭圆的标准方程 )
     *
     * @return 如果返回的值 < 1 则点落在圆内 , = 1 则在圆上 , > 1 在圆外
     */
    private double comparePointWithOval(float x, float y) {
        // Half-axes taken from the cached screen oval. Example: oval (0,0,100,50) gives half-axes
        // 50 and 25 and centre (50,25); the point (50,0) yields 0 + 625/625 = 1 (on the edge), and
        // the centre yields 0. A zero-sized oval divides by zero.
        float width = (oval.right - oval.left) / 2;
        float height = (oval.bottom - oval.top) / 2;

        //求椭圆的标准方程
        float a = oval.left + width;
        float b = oval.top + height;
        return Math.pow((a - x), 2) / (width * width) + Math.pow((b - y), 2) / (height * height);
    }

    @Override
    public RectF getBoundary() {
        RectF rectF = new RectF();
        // Built from the model-space source point and size, unrotated; min and max keep
        // left<=right and top<=bottom even if the size is negative.
        rectF.left = Math.min(mSourcePoint.x, mSourcePoint.x + width);
        rectF.right = Math.max(mSourcePoint.x + width, mSourcePoint.x);

        rectF.top = Math.min(mSourcePoint.y, mSourcePoint.y + height);
        rectF.bottom = Math.max(mSourcePoint.y + height, mSourcePoint.y);
        return rectF;
    }

    @Override
    public boolean isBoundaryOverlap(RectF targetRect) {
        roundOval = oval;
        // Fast paths: if the rectangles are disjoint the result is false, and if the target fully
        // contains the oval the result is true. The equation test below runs only for partial
        // overlap.
        if (targetRect.right < roundOval.left || targetRect.bottom < roundOval.top
                || roundOval.right < targetRect.left || roundOval.bottom < targetRect.top) { // 两个矩形不相交
            return false;
        } else if (targetRect.contains(roundOval)) {
            return true;
        }

        /* 计算矩形四个顶点的圆锥曲线标准方程值，大于1说明点在椭圆外 */

        results.clear();
        // The four corners of the target rectangle alone can miss an oval edge that passes between
        // them, so points on the oval's centre lines are added below.
        results.add(comparePointWithOval(targetRect.left, targetRect.top));
        results.add(comparePointWithOval(targetRect.left, targetRect.bottom));
        results.add(comparePointWithOval(targetRect.right, targetRect.top));
        results.add(comparePointWithOval(targetRect.right, targetRect.bottom));

        // Centre coordinates are truncated to int before they are used as probe positions.
        int centerX = (int) oval.centerX();
        int centerY = (int) oval.centerY();

        // Each centre-line probe is added only if it lies on the target rectangle. Example: oval
        // (0,0,100,50) and target (-10,20,110,30): every corner lies outside, (-10,20) giving 1.44
        // + 0.04 = 1.48, but the probe (50,20) gives 0.04, which is inside.
        if (isRectContainsPoint(targetRect, targetRect.left, (float) centerY)) {
            results.add(comparePointWithOval(targetRect.left, (float) centerY));
        }
        if (isRectContainsPoint(targetRect, targetRect.right, (float) centerY)) {
            results.add(comparePointWithOval(targetRect.right, (float) centerY));
        }

        if (isRectContainsPoint(targetRect, (float) centerX, targetRect.top)) {
            results.add(comparePointWithOval((float) centerX, targetRect.top));
        }
        if (isRectContainsPoint(targetRect, (float) centerX, targetRect.bottom)) {
            results.add(comparePointWithOval((float) centerX, targetRect.bottom));
        }

        // Filled: any probe inside the oval means overlap. Outlined: a probe exactly on the edge,
        // or probes on both sides of the edge, means the rectangle crosses the outline.
        if (fillPaint != null) { // 如果为填充模式
            for (double result : results) {
                if (result < 1) { // 有一个点在椭圆内则返回true
                    return true;
                }
            }
        } else { // 如果为非填充模式
            boolean containInner = false;
            boolean containOuter = false;
            for (double result : results) {
                if (result == 1) { // 有一个点在椭圆边框上则返回true
                    return true;
                } else if (result < 1) { // 有一个点在椭圆内
                    containInner = true;
                } else { // 有一个点在椭圆外
                    containOuter = true;
                }
            }
            // Probes all inside, or all outside, mean the rectangle does not touch the outline.
            return containInner && containOuter;
        }
        return false;
    }


    private boolean isRectContainsPoint(RectF rect, float x, float y) {
        // Rejects empty or inverted rectangles; the bounds are inclusive, so points on the edges
        // count.
        return rect.left < rect.right && rect.top < rect.bottom
                && x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    @Override
    public ArrayList<PointF> getPoints() {
        return null;
    }

    @Override
    public void onDraw(Canvas canvas, Matrix matrix) {
        onDraw(canvas, matrix, null);
    }

    @Override
    public void onDraw(Canvas canvas, Matrix matrix, ShapeRegionInfo clipRegion) {
        // Maps the top-left and bottom-right corners, then normalises with min and max, because a
        // flipping matrix can swap them.
        float sx = mSourcePoint.x;
        float sy = mSourcePoint.y;
        float[] mapPoint = {sx, sy, sx + width, sy + height};
        matrix.mapPoints(mapPoint);

        // The stroke style must be set on every draw: when the shape is filled, fillPaint is the
        // same Paint object and the previous draw left it set to FILL.
        mPaint.setStyle(Paint.Style.STROKE);

        oval.left = Math.min(mapPoint[0], mapPoint[2]);
        oval.top = Math.min(mapPoint[1], mapPoint[3]);
        oval.right = Math.max(mapPoint[0], mapPoint[2]);
        oval.bottom = Math.max(mapPoint[1], mapPoint[3]);
        canvas.save();
        centerPointX = (oval.left + oval.right) / 2;
        centerPointY = (oval.top + oval.bottom) / 2;
        // The canvas is translated to the centre and rotated there, and the oval is drawn relative
        // to the centre, so rotation happens about the oval's own centre.
        canvas.translate(centerPointX, centerPointY);
        canvas.rotate(rotateAngle);
        if (clipRegion != null) {
            // The clip region is given in screen coordinates, so it is shifted by the centre; it
            // is applied after the rotation, in the rotated frame.
            canvas.clipRect(
                    clipRegion.left - centerPointX,
                    clipRegion.top - centerPointY,
                    clipRegion.right - centerPointX,
                    clipRegion.bottom - centerPointY);
        }
        canvas.drawOval(getRotateRectF(oval, centerPointX, centerPointY), mPaint);

        if (fillPaint != null) {
            fillPaint.setStyle(Paint.Style.FILL);
            // The fill is inset by 1 pixel inside the stroke. This changes the cached oval until
            // the next onDraw, so hit tests see the smaller box.
            oval.left = oval.left + 1;
            oval.top = oval.top + 1;
            oval.right = oval.right - 1;
            oval.bottom = oval.bottom - 1;
            if (clipRegion != null) {
                // Changes the caller's clipRegion object in place, shrinking it by 1 on every
                // side.
                clipRegion.left = clipRegion.left + 1;
                clipRegion.top = clipRegion.top + 1;
                clipRegion.right = clipRegion.right - 1;
                clipRegion.bottom = clipRegion.bottom - 1;
                canvas.clipRect(
                        clipRegion.left - centerPointX,
                        clipRegion.top - centerPointY,
                        clipRegion.right - centerPointX,
                        clipRegion.bottom - centerPointY);
            }
            canvas.drawOval(getRotateRectF(oval, centerPointX, centerPointY), fillPaint);
        }
        canvas.restore();
    }

    private RectF getRotateRectF(RectF rectF, float centerPointX, float centerPointY) {
        // Returns a new rectangle expressed relative to the given centre; the input rectangle is
        // not modified.
        RectF newRectF = new RectF();
        newRectF.left = rectF.left - centerPointX;
        newRectF.top = rectF.top - centerPointY;
        newRectF.right = rectF.right - centerPointX;
        newRectF.bottom = rectF.bottom - centerPointY;
        return newRectF;
    }

    @Override
    public void scaleShapeBy(int clicked, float scaleX, float scaleY, float originalWidth, float originalHeight, RectF boundary, boolean isFullRatio) {
        // Without an explicit boundary, the current unrotated model box is used.
        if (boundary == null) {
            boundary = getBoundary();
        }

        // The local names stand for the edges as assigned here: newOriginX is the left edge,
        // newOriginY the right, newMovingX the top and newMovingY the bottom.
        float newOriginX = boundary.left;
        float newOriginY = boundary.right;
        float newMovingX = boundary.top;
        float newMovingY = boundary.bottom;

        switch (clicked) {
            case 0: { // X动，Y动，以右下为基准
                // A negative scale mirrors the shape across the fixed edge. Example: boundary
                // 0..100, source x 0, scaleX -0.5: the anchor becomes 100 - 100 = 0, the scale
                // becomes 0.5, x = (0 - 100) * 0.5 + 0 = -50, and the width becomes 50, so the
                // shape spans -50..0.
                if (scaleX < 0 && scaleY < 0) {
                    scaleX = -scaleX;
                    scaleY = -scaleY;
                    newOriginY = newOriginY - boundary.width();
                    newMovingY = newMovingY - boundary.height();
                } else if (scaleX < 0) {
                    scaleX = -scaleX;
                    newOriginY = newOriginY - boundary.width();
                } else if (scaleY < 0) {
                    scaleY = -scaleY;
                    newMovingY = newMovingY - boundary.height();
                }
                // Distances from the fixed right and bottom edges are scaled, so those edges stay
                // put. Example: right edge 100, source x 0, scaleX 0.5 gives (0 - 100) * 0.5 + 100
                // = 50, with width 50.
                mSourcePoint.x = (mSourcePoint.x - boundary.right) * scaleX + newOriginY;
                mSourcePoint.y = (mSourcePoint.y - boundary.bottom) * scaleY + newMovingY;
                width *= scaleX;
                height *= scaleY;

                // Full-ratio scaling skips the rotation correction below.
                if (isFullRatio) {
                    return;
                }
                float[] calculatePoint = {mSourcePoint.x, mSourcePoint.y};
                // Rotating by the angle about the last drawn centre, then by the negative angle
                // about the corner returned for the original size, amounts to a pure translation.
                // It compensates for the centre moving as the size changes; the passed corner lies
                // at the centre minus half the original size.
                PointF rotatePoint = calcRotatePoint(centerPointX - originalWidth / 2, centerPointY - originalHeight / 2, centerPointX, centerPointY, rotateAngle);
                Matrix rotateMatrix = new Matrix();
                rotateMatrix.reset();
                rotateMatrix.postRotate(rotateAngle, centerPointX, centerPointY);
                rotateMatrix.postRotate(-rotateAngle, rotatePoint.x, rotatePoint.y);
                rotateMatrix.mapPoints(calculatePoint);
                mSourcePoint.x = calculatePoint[0];
                mSourcePoint.y = calculatePoint[1];
                break;
            }
            case 1: { // X动，Y不动，以右边为基准
                if (scaleX < 0) {
                    scaleX = -scaleX;
                    newOriginY = newOriginY - boundary.width();
                }
                // Only the horizontal offset from the right edge is scaled; y and height are
                // unchanged.
                mSourcePoint.x = (mSourcePoint.x - boundary.right) * scaleX + newOriginY;
                width *= scaleX;
                if (isFullRatio) {
                    return;
                }
                float[] calculatePoint = {mSourcePoint.x, mSourcePoint.y};
                PointF rotatePoint = calcRotatePoint(centerPointX - originalWidth / 2, centerPointY - originalHeight / 2, centerPointX, centerPointY, rotateAngle);
                Matrix rotateMatrix = new Matrix();
                rotateMatrix.reset();
                rotateMatrix.postRotate(rotateAngle, centerPointX, centerPointY);
                rotateMatrix.postRotate(-rotateAngle, rotatePoint.x, rotatePoint.y);
                rotateMatrix.mapPoints(calculatePoint);
                mSourcePoint.x = calculatePoint[0];
                mSourcePoint.y = calculatePoint[1];
                break;
            }
            case 2: { // X动，Y动，以右上为基准
                if (scaleX < 0 && scaleY < 0) {
                    scaleX = -scaleX;
                    scaleY = -scaleY;
                    newOriginY = newOriginY - boundary.width();
                    newMovingX = newMovingX + boundary.height();
                } else if (scaleX < 0) {
                    scaleX = -scaleX;
                    newOriginY = newOriginY - boundary.width();
                } else if (scaleY < 0) {
                    scaleY = -scaleY;
                    newMovingX = newMovingX + boundary.height();
                }
                mSourcePoint.x = (mSourcePoint.x - boundary.right) * scaleX + newOriginY;
                // The top edge is the fixed reference here; for a negative scaleY, the anchor
                // becomes the top edge plus the boundary height.
                mSourcePoint.y = Math.abs(mSourcePoint.y - boundary.top) * scaleY + newMovingX;
                width *= scaleX;
                height *= scaleY;

                if (isFullRatio) {
                    return;
                }
                float[] calculatePoint = {mSourcePoint.x, mSourcePoint.y};
                // Same translation correction as in the first case, with the passed corner below
                // the centre instead of above it.
                PointF rotatePoint = calcRotatePoint(centerPointX - originalWidth / 2, centerPointY + originalHeight / 2, centerPointX, centerPointY, rotateAngle);
                Matrix rotateMatrix = new Matrix();
                rotateMatrix.reset();
                rotateMatrix.postRotate(rotateAngle, centerPointX, centerPointY);
                rotateMatrix.postRotate(-rotateAngle, rotatePoint.x, rotatePoint.y);
                rotateMatrix.mapPoints(calculatePoint);
                mSourcePoint.x = calculatePoint[0];
                mSourcePoint.y = calculatePoint[1];
                break;
            }
            case 3: { // X不动，Y动，以上边为基准
                if (scaleY < 0) {
                    scaleY = -scaleY;
                    newMovingX = newMovingX + boundary.height();
                }
                // Only the vertical offset from the top edge is scaled; x and width are unchanged.
                mSourcePoint.y = Math.abs(mSourcePoint.y - boundary.top) * scaleY + newMovingX;
                height *= scaleY;
                if (isFullRatio) {
                    return;
                }
                float[] calculatePoint = {mSourcePoint.x, mSourcePoint.y};
                PointF rotatePoint = calcRotatePoint(centerPointX + originalWidth / 2, centerPointY + originalHeight / 2, centerPointX, centerPointY, rotateAngle);
                Matrix rotateMatrix = new Matrix();
                rotateMatrix.reset();
                rotateMatrix.postRotate(rotateAngle, centerPointX, centerPointY);
                rotateMatrix.postRotate(-rotateAngle, rotatePoint.x, rotatePoint.y);
                rotateMatrix.mapPoints(calculatePoint);
                mSourcePoint.x = calculatePoint[0];
                mSourcePoint.y = calculatePoint[1];
                break;
            }
            case 4: { // X动，Y动，以左上为基准
                if (scaleX < 0 && scaleY < 0) {
                    scaleX = -scaleX;
                    scaleY = -scaleY;
                    newOriginX = newOriginX + boundary.width();
                    newMovingX = newMovingX + boundary.height();
                } else if (scaleX < 0) {
                    scaleX = -scaleX;
                    newOriginX = newOriginX + boundary.width();
                } else if (scaleY < 0) {
                    scaleY = -scaleY;
                    newMovingX = newMovingX + boundary.height();
                }
                // Offsets from the left and top edges are scaled, so the top-left corner stays
                // fixed; flipping moves the anchor to the far edge by adding the width or height.
                mSourcePoint.x = (mSourcePoint.x - boundary.left) * scaleX + newOriginX;
                mSourcePoint.y = (mSourcePoint.y - boundary.top) * scaleY + newMovingX;
                width *= scaleX;
                height *= scaleY;

                if (isFullRatio) {
                    return;
                }
                float[] calculatePoint = {mSourcePoint.x, mSourcePoint.y};
                PointF rotatePoint = calcRotatePoint(centerPointX + originalWidth / 2, centerPointY + originalHeight / 2, centerPointX, centerPointY, rotateAngle);
                Matrix rotateMatrix = new Matrix();
                rotateMatrix.reset();
                rotateMatrix.postRotate(rotateAngle, centerPointX, centerPointY);
                rotateMatrix.postRotate(-rotateAngle, rotatePoint.x, rotatePoint.y);
                rotateMatrix.mapPoints(calculatePoint);
                mSourcePoint.x = calculatePoint[0];
                mSourcePoint.y = calculatePoint[1];
                break;
            }
            case 5: { // X动，Y不动，以左边为基准
                if (scaleX < 0) {
                    scaleX = -scaleX;
                    newOriginX = newOriginX + boundary.width();
                }
                // Horizontal only: the offset from the left edge is scaled, and its absolute value
                // is used.
                mSourcePoint.x = Math.abs(mSourcePoint.x - boundary.left) * scaleX + newOriginX;
                width *= scaleX;
                if (isFullRatio) {
                    return;
                }
                float[] calculatePoint = {mSourcePoint.x, mSourcePoint.y};
                PointF rotatePoint = calcRotatePoint(centerPointX + originalWidth / 2, centerPointY + originalHeight / 2, centerPointX, centerPointY, rotateAngle);
                Matrix rotateMatrix = new Matrix();
                rotateMatrix.reset();
                rotateMatrix.postRotate(rotateAngle, centerPointX, centerPointY);
                rotateMatrix.postRotate(-rotateAngle, rotatePoint.x, rotatePoint.y);
                rotateMatrix.mapPoints(calculatePoint);
                mSourcePoint.x = calculatePoint[0];
                mSourcePoint.y = calculatePoint[1];
                break;
            }
            case 6: { // X动，Y动，以左下为基准
                if (scaleX < 0 && scaleY < 0) {
                    scaleX = -scaleX;
                    scaleY = -scaleY;
                    newOriginX = newOriginX + boundary.width();
                    newMovingY = newMovingY - boundary.height();
                } else if (scaleX < 0) {
                    scaleX = -scaleX;
                    newOriginX = newOriginX + boundary.width();
                } else if (scaleY < 0) {
                    scaleY = -scaleY;
                    newMovingY = newMovingY - boundary.height();
                }
                // Offsets from the left and bottom edges are scaled; a negative scaleY moves the
                // anchor up by the boundary height.
                mSourcePoint.x = (mSourcePoint.x - boundary.left) * scaleX + newOriginX;
                mSourcePoint.y = (mSourcePoint.y - boundary.bottom) * scaleY + newMovingY;
                width *= scaleX;
                height *= scaleY;

                if (isFullRatio) {
                    return;
                }
                float[] calculatePoint = {mSourcePoint.x, mSourcePoint.y};
                // The corner passed for the correction lies to the right of the centre and above
                // it.
                PointF rotatePoint = calcRotatePoint(centerPointX + originalWidth / 2, centerPointY - originalHeight / 2, centerPointX, centerPointY, rotateAngle);
                Matrix rotateMatrix = new Matrix();
                rotateMatrix.reset();
                rotateMatrix.postRotate(rotateAngle, centerPointX, centerPointY);
                rotateMatrix.postRotate(-rotateAngle, rotatePoint.x, rotatePoint.y);
                rotateMatrix.mapPoints(calculatePoint);
                mSourcePoint.x = calculatePoint[0];
                mSourcePoint.y = calculatePoint[1];
                break;
            }
            case 7: { // X不动，Y动，以下边为基准
                if (scaleY < 0) {
                    scaleY = -scaleY;
                    newMovingY = newMovingY - boundary.height();
                }
                // Vertical only: the offset from the bottom edge is scaled; x and width are
                // unchanged.
                mSourcePoint.y = (mSourcePoint.y - boundary.bottom) * scaleY + newMovingY;
                height *= scaleY;
                if (isFullRatio) {
                    return;
                }
                float[] calculatePoint = {mSourcePoint.x, mSourcePoint.y};
                PointF rotatePoint = calcRotatePoint(centerPointX - originalWidth / 2, centerPointY - originalHeight / 2, centerPointX, centerPointY, rotateAngle);
                Matrix rotateMatrix = new Matrix();
                rotateMatrix.reset();
                rotateMatrix.postRotate(rotateAngle, centerPointX, centerPointY);
                rotateMatrix.postRotate(-rotateAngle, rotatePoint.x, rotatePoint.y);
                rotateMatrix.mapPoints(calculatePoint);
                mSourcePoint.x = calculatePoint[0];
                mSourcePoint.y = calculatePoint[1];
                break;
            }
            // Any other handle index leaves the shape unchanged.
            default:
                break;
        }
    }
}
