/*
 * Represents an image placed on the canvas as a box anchored at mSourcePoint with width and
 * height, turned by rotateAngle about the box center. onDraw draws the bitmap into that box and
 * caches the center in centerPointX and centerPointY. scaleShapeBy reads that cache when it
 * corrects for rotation, so with a non-zero angle it relies on a draw having run since the last
 * move or resize. Hit testing passes the four corners through calcRotatePoint with that center and
 * checks them against a point or a rectangle, using cross products to find segment crossings.
 */
package com.baijiayun.brtm.ppt.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public class BitmapShape extends Shape {

    /**
     * Stored, read back and copied by copyShape; the drawing code never reads it.
     */
    private String url;

    /**
     * Width and height share mSourcePoint's units and may be negative. ratio starts at 1; scale
     * treats it as the current scale factor, while scaleShapeBy overwrites it with height divided
     * by width.
     */
    private float width, height, ratio = 1;

    /**
     * Drawn only when non-null and not recycled; copyShape does not carry it over.
     */
    private Bitmap bitmap;

    /**
     * Box center written by each drawing pass of onDraw and read by the rotation correction in
     * scaleShapeBy; both stay 0 until the bitmap has been drawn once.
     */
    private float centerPointX, centerPointY;

    /**
     * The angle goes into the inherited rotateAngle field, which onDraw hands to Canvas.rotate, so
     * it is in degrees.
     */
    public BitmapShape(Paint paint, float rotateAngle) {
        super(paint);
        this.rotateAngle = rotateAngle;
    }

    ///////////////////////////////////////////////////////////////////////////
    // private
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 判断线段是否与矩形边界相交
     *
     * @param p1 线段起点
     * @param p2 线段终点
     * @param x1 矩形（起点）x
     * @param y1 矩形（起点）y
     * @param x2 矩形（终点）x
     * @param y2 矩形（终点）y
     * @return true 相交/false 不相交
     */
    private boolean isVectorCross(PointF p1, PointF p2,
                                  float x1, float y1, float x2, float y2) {
        // Treats the segment p1–p2 and the edge (x1,y1)–(x2,y2) as crossing when the endpoints of
        // each lie on opposite sides of the other's line, or on it. Example: p1 (0,0) and p2 (2,2)
        // against the edge (1,0)–(1,2) give v1 = 2 and v2 = -2, then v3 = -2 and v4 = 2, so both
        // products are -4 and the result is true.
        boolean isCross = false;
        float v1 = crossProduct(x1 - p1.x, y1 - p1.y, x2 - p1.x, y2 - p1.y);
        float v2 = crossProduct(x1 - p2.x, y1 - p2.y, x2 - p2.x, y2 - p2.y);

        // A product of zero means an endpoint lies on the other line, so segments that only touch
        // count as crossing.
        if (v1 * v2 <= 0) {
            float v3 = crossProduct(p1.x - x1, p1.y - y1, p2.x - x1, p2.y - y1);
            float v4 = crossProduct(p1.x - x2, p1.y - y2, p2.x - x2, p2.y - y2);
            if (v3 * v4 <= 0) {
                isCross = true;
            }
        }

        return isCross;
    }

    /**
     * 判断线段是否与矩形相交
     *
     * @param p1   线段起点
     * @param p2   线段终点
     * @param rect 矩形
     * @return true 相交
     */
    private boolean isVectorInRect(PointF p1, PointF p2, RectF rect) {
        // Checks only the four edges, so a segment lying wholly inside the rectangle crosses none
        // of them and yields false.
        return isVectorCross(p1, p2, rect.left, rect.top, rect.left, rect.bottom)
                || isVectorCross(p1, p2, rect.left, rect.bottom, rect.right, rect.bottom)
                || isVectorCross(p1, p2, rect.right, rect.bottom, rect.right, rect.top)
                || isVectorCross(p1, p2, rect.right, rect.top, rect.left, rect.top);
    }

    /**
     * Z component of the 2D cross product; its sign tells on which side of the first vector the
     * second lies.
     */
    private float crossProduct(float x1, float y1, float x2, float y2) {
        return x1 * y2 - x2 * y1;
    }

    /**
     * No-op: the box is set through mSourcePoint, width and height rather than from appended
     * points.
     */
    @Override
    public void appendPoint(PointF point) {

    }

    @Override
    public void copyShape(Shape shape) {
        // Throws ClassCastException if shape is not a BitmapShape. Only size, ratio and url are
        // copied; the bitmap, position and angle stay as they were.
        BitmapShape bitmapShape = (BitmapShape) shape;
        ratio = bitmapShape.getRatio();
        url = bitmapShape.getUrl();
        width = bitmapShape.getWidth();
        height = bitmapShape.getHeight();
    }

    @Override
    public RectF getBoundary() {
        RectF rectF = new RectF();
        // Unrotated box. min and max keep it ordered when width or height is negative: x 10 with
        // width -4 gives left 6 and right 10.
        rectF.left = Math.min(mSourcePoint.x, mSourcePoint.x + width);
        rectF.bottom = Math.max(mSourcePoint.y, mSourcePoint.y + height);
        rectF.right = Math.max(mSourcePoint.x, mSourcePoint.x + width);
        rectF.top = Math.min(mSourcePoint.y, mSourcePoint.y + height);

        return rectF;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public ArrayList<PointF> getPoints() {
        ArrayList<PointF> list = new ArrayList<>();
        // Corners of the unrotated box, in the order top-left, top-right, bottom-right,
        // bottom-left for positive sizes. The first entry is mSourcePoint itself, not a copy, so
        // changing it moves the shape.
        list.add(mSourcePoint);
        list.add(new PointF(mSourcePoint.x + width, mSourcePoint.y));
        list.add(new PointF(mSourcePoint.x + width, mSourcePoint.y + height));
        list.add(new PointF(mSourcePoint.x, mSourcePoint.y + height));

        return list;
    }

    public float getRatio() {
        return ratio;
    }

    public String getUrl() {
        return url;
    }

    public float getWidth() {
        return width;
    }

    @Override
    public boolean isBoundaryOverlap(RectF rectF) {
        // Passes each corner through calcRotatePoint with the box center and rotateAngle, then
        // tests segments between the results against the edges of rectF. A rectF that lies wholly
        // inside the image, or wholly contains it, crosses no edge and gives false.
        float x = (mSourcePoint.x + mSourcePoint.x + width) / 2;
        float y = (mSourcePoint.y + mSourcePoint.y + height) / 2;
        PointF[] p = new PointF[4];
        p[0] = calcRotatePoint(mSourcePoint.x, mSourcePoint.y, x, y, rotateAngle);
        p[1] = calcRotatePoint(mSourcePoint.x + width, mSourcePoint.y, x, y, rotateAngle);
        p[2] = calcRotatePoint(mSourcePoint.x, mSourcePoint.y + height, x, y, rotateAngle);
        p[3] = calcRotatePoint(mSourcePoint.x + width, mSourcePoint.y + height, x, y, rotateAngle);

        if (isVectorInRect(p[0], p[1], rectF)
                || isVectorInRect(p[1], p[3], rectF)
                || isVectorInRect(p[2], p[3], rectF)
                || isVectorInRect(p[1], p[2], rectF)
        ) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isInBoundary(float x, float y) {
        // Same center that onDraw computes and caches.
        float centerX = (mSourcePoint.x + mSourcePoint.x + width) / 2;
        float centerY = (mSourcePoint.y + mSourcePoint.y + height) / 2;
        PointF[] p = new PointF[4];
        p[0] = calcRotatePoint(mSourcePoint.x, mSourcePoint.y, centerX, centerY, rotateAngle);
        p[1] = calcRotatePoint(mSourcePoint.x + width, mSourcePoint.y, centerX, centerY, rotateAngle);
        p[2] = calcRotatePoint(mSourcePoint.x, mSourcePoint.y + height, centerX, centerY, rotateAngle);
        p[3] = calcRotatePoint(mSourcePoint.x + width, mSourcePoint.y + height, centerX, centerY, rotateAngle);

        // Takes the min and max over the four returned points, so the test is against the
        // axis-aligned box around them rather than the quadrilateral itself. The limits start at
        // Integer.MAX_VALUE so the first corner always replaces them.
        float minX = Integer.MAX_VALUE, maxY = -Integer.MAX_VALUE, maxX = -Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            minX = Math.min(minX, p[i].x);
            maxX = Math.max(maxX, p[i].x);

            minY = Math.min(minY, p[i].y);
            maxY = Math.max(maxY, p[i].y);
        }

        return minX <= x && maxX >= x
                && minY <= y && maxY >= y;
    }

    @Override
    public boolean isTouchShape(float x, float y) {
        // Every point counts as touching, whatever its position.
        return true;
    }

    @Override
    public boolean isValid() {
        // Zero width or height is invalid; negative sizes pass.
        return width != 0 && height != 0;
    }

    @Override
    public void moveShapeBy(float dx, float dy) {
        // The cached center is not updated here; it catches up on the next onDraw.
        mSourcePoint.x += dx;
        mSourcePoint.y += dy;
    }

    @Override
    public void onDraw(Canvas canvas, Matrix matrix) {
        // Draws with no region info and passes the matrix on unchanged.
        onDraw(canvas, matrix, null);
    }

    public void scale(float ratio) {
        // Rescales from the old factor to the new one: width 100 with ratio 1 and scale(2) gives
        // 100 / 1 * 2 = 200. A current ratio of 0 makes the size infinite or NaN.
        width = width / this.ratio * ratio;
        height = height / this.ratio * ratio;
        setRatio(ratio);
    }

    @Override
    public void scaleShapeBy(int index, float xoffset, float yoffset, float width, float height, RectF bounds, boolean withoutRotate) {
        // index picks the dragged handle, and each case keeps the opposite side fixed: 0 anchors
        // right and bottom, 1 right, 2 right and top, 3 top, 4 left and top, 5 left, 6 left and
        // bottom, 7 bottom. Any other index changes only ratio. The width and height parameters
        // shadow the fields and feed only the rotation correction.
        RectF boundary = bounds == null ? getBoundary() : bounds;
        float left = boundary.left;
        float right = boundary.right;
        float top = boundary.top;
        float bottom = boundary.bottom;

        switch (index) {
            case 0:
                // A negative offset means the handle passed the anchor. The factor is made
                // positive and the anchor moves to the far side of the box. Example: box 0 to 100
                // with xoffset -0.5 gives right 0, x = (0 - 100) * 0.5 + 0 = -50 and width 50.
                if (xoffset < 0 && yoffset < 0) {
                    xoffset = -xoffset;
                    yoffset = -yoffset;
                    right -= boundary.width();
                    bottom -= boundary.height();
                } else if (xoffset < 0) {
                    xoffset = -xoffset;
                    right -= boundary.width();
                } else if (yoffset < 0) {
                    yoffset = -yoffset;
                    bottom -= boundary.height();
                }
                // Scales the distance from the anchor: box 0 to 100 with xoffset 1.5 gives x = (0
                // - 100) * 1.5 + 100 = -50 and width 150, so the right edge stays at 100.
                mSourcePoint.x = (mSourcePoint.x - boundary.right) * xoffset + right;
                mSourcePoint.y = (mSourcePoint.y - boundary.bottom) * yoffset + bottom;

                this.width *= xoffset;
                this.height *= yoffset;

                // Uses the center cached by the last onDraw and a corner of the old box built from
                // the width and height parameters.
                if (!withoutRotate) {
                    float[] coord = new float[]{mSourcePoint.x, mSourcePoint.y};
                    PointF rebasePoint = calcRotatePoint(centerPointX - width / 2, centerPointY - height / 2, centerPointX, centerPointY, rotateAngle);
                    Matrix restoreMatrix = new Matrix();
                    restoreMatrix.reset();
                    // Rotating by the angle about one point and back by the same angle about
                    // another composes to a pure translation, so the source point shifts without
                    // turning.
                    restoreMatrix.postRotate(rotateAngle, centerPointX, centerPointY);
                    restoreMatrix.postRotate(-rotateAngle, rebasePoint.x, rebasePoint.y);
                    restoreMatrix.mapPoints(coord);
                    mSourcePoint.x = coord[0];
                    mSourcePoint.y = coord[1];
                }
                break;
            case 1:
                if (xoffset < 0) {
                    xoffset = -xoffset;
                    right -= boundary.width();
                }
                mSourcePoint.x = (mSourcePoint.x - boundary.right) * xoffset + right;
                this.width *= xoffset;

                if (!withoutRotate) {
                    float[] coord = new float[]{mSourcePoint.x, mSourcePoint.y};
                    PointF rebasePoint = calcRotatePoint(centerPointX - width / 2, centerPointY - height / 2, centerPointX, centerPointY, rotateAngle);
                    Matrix restoreMatrix = new Matrix();
                    restoreMatrix.reset();
                    restoreMatrix.postRotate(rotateAngle, centerPointX, centerPointY);
                    restoreMatrix.postRotate(-rotateAngle, rebasePoint.x, rebasePoint.y);
                    restoreMatrix.mapPoints(coord);
                    mSourcePoint.x = coord[0];
                    mSourcePoint.y = coord[1];
                }
                break;
            case 2:
                if (xoffset < 0 && yoffset < 0) {
                    xoffset = -xoffset;
                    yoffset = -yoffset;
                    right -= boundary.width();
                    top += boundary.height();
                } else if (xoffset < 0) {
                    xoffset = -xoffset;
                    right -= boundary.width();
                } else if (yoffset < 0) {
                    yoffset = -yoffset;
                    top += boundary.height();
                }
                mSourcePoint.x = (mSourcePoint.x - boundary.right) * xoffset + right;
                // Math.abs, here and in cases 3 and 5, drops the sign of the distance from the top
                // or left edge before scaling it.
                mSourcePoint.y = Math.abs(mSourcePoint.y - boundary.top) * yoffset + top;

                this.width *= xoffset;
                this.height *= yoffset;

                if (!withoutRotate) {
                    float[] coord = new float[]{mSourcePoint.x, mSourcePoint.y};
                    PointF rebasePoint = calcRotatePoint(centerPointX - width / 2, centerPointY + height / 2, centerPointX, centerPointY, rotateAngle);
                    Matrix restoreMatrix = new Matrix();
                    restoreMatrix.reset();
                    restoreMatrix.postRotate(rotateAngle, centerPointX, centerPointY);
                    restoreMatrix.postRotate(-rotateAngle, rebasePoint.x, rebasePoint.y);
                    restoreMatrix.mapPoints(coord);
                    mSourcePoint.x = coord[0];
                    mSourcePoint.y = coord[1];
                }
                break;
            case 3:
                if (yoffset < 0) {
                    yoffset = -yoffset;
                    top += boundary.height();
                }
                mSourcePoint.y = Math.abs(mSourcePoint.y - boundary.top) * yoffset + top;

                this.height *= yoffset;

                if (!withoutRotate) {
                    float[] coord = new float[]{mSourcePoint.x, mSourcePoint.y};
                    PointF rebasePoint = calcRotatePoint(centerPointX + width / 2, centerPointY + height / 2, centerPointX, centerPointY, rotateAngle);
                    Matrix restoreMatrix = new Matrix();
                    restoreMatrix.reset();
                    restoreMatrix.postRotate(rotateAngle, centerPointX, centerPointY);
                    restoreMatrix.postRotate(-rotateAngle, rebasePoint.x, rebasePoint.y);
                    restoreMatrix.mapPoints(coord);
                    mSourcePoint.x = coord[0];
                    mSourcePoint.y = coord[1];
                }
                break;
            case 4:
                if (xoffset < 0 && yoffset < 0) {
                    xoffset = -xoffset;
                    yoffset = -yoffset;
                    left += boundary.width();
                    top += boundary.height();
                } else if (xoffset < 0) {
                    xoffset = -xoffset;
                    left += boundary.width();
                } else if (yoffset < 0) {
                    yoffset = -yoffset;
                    top += boundary.height();
                }

                mSourcePoint.x = (mSourcePoint.x - boundary.left) * xoffset + left;
                mSourcePoint.y = (mSourcePoint.y - boundary.top) * yoffset + top;

                this.width *= xoffset;
                this.height *= yoffset;
                if (!withoutRotate) {
                    float[] coord = new float[]{mSourcePoint.x, mSourcePoint.y};
                    PointF rebasePoint = calcRotatePoint(centerPointX + width / 2, centerPointY + height / 2, centerPointX, centerPointY, rotateAngle);
                    Matrix restoreMatrix = new Matrix();
                    restoreMatrix.reset();
                    restoreMatrix.postRotate(rotateAngle, centerPointX, centerPointY);
                    restoreMatrix.postRotate(-rotateAngle, rebasePoint.x, rebasePoint.y);
                    restoreMatrix.mapPoints(coord);
                    mSourcePoint.x = coord[0];//被旋转过的x
                    mSourcePoint.y = coord[1];//被旋转过的y
                }

                break;
            case 5:
                if (xoffset < 0) {
                    xoffset = -xoffset;
                    left += boundary.width();
                }
                mSourcePoint.x = Math.abs(mSourcePoint.x - boundary.left) * xoffset + left;
                this.width *= xoffset;
                if (!withoutRotate) {
                    float[] coord = new float[]{mSourcePoint.x, mSourcePoint.y};
                    PointF rebasePoint = calcRotatePoint(centerPointX + width / 2, centerPointY + height / 2, centerPointX, centerPointY, rotateAngle);
                    Matrix restoreMatrix = new Matrix();
                    restoreMatrix.reset();
                    restoreMatrix.postRotate(rotateAngle, centerPointX, centerPointY);
                    restoreMatrix.postRotate(-rotateAngle, rebasePoint.x, rebasePoint.y);
                    restoreMatrix.mapPoints(coord);
                    mSourcePoint.x = coord[0];//被旋转过的x
                    mSourcePoint.y = coord[1];//被旋转过的y
                }
                break;
            case 6:
                if (xoffset < 0 && yoffset < 0) {
                    xoffset = -xoffset;
                    yoffset = -yoffset;
                    left += boundary.width();
                    bottom -= boundary.height();
                } else if (xoffset < 0) {
                    xoffset = -xoffset;
                    left += boundary.width();
                } else if (yoffset < 0) {
                    yoffset = -yoffset;
                    bottom -= boundary.height();
                }

                mSourcePoint.x = (mSourcePoint.x - boundary.left) * xoffset + left;
                mSourcePoint.y = (mSourcePoint.y - boundary.bottom) * yoffset + bottom;

                this.width *= xoffset;
                this.height *= yoffset;
                if (!withoutRotate) {
                    float[] coord = new float[]{mSourcePoint.x, mSourcePoint.y};
                    PointF rebasePoint = calcRotatePoint(centerPointX + width / 2, centerPointY - height / 2, centerPointX, centerPointY, rotateAngle);
                    Matrix restoreMatrix = new Matrix();
                    restoreMatrix.reset();
                    restoreMatrix.postRotate(rotateAngle, centerPointX, centerPointY);
                    restoreMatrix.postRotate(-rotateAngle, rebasePoint.x, rebasePoint.y);
                    restoreMatrix.mapPoints(coord);
                    mSourcePoint.x = coord[0];//被旋转过的x
                    mSourcePoint.y = coord[1];//被旋转过的y
                }
                break;
            case 7:
                if (yoffset < 0) {
                    yoffset = -yoffset;
                    bottom -= boundary.height();
                }
                mSourcePoint.y = (mSourcePoint.y - boundary.bottom) * yoffset + bottom;
                this.height *= yoffset;
                if (!withoutRotate) {
                    float[] coord = new float[]{mSourcePoint.x, mSourcePoint.y};
                    PointF rebasePoint = calcRotatePoint(centerPointX - width / 2, centerPointY - height / 2, centerPointX, centerPointY, rotateAngle);
                    Matrix restoreMatrix = new Matrix();
                    restoreMatrix.reset();
                    restoreMatrix.postRotate(rotateAngle, centerPointX, centerPointY);
                    restoreMatrix.postRotate(-rotateAngle, rebasePoint.x, rebasePoint.y);
                    restoreMatrix.mapPoints(coord);
                    mSourcePoint.x = coord[0];//被旋转过的x
                    mSourcePoint.y = coord[1];//被旋转过的y
                }
                break;
            default:
                break;
        }
        // Runs for every index, unknown ones included, and replaces the scale factor that scale
        // relies on with the aspect ratio; zero width gives infinity or NaN.
        ratio = this.height / this.width;
    }

    @Override
    public void setAngle(float angle) {
        // Only the stored angle changes; position and size stay as they are.
        rotateAngle = angle;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    @Override
    public void onDraw(Canvas canvas, Matrix matrix, ShapeRegionInfo infoList) {
        // Returns before the cached center is updated, so scaleShapeBy keeps the values from the
        // last successful draw.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        // save and restore keep the translate and rotate from affecting later drawing on this
        // canvas.
        canvas.save();
        centerPointX = (mSourcePoint.x + mSourcePoint.x + width) / 2;
        centerPointY = (mSourcePoint.y + mSourcePoint.y + height) / 2;

        // Moving the origin to the center lets rotate turn the image about its middle, so the
        // destination rect is given relative to that origin.
        canvas.translate(centerPointX, centerPointY);
        canvas.rotate(rotateAngle);
        // A null source rect draws the whole bitmap stretched to the box; a null paint uses
        // default settings.
        canvas.drawBitmap(bitmap, null, new RectF(mSourcePoint.x - centerPointX,
                mSourcePoint.y - centerPointY, mSourcePoint.x + width - centerPointX,
                mSourcePoint.y + height - centerPointY), null);
        canvas.restore();
    }
}
