/*
 * Draws a straight segment from mSourcePoint to an end point set by appendPoint. Drawing, moving,
 * bounds and overlap all dereference the end point, so appendPoint must be called first. Each draw
 * maps both ends through the view matrix and caches the mapped bounding box, which isInBoundary
 * uses. getBoundary and isBoundaryOverlap use the unmapped points instead.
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
 * 直线
 */
public class StraightLineShape extends Shape {

  private PointF endPoint;
  /**
   * Holds the start and end point objects after a draw, and is empty before the first draw.
   */
  private ArrayList<PointF> mPoints = new ArrayList<>();
  /**
   * These four fields are the screen-space bounding box from the latest draw, and all are zero
   * before it.
   */
  private float left;
  private float right;
  private float top;
  private float bottom;


  public StraightLineShape(Paint paint) {
    super(paint);
  }


  @Override
  public void onDraw(Canvas canvas, Matrix sourceMatrix) {
    onDraw(canvas, sourceMatrix, null);
  }

  @Override
  public void onDraw(Canvas canvas, Matrix sourceMatrix, ShapeRegionInfo regionInfo) {
    final float[] point = new float[]{mSourcePoint.x, mSourcePoint.y, endPoint.x, endPoint.y};
    sourceMatrix.mapPoints(point);
    mPoints.clear();
    // Refilled on every draw with the live point objects, not copies.
    mPoints.add(mSourcePoint);
    mPoints.add(endPoint);
    left = Math.min(point[0], point[2]);
    right = Math.max(point[0], point[2]);
    top = Math.min(point[1], point[3]);
    bottom = Math.max(point[1], point[3]);
    Path path = new Path();
    path.moveTo(point[0], point[1]);
    path.lineTo(point[2], point[3]);
    canvas.drawPath(path, mPaint);
  }

  @Override
  public ArrayList<PointF> getPoints() {
    return this.mPoints;
  }

  @Override
  public void copyShape(Shape shape) {

  }

  @Override
  public void moveShapeBy(float offsetX, float offsetY) {
    mSourcePoint.x = mSourcePoint.x + offsetX;
    mSourcePoint.y = mSourcePoint.y + offsetY;
    // endPoint is the PointF given to appendPoint, so moving the line also shifts the caller's
    // object.
    endPoint.x = endPoint.x + offsetX;
    endPoint.y = endPoint.y + offsetY;
  }

  @Override
  public void scaleShapeBy(int pos, float actualX, float actualY, float offsetX, float offsetY, RectF origin, boolean auto) {

  }

  @Override
  public void setAngle(float angle) {
    rotateAngle = angle;
  }

  public void appendPoint(PointF tempPoint) {
    this.endPoint = tempPoint;
  }

  public RectF getBoundary() {
    return new RectF(Math.min(mSourcePoint.x, endPoint.x), Math.min(mSourcePoint.y, endPoint.y), Math.max(mSourcePoint.x, endPoint.x), Math.max(mSourcePoint.y, endPoint.y));
  }

  @Override
  public boolean isValid() {
    return endPoint != null && mSourcePoint != null;
  }

  @Override
  public boolean isInBoundary(float x, float y) {
    // Tests the box, not the segment. For a line from (0,0) to (10,10), the point (10,0) counts as
    // inside. Coordinates come from the last draw.
    return left <= x && right >= x && top <= y && bottom >= y;
  }

  @Override
  public boolean isBoundaryOverlap(RectF areaRec) {
    float boundLeft = Math.min(mSourcePoint.x, endPoint.x);
    float boundRight = Math.max(mSourcePoint.x, endPoint.x);
    float boundTop = Math.min(mSourcePoint.y, endPoint.y);
    float boundBottom = Math.max(mSourcePoint.y, endPoint.y);
    return !(areaRec.right < boundLeft ||
            areaRec.bottom < boundTop ||
            boundRight < areaRec.left ||
            boundBottom < areaRec.top);
  }

  @Override
  public boolean isTouchShape(float x, float y) {
    return false;
  }
}
