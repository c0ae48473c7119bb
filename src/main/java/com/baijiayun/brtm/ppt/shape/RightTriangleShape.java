/*
 * Builds a right triangle inside the box spanned by the start point and an end point, with the
 * right angle at the bottom-left corner.
 */
package com.baijiayun.brtm.ppt.shape;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

public class RightTriangleShape extends TriangleShape {

  public RightTriangleShape(Paint paint, boolean isFilled) {
    super(paint, isFilled);
  }

  public RightTriangleShape(Paint paint) {
    super(paint);
  }

  @Override
  public float getCenterX() {
    // Midpoint of the top-left and bottom-right vertices, which is the horizontal centre of the
    // box.
    return (mPoints.get(0).x + mPoints.get(1).x) / 2;
  }

  @Override
  public void initPoints(Matrix sourceMatrix, PointF endPoint) {
    RectF rect = getBoundaryRec(endPoint);
    mPoints.add(new PointF(rect.left, rect.top));
    mPoints.add(new PointF(rect.right, rect.bottom));
    mPoints.add(new PointF(rect.left, rect.bottom));
  }
}
