/*
 * Renders a text string at mSourcePoint with optional bold, italic and a wrap width, rebuilding a
 * StaticLayout on each draw. onDraw scales the font by the view matrix and draws at the mapped
 * start point. It then records the laid-out size in screen pixels (width, height, mPoints) and in
 * source units (minWidth, minHeight). Hit and overlap tests use the screen values and getBoundary
 * uses the source ones, so all of them reflect the last draw and are zero before it. A registered
 * change listener receives the source-unit size once, after the next draw.
 */
package com.baijiayun.brtm.ppt.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;

public class TextShape extends Shape {

  public StaticLayout layout;
  private final TextPaint textPaint;
  /**
   * The start point as mapped to screen coordinates during the last draw.
   */
  private final float[] mPoints = new float[2];
  private float textSize;
  private float width;
  private float height;
  private String mText;
  private boolean isFontWeight = false, isFontItalic = false;
  private float maxLineWidth;
  private IOnTextShapeChangeLister mOnShapeChangeListener;
  /**
   * The drawn width and height divided by the matrix scale, in source units.
   */
  private float minWidth;
  private float minHeight;

  public TextShape(Paint paint) {
    super(paint);
    textPaint = new TextPaint(paint);
    textSize = textPaint.getTextSize();
  }

  public void setTextSize(int textSize) {
    this.textSize = textSize;
    textPaint.setTextSize(textSize);
  }

  public float getTextSize() {
    return textSize;
  }

  @Override
  public void onDraw(Canvas canvas, Matrix sourceMatrix) {
    onDraw(canvas, sourceMatrix, null);
  }

