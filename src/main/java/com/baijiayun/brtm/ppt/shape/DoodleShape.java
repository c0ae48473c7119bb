/*
 * Holds a free-hand stroke as a list of source-space points and draws it through a fresh Matrix on
 * each draw. That matrix first rotates about the centre of the point bounds, then applies
 * sourceMatrix to reach canvas space. Editing calls change the point list in place. The hit tests
 * read it back in the same unrotated source space, so the coordinates they are given are compared
 * with the points directly.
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
 * Free-hand stroke through its points, which are kept unrotated in source space; rotateAngle turns
 * the whole stroke about the centre of its bounds when drawn. A closed stroke may have a fill.
 */
public class DoodleShape extends Shape {
  /**
   * Source-space distance within which a touch hits the stroke, added to half the stroke width.
   */
  private static final float TOUCH_SLOP = 8f;

  /**
   * An owned list, but appendPoint stores the caller's PointF itself, so moving the shape also
   * moves that object.
   */
  private final ArrayList<PointF> points = new ArrayList<>();
  private Paint fillPaint;
  private boolean smooth;
  public boolean autoClosePath;
  /**
   * For a stroke that arrives in parts: whether this part is the last, and the index of its first
   * point in the whole stroke.
   */
  public boolean isEnd = true;
  public int index;

  public DoodleShape(Paint paint, Paint fillPaint, float rotateAngle) {
    super(paint);
    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setStrokeJoin(Paint.Join.ROUND);
    mPaint.setStrokeCap(Paint.Cap.ROUND);
    this.fillPaint = fillPaint;
    this.rotateAngle = rotateAngle;
  }

  @Override
  public void onDraw(Canvas canvas, Matrix sourceMatrix) {
    onDraw(canvas, sourceMatrix, null);
  }

  @Override
  public void onDraw(Canvas canvas, Matrix sourceMatrix, ShapeRegionInfo regionInfo) {
    if (points.isEmpty()) {
      return;
    }
    // A new matrix per draw leaves sourceMatrix untouched; rotation is set before postConcat, so
    // it turns about the stroke's own centre in source space, in degrees as Matrix.setRotate takes
    // them.
    Matrix matrix = new Matrix();
    if (rotateAngle != 0) {
      RectF bounds = getPointBounds();
      matrix.setRotate(rotateAngle, bounds.centerX(), bounds.centerY());
    }
    matrix.postConcat(sourceMatrix);
    // Points are flattened into x,y pairs so that one mapPoints call transforms them all;
    // mapped[2i] and mapped[2i+1] belong to point i, and each loop step below starts at the next
    // point's x.
    float[] mapped = new float[points.size() * 2];
    for (int i = 0; i < points.size(); i++) {
      mapped[2 * i] = points.get(i).x;
      mapped[2 * i + 1] = points.get(i).y;
    }
    matrix.mapPoints(mapped);

    Path path = new Path();
    path.moveTo(mapped[0], mapped[1]);
    if (points.size() == 1) {
      // a single point still shows as a dot of the stroke's width
      path.lineTo(mapped[0] + 0.1f, mapped[1]);
    }
    for (int i = 2; i < mapped.length; i += 2) {
      // For points (0,0), (10,0) and (10,10): the first quad ends at (5,0), the second curves via
      // (10,0) to (10,5), and the lineTo after the loop reaches (10,10).
      if (smooth) {
        // curves through the midpoints, with the recorded points as control points
        path.quadTo(mapped[i - 2], mapped[i - 1], (mapped[i - 2] + mapped[i]) / 2, (mapped[i - 1] + mapped[i + 1]) / 2);
      } else {
        path.lineTo(mapped[i], mapped[i + 1]);
      }
    }
    // The curves stop at the last midpoint, so this straight piece is what reaches the final
    // point.
    if (smooth && mapped.length > 2) {
      path.lineTo(mapped[mapped.length - 2], mapped[mapped.length - 1]);
    }
    if (autoClosePath) {
      path.close();
    }
    // The fill goes first so that the outline is painted over its edge.
    if (fillPaint != null) {
      canvas.drawPath(path, fillPaint);
    }
    canvas.drawPath(path, mPaint);
  }

