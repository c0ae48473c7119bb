/*
 * Base type for drawn shapes. It holds the start point, paint, rotation and identifiers, and
 * declares the drawing, editing and hit-test operations that subclasses supply. copy takes over
 * the base fields and then calls copyShape for fields specific to a subclass. It also provides
 * geometry helpers for bounding boxes, rotating a point and measuring a clockwise angle.
 */
package com.baijiayun.brtm.ppt.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.baijiayun.brtm.util.ShapeUtils;

import java.util.ArrayList;

public abstract class Shape {

  public PointF mSourcePoint;
  public Paint mPaint;

  public float rotateAngle;

  public String id;
  public String number;
  public boolean hasAddedToPaintList;
  public int dashType = 0;

  public String name;

  public Shape(Paint paint) {
    if (paint == null) {
      // Each shape owns its own Paint: a copy of the one passed in, or a default one when null.
      // Later changes to the caller's paint do not reach the shape.
      mPaint = new Paint();
    } else {
      mPaint = new Paint(paint);
    }
    number = ShapeUtils.generateNonceStr();
    mSourcePoint = new PointF();
  }

  @Override
  public boolean equals(Object o) {
    // Delegates to Object.equals, so two shapes are equal only when they are the same instance.
    return super.equals(o);
  }

  public void copy(Shape shape) {
    id = shape.id;
    number = shape.number;
    // The paint and the source point are shared with the other shape by reference, not copied, so
    // moving one moves both.
    mPaint = shape.getPaint();
    mSourcePoint = shape.getSourcePoint();
    rotateAngle = shape.rotateAngle;
    copyShape(shape);
  }

  public PointF getSourcePoint() {
    return mSourcePoint;
  }

  public Paint getPaint() {
    return mPaint;
  }

  public void setSourcePoint(PointF sourcePoint) {
    this.mSourcePoint = sourcePoint;
  }

  public void setPaint(Paint paint) {
    this.mPaint = paint;
  }

  public abstract void onDraw(Canvas canvas, Matrix sourceMatrix, ShapeRegionInfo regionInfo);

  public abstract void onDraw(Canvas canvas, Matrix sourceMatrix);

  public abstract void moveShapeBy(float offsetX, float offsetY);

  public abstract void scaleShapeBy(int type, float actualX, float actualY, float offsetX, float offsetY, RectF originalRect, boolean keepRatio);

  public abstract void setAngle(float angle);

  public abstract void appendPoint(PointF endPoint);

  public abstract RectF getBoundary();

  public abstract ArrayList<PointF> getPoints();

  public abstract boolean isValid();

  public abstract boolean isInBoundary(float x, float y);

  public abstract boolean isBoundaryOverlap(RectF areaRec);

  /**
   * 根据起点和给定点生成外接矩形
   */
  public RectF getBoundaryRec(PointF mTempPoint) {
    // Normalizes the two points into a box. Start (5,8) and point (2,10) give left 2, top 8, right
    // 5, bottom 10.
    return new RectF(Math.min(mSourcePoint.x, mTempPoint.x), Math.min(mSourcePoint.y, mTempPoint.y), Math.max(mSourcePoint.x, mTempPoint.x), Math.max(mSourcePoint.y, mTempPoint.y));
  }

  /**
   * 判断当前形状是否包含坐标点
   */
  public abstract boolean isTouchShape(float x, float y);

  public PointF calcRotatePoint(float x, float y, float rotateX, float rotateY, float angle) {
    // The angle is in degrees, and the formula rotates (x, y) about (rotateX, rotateY). For
    // example, (1,0) rotated 90 degrees about the origin gives about (0,1).
    double radian = (float) (angle * Math.PI / 180);
    float cosA = (float) Math.cos(radian);
    float sinA = (float) Math.sin(radian);
    float rx = (x - rotateX) * cosA - (y - rotateY) * sinA + rotateX;
    float ry = (x - rotateX) * sinA + (y - rotateY) * cosA + rotateY;
    return new PointF(rx, ry);
  }

  /**
   * 获取两向量之间的夹角,始终保持从ab到ac为顺时针角度
   */
  public int getIncludedAngle(float ax, float ay, float bx, float by, float cx, float cy) {
    // The dot product divided by the product of the vector lengths gives the cosine. acos returns
    // 0 to 180 degrees, and the result is truncated to whole degrees.
    float theta = (bx - ax) * (cx - ax) + (by - ay) * (cy - ay);
    double gamma = Math.sqrt((Math.abs((bx - ax) * (bx - ax)) + Math.abs((by - ay) * (by - ay)))
            * (Math.abs((cx - ax) * (cx - ax)) + Math.abs((cy - ay) * (cy - ay))));
    double cos = theta / gamma;
    double angle = Math.acos(cos);
    int degree = (int) (angle * 180 / Math.PI);
    // The side of c relative to a chooses between the angle and 360 minus it. For a (0,0), b
    // (0,-1), c (-1,0), acos gives 90, which becomes 270. If b or c equals a, the ratio is NaN and
    // the int cast yields 0.
    if ((cx > ax)) {

    } else if (cx < ax) {
      if (degree == 0 && cy > ay) {
        degree = 180;
      } else {
        degree = 360 - degree;
      }
    } else {
      // When c lies directly above or below a, the result is forced to 0 or 180 whatever b is.
      if (cy < ay) {
        degree = 0;
      } else {
        degree = 180;
      }
    }
    return degree % 360;
  }

  /**
   * 拷贝各部件特有参数
   */
  public abstract void copyShape(Shape shape);

}