  @Override
  public void onDraw(Canvas canvas, Matrix sourceMatrix, ShapeRegionInfo shapeRegionInfo) {
    if (mText == null) {
      return;
    }
    // getValues fills nine entries, and this array holds at least that many.
    float[] matrixValues = new float[10];
    sourceMatrix.getValues(matrixValues);
    float scaleX = matrixValues[Matrix.MSCALE_X];
    float scaleY = matrixValues[Matrix.MSCALE_Y];
    float translateX = matrixValues[Matrix.MTRANS_X];
    float translateY = matrixValues[Matrix.MTRANS_Y];
    // Only the horizontal scale sets the font size. For example, textSize 20 at scaleX 1.5 draws
    // at 30.
    textPaint.setTextSize(textSize * scaleX);
    textPaint.setFakeBoldText(isFontWeight);
    if (isFontItalic) {
      textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC));
    } else {
      textPaint.setTypeface(Typeface.SANS_SERIF);
    }
    // Without a positive maxLineWidth the limit is Integer.MAX_VALUE times the scale, which the
    // int cast keeps at Integer.MAX_VALUE, so lines do not wrap by width.
    float limitWidth = (maxLineWidth <= 0 ? Integer.MAX_VALUE : maxLineWidth) * scaleX;
    StaticLayout.Builder builder = StaticLayout.Builder.obtain(mText, 0, mText.length(), textPaint, (int) limitWidth);
    layout = builder.build();
    canvas.save();
    float[] point = new float[]{mSourcePoint.x, mSourcePoint.y};
    sourceMatrix.mapPoints(point);
    mPoints[0] = point[0];
    mPoints[1] = point[1];
    if (shapeRegionInfo != null) {
      // The clip region is shifted by the matrix translation only, not scaled.
      canvas.clipRect(shapeRegionInfo.left + translateX, shapeRegionInfo.top + translateY, shapeRegionInfo.right + translateX, shapeRegionInfo.bottom + translateY);
    }
    canvas.translate(mPoints[0], mPoints[1]);
    layout.draw(canvas);
    canvas.restore();
    // Width is the smaller of the single-line width and the layout width. A measured 300 px with a
    // 240 px layout gives 240, which is a minWidth of 160 at scale 1.5.
    width = Math.min(textPaint.measureText(mText), layout.getWidth());
    height = layout.getHeight();
    minWidth = width / scaleX;
    minHeight = layout.getHeight() / scaleY;
    if (mOnShapeChangeListener != null) {
      mOnShapeChangeListener.onTextShapeChange(canvas, minWidth, minHeight);
      // The listener is cleared after one call, so it must be set again for each later
      // notification.
      mOnShapeChangeListener = null;
    }
  }

  @Override
  public ArrayList<PointF> getPoints() {
    return null;
  }

  public float getTextHeight(float scale) {
    if (layout == null) {
      return 0;
    }
    // Returns 0 until the first draw; otherwise it is the last layout's pixel height divided by
    // the caller's scale.
    return layout.getHeight() / scale;
  }

  public float getTextWidth(float scale) {
    if (layout == null) {
      return 0;
    }
    return Math.min(textPaint.measureText(mText), layout.getWidth()) / scale;
  }

  @Override
  public void copyShape(Shape shape) {
    // Casts to TextShape, so any other Shape subclass throws ClassCastException.
    mText = ((TextShape) shape).getText();
    isFontItalic = ((TextShape) shape).getFontItalic();
    isFontWeight = ((TextShape) shape).getFontWeight();
    maxLineWidth = ((TextShape) shape).getMaxLineWidth();
  }

  @Override
  public void moveShapeBy(float offsetX, float offsetY) {
    mSourcePoint.x = mSourcePoint.x + offsetX;
    mSourcePoint.y = mSourcePoint.y + offsetY;
  }

  @Override
  public void scaleShapeBy(int pos, float actualX, float actualY, float offsetX, float offsetY, RectF origin, boolean auto) {

  }

  @Override
  public void setAngle(float angle) {
    rotateAngle = angle;
  }

  public void setMaxLineWidth(float width) {
    // The stored width never falls below textSize: textSize 24 with width 10 stores 24.
    this.maxLineWidth = Math.max(width, textSize);
  }

  @Override
  public void appendPoint(PointF endPoint) {

  }

  @Override
  public RectF getBoundary() {
    RectF boundary = new RectF();
    boundary.left = mSourcePoint.x;
    boundary.top = mSourcePoint.y;
    boundary.right = mSourcePoint.x + minWidth;
    boundary.bottom = mSourcePoint.y + minHeight;
    return boundary;
  }

  @Override
  public boolean isValid() {
    return true;
  }

  public String getText() {
    return mText;
  }

  public void setText(String text) {
    this.mText = text;
  }

  public void setOnShapeChangeListener(IOnTextShapeChangeLister onShapeChangeListener) {
    this.mOnShapeChangeListener = onShapeChangeListener;
  }

  public boolean getFontWeight() {
    return isFontWeight;
  }

  public void setTextBold(boolean isFontWeight) {
    this.isFontWeight = isFontWeight;
  }

  public boolean getFontItalic() {
    return isFontItalic;
  }

  public void setTextItalic(boolean isFontItalic) {
    this.isFontItalic = isFontItalic;
  }

  public float getMaxLineWidth() {
    return maxLineWidth;
  }

  @Override
  public boolean isBoundaryOverlap(RectF areaRec) {
    // Compares in screen coordinates from the last draw, and edges that only touch count as
    // overlapping.
    return !(areaRec.right < mPoints[0] || areaRec.bottom < mPoints[1] ||
            mPoints[0] + width < areaRec.left ||
            mPoints[1] + height < areaRec.top);
  }

  @Override
  public boolean isTouchShape(float x, float y) {
    return true;
  }

  @Override
  public boolean isInBoundary(float x, float y) {
    return mPoints[0] <= x && x <= mPoints[0] + width &&
            mPoints[1] <= y && y <= mPoints[1] + height;
  }

  public interface IOnTextShapeChangeLister {
    void onTextShapeChange(Canvas canvas, float width, float height);
  }
}