  @Override
  public void moveShapeBy(float offsetX, float offsetY) {
    // mSourcePoint may be the same object as one of the points; offsetting it again would move it
    // twice.
    boolean sourceMoved = false;
    for (PointF point : points) {
      point.offset(offsetX, offsetY);
      sourceMoved |= point == mSourcePoint;
    }
    if (!sourceMoved) {
      mSourcePoint.offset(offsetX, offsetY);
    }
  }

  @Override
  public void scaleShapeBy(int type, float actualX, float actualY, float offsetX, float offsetY, RectF originalRect, boolean keepRatio) {
  }

  @Override
  public void setAngle(float angle) {
    // The angle is only stored; it shows at the next draw and changes neither the points nor the
    // bounds.
    rotateAngle = angle;
  }

  @Override
  public void appendPoint(PointF endPoint) {
    points.add(endPoint);
  }

  @Override
  public RectF getBoundary() {
    // Built from the unrotated points and grown by half the stroke width: points (0,0) and (10,20)
    // at width 4 give (-2,-2,12,22).
    RectF bounds = getPointBounds();
    float half = mPaint.getStrokeWidth() / 2;
    bounds.inset(-half, -half);
    return bounds;
  }

  private RectF getPointBounds() {
    // Starts inverted so that the first point sets all four edges; an empty list would keep these
    // sentinels, hence the setEmpty below.
    RectF bounds = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
    for (PointF point : points) {
      bounds.set(Math.min(bounds.left, point.x), Math.min(bounds.top, point.y),
          Math.max(bounds.right, point.x), Math.max(bounds.bottom, point.y));
    }
    if (points.isEmpty()) {
      bounds.setEmpty();
    }
    return bounds;
  }

  @Override
  public ArrayList<PointF> getPoints() {
    // A new list but the same PointF objects, so changing a returned point changes the stroke.
    return new ArrayList<>(points);
  }

  /**
   * Replaces the stroke.
   */
  public void setPoints(ArrayList<PointF> newPoints) {
    points.clear();
    if (newPoints != null) {
      points.addAll(newPoints);
    }
  }

  @Override
  public boolean isValid() {
    // One point is still drawn as a dot, but it does not count as a valid stroke.
    return points.size() > 1;
  }

  @Override
  public boolean isInBoundary(float x, float y) {
    // Tests the padded rectangle, so a point inside the bounds but far from the line still counts.
    return !points.isEmpty() && getBoundary().contains(x, y);
  }

  @Override
  public boolean isBoundaryOverlap(RectF areaRec) {
    // Only the recorded points are tested: a segment that crosses areaRec with both ends outside
    // gives false.
    for (PointF point : points) {
      if (areaRec.contains(point.x, point.y)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isTouchShape(float x, float y) {
    // A width of 4 gives 2 + 8 = 10 units of reach.
    float reach = mPaint.getStrokeWidth() / 2 + TOUCH_SLOP;
    for (int i = 0; i < points.size(); i++) {
      PointF a = points.get(i);
      // The last index pairs with itself, so the final point, and a one-point stroke, are tested
      // as a point.
      PointF b = points.get(Math.min(i + 1, points.size() - 1));
      if (distanceToSegment(x, y, a, b) <= reach) {
        return true;
      }
    }
    return false;
  }

  private static float distanceToSegment(float x, float y, PointF a, PointF b) {
    float dx = b.x - a.x;
    float dy = b.y - a.y;
    float lengthSquared = dx * dx + dy * dy;
    // t is the touch's projection onto a-b, clamped to [0,1], and a zero-length segment uses a;
    // for a (0,0), b (10,0) and touch (5,3), t is 0.5 and the distance is 3.
    float t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / lengthSquared));
    return (float) Math.hypot(x - (a.x + t * dx), y - (a.y + t * dy));
  }

  public boolean isSmooth() {
    return smooth;
  }

  public void setSmooth(boolean smooth) {
    this.smooth = smooth;
  }

  public Paint getFillPaint() {
    return fillPaint;
  }

  @Override
  public void copyShape(Shape shape) {
    // Any other shape type is ignored. Points are copied as new PointF objects while the fill
    // paint is shared, and rotateAngle, isEnd and index keep their current values.
    if (shape instanceof DoodleShape) {
      DoodleShape doodle = (DoodleShape) shape;
      points.clear();
      for (PointF point : doodle.points) {
        points.add(new PointF(point.x, point.y));
      }
      fillPaint = doodle.fillPaint;
      smooth = doodle.smooth;
      autoClosePath = doodle.autoClosePath;
    }
  }
}
