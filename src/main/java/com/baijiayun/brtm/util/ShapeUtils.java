/*
 * Provides static helpers for whiteboard drawing. createShape maps each ShapeType to a Shape built
 * around the caller's Paint. generateNonceStr builds random-plus-timestamp strings. Two dashed
 * outline paints are created lazily, and setSelectedRectPaintColor keeps their color in step.
 * Italic and bold font flags are also held here. All state is static, so every caller shares the
 * same paints, color and flags.
 */
package com.baijiayun.brtm.util;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.ppt.shape.ArrowShape;
import com.baijiayun.brtm.ppt.shape.BitmapShape;
import com.baijiayun.brtm.ppt.shape.DoodleShape;
import com.baijiayun.brtm.ppt.shape.IsoscelesTriangleShape;
import com.baijiayun.brtm.ppt.shape.LaserShape;
import com.baijiayun.brtm.ppt.shape.OvalShape;
import com.baijiayun.brtm.ppt.shape.RectShape;
import com.baijiayun.brtm.ppt.shape.RightTriangleShape;
import com.baijiayun.brtm.ppt.shape.Shape;
import com.baijiayun.brtm.ppt.shape.StraightLineShape;
import com.baijiayun.brtm.ppt.shape.TextShape;

import java.util.Random;

/**
 * 绘制图形所需的工具信息
 */
public class ShapeUtils {
    /**
     * Shared color for both dashed paints. It is read when a paint is first built, and
     * setSelectedRectPaintColor replaces it.
     */
    private static int mSelectedRectPaintColor = Color.parseColor("#4D000000");
    private static Paint mSelectedRectPaint;
    private static Paint mTextEditPaint;
    /**
     * Process-wide font flag, written through setFontItalic; isFontWeight below works the same way
     * through setFontWeight.
     */
    public static boolean isFontItalic = false;
    public static boolean isFontWeight = false;
    /**
     * Codes 0 to 3 for the four layer moves: one up, one down, to the top and to the bottom.
     */
    public static final int SWITCH_TO_UP_LAYER = 0;
    public static final int SWITCH_TO_DOWN_LAYER = 1;
    public static final int SWITCH_TO_TOP_LAYER = 2;
    public static final int SWITCH_TO_BOTTOM_LAYER = 3;

    /**
     * Solid variants call the same classes as their outline forms, with a true fill flag. Rect and
     * Doodle also receive normalizedStrokeWidth. Only Doodle turns on smoothing. Any unlisted type
     * falls back to an unsmoothed doodle with width 0.
     */
    public static Shape createShape(BRTMConstants.ShapeType shapeType, Paint paint, float normalizedStrokeWidth) {
        switch (shapeType) {
            case StraightLine:
                return new StraightLineShape(paint);
            case Arrow:
                return new ArrowShape(paint, true, false);
            case DoubleArrow:
                return new ArrowShape(paint, true, true);
            case Rect:
                return new RectShape(paint, normalizedStrokeWidth);
            case Oval:
                return new OvalShape(paint, false);
            case IsoscelesTriangle:
                return new IsoscelesTriangleShape(paint);
            case RightTriangle:
                return new RightTriangleShape(paint);
            case RectSolid:
                return new RectShape(paint, true);
            case OvalSolid:
                return new OvalShape(paint, true);
            case IsoscelesTriangleSolid:
                return new IsoscelesTriangleShape(paint, true);
            case RightTriangleSolid:
                return new RightTriangleShape(paint, true);
            case Text:
                return new TextShape(paint);
            case Point:
                return new LaserShape(paint);
            case Bitmap:
                return new BitmapShape(paint, 0);
            case Doodle:
                DoodleShape doodleShape = new DoodleShape(paint, null, normalizedStrokeWidth);
                doodleShape.setSmooth(true);
                return doodleShape;
            default:
                return new DoodleShape(paint, null, 0);
        }
    }

    /**
     * Seven random characters followed by the current epoch milliseconds, for example seven
     * letters or digits and then a 13-digit time value.
     */
    public static String generateNonceStr() {
        return ShapeUtils.getRandomString(7) + System.currentTimeMillis();
    }

    /**
     * nextInt(36) returns 0 to 35, matching the 36-character alphabet, so charAt never goes out of
     * range. A new Random is made on every call.
     */
    private static String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz1234567890";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(36);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * Built on the first call and then reused. The stroke is 2 px wide and dashed 5 px on, 5 px
     * off.
     */
    public static Paint getSelectedRectPaint() {
        if (mSelectedRectPaint == null) {
            mSelectedRectPaint = new Paint();
            mSelectedRectPaint.setAntiAlias(true);
            mSelectedRectPaint.setDither(true);
            mSelectedRectPaint.setColor(mSelectedRectPaintColor);
            mSelectedRectPaint.setStrokeWidth(2.0f);
            mSelectedRectPaint.setStyle(Paint.Style.STROKE);
            mSelectedRectPaint.setAlpha(255);
            mSelectedRectPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
        }
        return mSelectedRectPaint;
    }

    /**
     * A separate Paint with the same settings as the selection paint. Both follow
     * setSelectedRectPaintColor.
     */
    public static Paint getTextEditPaint() {
        if (mTextEditPaint == null) {
            mTextEditPaint = new Paint();
            mTextEditPaint.setAntiAlias(true);
            mTextEditPaint.setDither(true);
            mTextEditPaint.setColor(mSelectedRectPaintColor);
            mTextEditPaint.setStrokeWidth(2.0f);
            mTextEditPaint.setStyle(Paint.Style.STROKE);
            mTextEditPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
            mTextEditPaint.setAlpha(255);
        }
        return mTextEditPaint;
    }

    public static void setFontItalic(boolean isFontItalic) {
        ShapeUtils.isFontItalic = isFontItalic;
    }

    public static void setFontWeight(boolean isFontWeight) {
        ShapeUtils.isFontWeight = isFontWeight;
    }

    /**
     * The stored color is updated so paints built later use it, and any paint already built is
     * recolored at once.
     */
    public static void setSelectedRectPaintColor(int selectedRectPaintColor) {
        mSelectedRectPaintColor = selectedRectPaintColor;
        if (mSelectedRectPaint != null) {
            mSelectedRectPaint.setColor(selectedRectPaintColor);
        }
        if (mTextEditPaint != null) {
            mTextEditPaint.setColor(mSelectedRectPaintColor);
        }
    }
}
