/*
 * Draws an axis-aligned rectangle from a start corner (mSourcePoint) plus a signed width and
 * height, optionally filled and rotated about its centre. The size is set by appendPoint or
 * setSelectedEndPoint as the end point minus the start, so dragging up or left gives negative
 * values. Drawing and every bounds test normalize the corners with swaps or min/max. onDraw maps
 * the corners through the view matrix on each call, while getBoundary, isInBoundary and
 * isBoundaryOverlap work in unmapped source coordinates and ignore rotateAngle.
 */
package com.baijiayun.brtm.ppt.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public class RectShape extends Shape {
  /**
   * Fill colour as an ARGB int. 0 means outline only, so a fully transparent black fill cannot be
   * requested.
   */
  private int fillStyle = 0;
  private float width;
  private float height;
  private Paint fillPaint;

  public RectShape(Paint paint, boolean isFilled) {
    super(paint);
    if (isFilled) {
      fillStyle = paint.getColor();
    }
    mPaint.setStyle(Paint.Style.STROKE);
  }

  public RectShape(Paint paint, float angle) {
    super(paint);
    mPaint.setStyle(Paint.Style.STROKE);
    this.rotateAngle = angle;
  }


  @Override
  public void onDraw(Canvas canvas, Matrix mSourceMatrix) {
    onDraw(canvas, mSourceMatrix, null);
  }

  @Override
  public void onDraw(Canvas canvas, Matrix mSourceMatrix, ShapeRegionInfo shapeRegionInfo) {
    canvas.save();
    // The start corner and the opposite corner in source coordinates, mapped in place to screen
    // coordinates.
    float[] point = new float[]{mSourcePoint.x, mSourcePoint.y, mSourcePoint.x + width, mSourcePoint.y + height};
    mSourceMatrix.mapPoints(point);
    mPaint.setStyle(Paint.Style.STROKE);
    float left;
    float right;
    float top;
    float bottom;
    // Swaps the mapped corners so that left <= right and top <= bottom for the outline. For
    // example, start (10,10) with width -6 and height 10 takes left from the corner at x 4 and
    // right from the one at x 10.
    if (width < 0 && height < 0) {
      left = point[2];
      top = point[3];
      right = point[0];
      bottom = point[1];
    } else if (width < 0) {
      left = point[2];
      top = point[1];
      right = point[0];
      bottom = point[3];
    } else if (height < 0) {
      left = point[0];
      top = point[3];
      right = point[2];
      bottom = point[1];
    } else {
      left = point[0];
      top = point[1];
      right = point[2];
      bottom = point[3];
    }

    float midX = 0;
    float midY = 0;
    // With a non-zero angle the canvas moves to the rectangle's centre and rotates there, and the
    // corners below are offset by that centre so the shape turns in place. At angle 0, midX and
    // midY stay 0 and the offsets have no effect.
    if (rotateAngle != 0) {
      midX = (right + left) / 2;
      midY = (bottom + top) / 2;
      canvas.translate(midX, midY);
      canvas.rotate(rotateAngle);
    }
    canvas.drawRect(left - midX, top - midY, right - midX, bottom - midY, mPaint);
    if (fillStyle != 0) {

      // fillPaint is the same object as mPaint, so these setters also change the outline paint's
      // colour, style and alpha. The STROKE reset near the top of each draw restores only the
      // style.
      fillPaint = mPaint;
      fillPaint.setAntiAlias(true);
      fillPaint.setDither(true);
      fillPaint.setColor(fillStyle);
      fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
      fillPaint.setAlpha(0xFF);
      // Fill uses the raw mapped corners inset by one pixel, not the normalized ones, offset by the
      // rotation centre so it lines up with the outline at any angle.
      canvas.drawRect((int) (point[0] - midX + 1.0f), (int) (point[1] - midY + 1.0f), (int) (point[2] - midX - 1.0f), (int) (point[3] - midY - 1.0f), fillPaint);
    }
    // Undoes the translate and rotate so that later drawing on this canvas is not rotated.
    canvas.restore();
  }

  @Override
  public ArrayList<PointF> getPoints() {
    ArrayList<PointF> pointFArrayList = new ArrayList<>();
    // Five vertices go around the rectangle and back to the start. The first and last entries are
    // the live mSourcePoint object, not copies.
    pointFArrayList.add(mSourcePoint);
    pointFArrayList.add(new PointF(mSourcePoint.x + width, mSourcePoint.y));
    pointFArrayList.add(new PointF(mSourcePoint.x + width, mSourcePoint.y + height));
    pointFArrayList.add(new PointF(mSourcePoint.x, mSourcePoint.y + height));
    pointFArrayList.add(mSourcePoint);
    return pointFArrayList;
  }

  @Override
  public void copyShape(Shape shape) {
    // Casts to RectShape, so passing any other Shape subclass throws ClassCastException.
    width = ((RectShape) shape).getWidth();
    height = ((RectShape) shape).getHeight();
    rotateAngle = shape.rotateAngle;
  }

  @Override
  public void moveShapeBy(float dx, float dy) {
    mSourcePoint.x = mSourcePoint.x + dx;
    mSourcePoint.y = mSourcePoint.y + dy;
  }

  @Override
  public void scaleShapeBy(int pos, float startX, float startY, float endX, float endY, RectF region, boolean proportion) {

  }

  @Override
  public void setAngle(float angle) {
    rotateAngle = angle;
  }

  @Override
  public void appendPoint(PointF point) {
    // Stores the drag as a signed offset from the start. Start (10,10) and point (4,20) give width
    // -6 and height 10.
    width = point.x - mSourcePoint.x;
    height = point.y - mSourcePoint.y;
  }

  @Override
  public RectF getBoundary() {
    RectF rect = new RectF();
    rect.left = Math.min(mSourcePoint.x, mSourcePoint.x + width);
    rect.bottom = Math.max(mSourcePoint.y, mSourcePoint.y + height);
    rect.right = Math.max(mSourcePoint.x, mSourcePoint.x + width);
    rect.top = Math.min(mSourcePoint.y, mSourcePoint.y + height);
    return rect;
  }

  public void setSelectedStartPoint(float x, float y) {
    mSourcePoint.x = x;
    mSourcePoint.y = y;
  }

  public void setSelectedEndPoint(float x, float y) {
    width = x - mSourcePoint.x;
    height = y - mSourcePoint.y;
  }

  @Override
  public boolean isValid() {
    // A drag with zero size in either direction is invalid.
    return width != 0 && height != 0;
  }

  public void setBoundaryRect(RectF rect) {
    // A null rectangle leaves the shape unchanged.
    if (rect == null) {
      return;
    }
    mSourcePoint.x = rect.left;
    mSourcePoint.y = rect.top;
    width = rect.width();
    height = rect.height();
  }

  public float getWidth() {
    return width;
  }

  public float getHeight() {
    return height;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public Paint getFillPaint() {
    return fillPaint;
  }

  @Override
  public boolean isBoundaryOverlap(RectF region) {
    float boundLeft = Math.min(mSourcePoint.x, mSourcePoint.x + width);
    float boundRight = Math.max(mSourcePoint.x, mSourcePoint.x + width);
    float boundTop = Math.min(mSourcePoint.y, mSourcePoint.y + height);
    float boundBottom = Math.max(mSourcePoint.y, mSourcePoint.y + height);
    // The tests use strict less-than, so edges that only touch count as overlapping.
    return !(region.right < boundLeft ||
            region.bottom < boundTop ||
            boundRight < region.left ||
            boundBottom < region.top);
  }

  @Override
  public boolean isTouchShape(float x, float y) {
    return false;
  }

  @Override
  public boolean isInBoundary(float x, float y) {
    float boundLeft = Math.min(mSourcePoint.x, mSourcePoint.x + width);
    float boundRight = Math.max(mSourcePoint.x, mSourcePoint.x + width);
    float boundTop = Math.min(mSourcePoint.y, mSourcePoint.y + height);
    float boundBottom = Math.max(mSourcePoint.y, mSourcePoint.y + height);
    // All four edges are inclusive.
    return boundLeft <= x && boundRight >= x && boundTop <= y && boundBottom >= y;
  }
}
