/*
 * Models a selection frame given as a source point plus a signed width and height, with eight
 * resize handles, an optional rotate handle, and optional owner-name labels. isInScaleRect maps a
 * touch to a handle code; the caller stores it with setScaleOperatorDir; each getScaleParams call
 * then turns the current touch into scale factors and offsets, and may switch that stored code
 * when the drag crosses the opposite edge. onDraw maps the two corners through the view matrix,
 * then draws the frame, handles and labels on a canvas rotated by rotateAngle.
 * setSelectedStartPoint must run before setSelectedEndPoint or appendPoint, because both read
 * mSourcePoint.
 */
package com.baijiayun.brtm.ppt.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;

import com.baijiayun.brtm.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * width and height are offsets from mSourcePoint and may be negative, so every boundary query
 * normalizes them with min and max before use.
 */
public class RectBoundaryShape extends Shape {

    /**
     * onDraw writes the center and rotation offsets on every draw, in matrix-mapped coordinates;
     * the hit tests compute their own geometry instead of reading these values.
     */
    private float mCenterX, mCenterY, mRotateDeviationY, mRotateDeviationX, textY, textX;
    public static final int SCALE_OPERATOR_LEFT_TOP = 0; //左上：缩放操作
    public static final int SCALE_OPERATOR_LEFT_MIDDLE = 1; //左中：缩放操作
    public static final int SCALE_OPERATOR_LEFT_BOTTOM = 2; //左下：缩放操作
    public static final int SCALE_OPERATOR_MIDDLE_BOTTOM = 3; //中下：缩放操作
    public static final int SCALE_OPERATOR_RIGHT_BOTTOM = 4; //右下：缩放操作
    public static final int SCALE_OPERATOR_RIGHT_MIDDLE = 5; //右中：缩放操作
    public static final int SCALE_OPERATOR_RIGHT_TOP = 6; //右上：缩放操作
    public static final int SCALE_OPERATOR_MIDDLE_TOP = 7; //中上：缩放操作
    public static final int ROTATE_OPERATOR = 8; //旋转缩放操作
    private static final int SCALE_OPERATOR_RECT_HALF_WIDTH = 5; //缩放操作框半宽
    /**
     * Extra touch reach around each handle: with the 5-unit half width, a touch counts within 25
     * units of a handle point on each axis.
     */
    private final int REDUNDANT_WIDTH = 20;
    private float width, height;
    private float mCircleCenterX, mCircleCenterY;
    /**
     * Minimum distance in shape units between the touch and the opposite edge; getScaleParams
     * returns null when the touch gets closer than this.
     */
    public static final int miniScaleTo = 3;
    /**
     * Handle code of the current drag, one of the operator constants, or -1 for none;
     * getScaleParams reads it and may rewrite it.
     */
    private int scaleOperatorDir = -1;
    private boolean isScaleEnable = true;
    private boolean isShowPaintOwnerEnable = false;//显示画笔拥有者姓名，默认不显示
    private boolean isRotateEnable = false;
    private boolean isRatioScaleEnable = false;
    private TextPaint mPaintText;
    private Paint scalePointPaint, mPaintTextBg;
    /**
     * Names drawn above the frame, only while rotateAngle is 0 and isShowPaintOwnerEnable is true;
     * an empty entry still gets a background pill.
     */
    private List<String> ownerList;
    /**
     * Label metrics in pixels, computed once in the constructor from dp values and the 12dp text
     * size.
     */
    private float mTextHeight, mTextLeftPadding, mTextTopPadding, mTextBgHeight, mTextSpacingHeight, mTextSpacingWidth;
    /**
     * Gap between the frame's top edge and the label row that sits below the rotate handle.
     */
    private float mCircleSpacing;

    /**
     * Sets up the paints and label metrics once; the shape's position and size come later from the
     * setters or appendPoint.
     */
    public RectBoundaryShape(Paint paint, Context context) {
        super(paint);
        // The frame paint is switched to STROKE so that drawRect in onDraw outlines the frame
        // rather than filling it.
        mPaint.setStyle(Paint.Style.STROKE);
        //缩放，旋转操作,名字打点
        scalePointPaint = new Paint();
        scalePointPaint.setColor(Color.WHITE);
        scalePointPaint.setStyle(Paint.Style.FILL);
        //名字显示画笔
        mPaintTextBg = new Paint();
        mPaintTextBg.setStyle(Paint.Style.FILL);
        mPaintTextBg.setColor(Color.parseColor("#889B9B9B"));
        mPaintTextBg.setAntiAlias(true);

        mPaintText = new TextPaint();
        mPaintText.setStyle(Paint.Style.FILL);
        mPaintText.setColor(Color.WHITE);
        mPaintText.setTextSize(DisplayUtils.dip2px(context, 12));
        mPaintText.setAntiAlias(true);

        // Line height is descent minus ascent; ascent is negative, so the result is the full glyph
        // height.
        mTextHeight = mPaintText.descent() - mPaintText.ascent();
        mTextTopPadding = DisplayUtils.dip2px(context, 2);
        // Background pill height is the text height plus the 2dp top padding on both sides; the
        // rotate handle offset and the label row spacing both build on it.
        mTextBgHeight = 2 * mTextTopPadding + mTextHeight;
        mTextLeftPadding = DisplayUtils.dip2px(context, 4);
        mTextSpacingHeight = DisplayUtils.dip2px(context, 4);
        mTextSpacingWidth = DisplayUtils.dip2px(context, 2);

        mCircleSpacing = DisplayUtils.dip2px(context, 4);
    }

    /**
     * Builds the nine handle points from the unnormalized source point, width and height, each
     * passed through calcRotatePoint about the frame center with rotateAngle. getScaleParams and
     * isInScaleRect index this array, so its order fixes which index means which handle.
     */
    private PointF[] getRotateBoundaryPoint() {
        float centerX, centerY;
        PointF[] boundaryPointf = new PointF[9];  //位置顺序依次为上面三个点，左边中心点，右边中心点，下面三个点，旋转操作点
        centerX = mSourcePoint.x + width / 2f;
        centerY = mSourcePoint.y + height / 2f;

        float leftTopX = mSourcePoint.x;
        float leftTopY = mSourcePoint.y;
        boundaryPointf[0] = calcRotatePoint(leftTopX, leftTopY, centerX, centerY, rotateAngle);

        boundaryPointf[1] = calcRotatePoint(leftTopX + width / 2, leftTopY, centerX, centerY, rotateAngle);

        float rightTopX = mSourcePoint.x + width;
        float rightTopY = mSourcePoint.y;
        boundaryPointf[2] = calcRotatePoint(rightTopX, rightTopY, centerX, centerY, rotateAngle);

        boundaryPointf[3] = calcRotatePoint((leftTopX), leftTopY + height / 2, centerX, centerY, rotateAngle);
        boundaryPointf[4] = calcRotatePoint((rightTopX), rightTopY + height / 2, centerX, centerY, rotateAngle);

        boundaryPointf[5] = calcRotatePoint((leftTopX), leftTopY + height, centerX, centerY, rotateAngle);
        boundaryPointf[6] = calcRotatePoint((leftTopX + width / 2), leftTopY + height, centerX, centerY, rotateAngle);
        boundaryPointf[7] = calcRotatePoint((rightTopX), rightTopY + height, centerX, centerY, rotateAngle);

        // The rotate handle sits on the vertical center line, mCircleSpacing plus one label height
        // above the top edge; onDraw uses the same offset for the circle.
        boundaryPointf[8] = calcRotatePoint(centerX, leftTopY - mCircleSpacing - mTextBgHeight, centerX, centerY, rotateAngle);
        return boundaryPointf;
    }

    @Override
    public void appendPoint(PointF pointF) {
        // Stores the new point as the opposite corner, so dragging up or left gives a negative
        // width or height.
        width = pointF.x - mSourcePoint.x;
        height = pointF.y - mSourcePoint.y;
    }

    @Override
    public void copyShape(Shape src) {
        // Only the size is copied; the source point and angle of this shape stay as they are. The
        // cast fails unless src is a RectBoundaryShape.
        RectBoundaryShape rectShape = (RectBoundaryShape) src;
        width = rectShape.getWidth();
        height = rectShape.getHeight();
    }

    @Override
    public RectF getBoundary() {
        RectF boundaryRectF = new RectF();
        boundaryRectF.left = Math.min(mSourcePoint.x, (mSourcePoint.x + width));
        boundaryRectF.bottom = Math.max(mSourcePoint.y, (mSourcePoint.y + height));
        boundaryRectF.right = Math.max(mSourcePoint.x, (mSourcePoint.x + width));
        boundaryRectF.top = Math.min(mSourcePoint.y, (mSourcePoint.y + height));
        return boundaryRectF;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public ArrayList<PointF> getPoints() {
        // Returns a closed five-point outline that runs clockwise for a positive size; the first
        // and last entries are mSourcePoint itself, not new PointF objects.
        ArrayList<PointF> pointFArrayList = new ArrayList<>();
        pointFArrayList.add(mSourcePoint);
        pointFArrayList.add(new PointF(mSourcePoint.x + width, mSourcePoint.y));
        pointFArrayList.add(new PointF(mSourcePoint.x + width, mSourcePoint.y + height));
        pointFArrayList.add(new PointF(mSourcePoint.x, mSourcePoint.y + height));
        pointFArrayList.add(mSourcePoint);
        return pointFArrayList;
    }

    public int getScaleOperatorDir() {
        return scaleOperatorDir;
    }

    /**
     * * 返回参数4个结果，图形在x,y方向上伸长的倍数（2表示伸长2倍，反之表示缩短2倍）；x,y方向上位移的距离；
     * * 同时也存在变化特殊状态，即上下，左右倒转的状态，同样返回缩放的倍数
     * * 均为顺时针加角度
     *
     * @param x 当前触摸点坐标x
     * @param y 当前触摸点坐标y
     * @return 返回收缩参数，无操作方向或触摸点过于接近对边时返回null
     */
    public float[] getScaleParams(float x, float y) {
        float scaleX = 1, scaleY = 1;       //x,y方向上缩放量
        float moveX = 0, moveY = 0;         //x,y方向上位移量
        // With no handle chosen there is nothing to scale.
        if (scaleOperatorDir < 0) {
            return null;
        }
        // Handle positions are recomputed with the current angle, and each distance below is
        // projected onto the rotated axes by cos and sin.
        PointF[] boundaryPointfs = getRotateBoundaryPoint();
        float angle = (float) (rotateAngle * Math.PI / 180); //旋转弧度
        float cos = (float) Math.cos(angle);     // 角度的余弦
        float sin = (float) Math.sin(angle);     // 角度的正弦
        switch (scaleOperatorDir) {
            case SCALE_OPERATOR_LEFT_TOP:      //左上
            case SCALE_OPERATOR_RIGHT_TOP:     //右上
            case SCALE_OPERATOR_LEFT_BOTTOM:   //左下
            case SCALE_OPERATOR_RIGHT_BOTTOM:  //右下
                // Each corner check measures the touch against the opposite edges on both axes.
                // With source (100,100), width 200 and height 100, dragging the left-top corner to
                // x 298 is within 3 of the right edge at 300, so the method returns null.
                if (SCALE_OPERATOR_LEFT_TOP == scaleOperatorDir &&
                        (Math.abs((mSourcePoint.x + width) - x) < miniScaleTo || Math.abs((mSourcePoint.y + height) - y) < miniScaleTo)) {
                    return null;
                }
                if (SCALE_OPERATOR_RIGHT_BOTTOM == scaleOperatorDir && (Math.abs(mSourcePoint.x - x) < miniScaleTo || Math.abs(mSourcePoint.y - y) < miniScaleTo)) {
                    return null;
                }
                if (SCALE_OPERATOR_LEFT_BOTTOM == scaleOperatorDir &&
                        (Math.abs((mSourcePoint.x + width) - x) < miniScaleTo || Math.abs(mSourcePoint.y - y) < miniScaleTo)) {
                    return null;
                }
                if (SCALE_OPERATOR_RIGHT_TOP == scaleOperatorDir && (Math.abs(mSourcePoint.x - x) < miniScaleTo ||
                        Math.abs((mSourcePoint.y + height) - y) < miniScaleTo)) {
                    return null;
                }
                //相应的方向点，对比位移方向量
                int moveStartIndex = 0;
                float xMoveSign = 1, yMoveSign = 1;   //位移方向
                //反转后的操作方向：水平竖直均反转，仅水平反转，仅竖直反转
                int reverseXYDir = SCALE_OPERATOR_RIGHT_BOTTOM;
                int reverseXDir = SCALE_OPERATOR_RIGHT_TOP;
                int reverseYDir = SCALE_OPERATOR_LEFT_BOTTOM;
                switch (scaleOperatorDir) {
                    case SCALE_OPERATOR_LEFT_TOP:      //左上
                        moveStartIndex = 0;
                        yMoveSign = -1;
                        break;
                    case SCALE_OPERATOR_RIGHT_TOP:     //右上
                        moveStartIndex = 2;
                        xMoveSign = -1;
                        yMoveSign = -1;
                        reverseXYDir = SCALE_OPERATOR_LEFT_BOTTOM;
                        reverseXDir = SCALE_OPERATOR_LEFT_TOP;
                        reverseYDir = SCALE_OPERATOR_RIGHT_BOTTOM;
                        break;
                    case SCALE_OPERATOR_LEFT_BOTTOM:   //左下
                        moveStartIndex = 5;
                        reverseXYDir = SCALE_OPERATOR_RIGHT_TOP;
                        reverseXDir = SCALE_OPERATOR_RIGHT_BOTTOM;
                        reverseYDir = SCALE_OPERATOR_LEFT_TOP;
                        break;
                    case SCALE_OPERATOR_RIGHT_BOTTOM:  //右下
                        moveStartIndex = 7;
                        xMoveSign = -1;
                        reverseXYDir = SCALE_OPERATOR_LEFT_TOP;
                        reverseXDir = SCALE_OPERATOR_LEFT_BOTTOM;
                        reverseYDir = SCALE_OPERATOR_RIGHT_TOP;
                        break;
                }
                //计算变量
                float distanceOfEndAndXMoveLine = xMoveSign * ((boundaryPointfs[0 + moveStartIndex].x - x) * cos + (boundaryPointfs[0 + moveStartIndex].y - y) * sin);     //有符号距离，下同
                float distanceOfEndAndYMoveLine = yMoveSign * ((boundaryPointfs[0 + moveStartIndex].x - x) * sin + (y - boundaryPointfs[0 + moveStartIndex].y) * cos);

                // Factor = (distance + size) / size: with width 200 and height 100 the example
                // gives scaleX 220/200 = 1.1 and scaleY 110/100 = 1.1. The offsets are the raw
                // distances. The method expects non-zero width and height, the case isValid
                // accepts.
                scaleX = (distanceOfEndAndXMoveLine + width) / width;         //x方向正常缩放倍数
                moveX = distanceOfEndAndXMoveLine;        //x方向上位移量
                scaleY = (distanceOfEndAndYMoveLine + height) / height;       //y方向正常缩放倍数
                moveY = distanceOfEndAndYMoveLine;        //y方向上位移量
                // A negative factor means the drag passed the opposite edge. The stored handle
                // flips to the mirrored corner for the next call, but this call still returns the
                // negative factor. For example, left-top dragged past the right edge becomes
                // right-top.
                if (scaleX < 0 && scaleY < 0) {               //超出水平与竖直反向的界限，改变为点对角类型
                    scaleOperatorDir = reverseXYDir;
                } else if (scaleX < 0) {                      //超出水平方向反向界限，改变点方向为水平方向的相反方向
                    scaleOperatorDir = reverseXDir;
                } else if (scaleY < 0) {                      //超出竖直方向反向界限，改变点方向为竖直方向的相反方向
                    scaleOperatorDir = reverseYDir;
                }
                // Proportional mode copies the x factor to y and rebuilds the y offset from it:
                // scaleX 1.1 with height 100 gives moveY 10.
                if (isRatioScaleEnable) {
                    //重新计算回来位移量，按照x方向缩放量等比例缩放
                    moveY = (scaleX - 1) * height;
                    scaleY = scaleX;
                }
                break;
            case SCALE_OPERATOR_MIDDLE_TOP:    //中上
            case SCALE_OPERATOR_MIDDLE_BOTTOM: //中下
                if (SCALE_OPERATOR_MIDDLE_TOP == scaleOperatorDir &&
                        Math.abs((mSourcePoint.y + height) - y) < miniScaleTo) {
                    return null;
                }
                if (SCALE_OPERATOR_MIDDLE_BOTTOM == scaleOperatorDir &&
                        Math.abs(mSourcePoint.y - y) < miniScaleTo) {
                    return null;
                }
                //相应的方向点
                int YScalePointStartIndex = 6;
                float yAxisSign = 1;
                switch (scaleOperatorDir) {
                    case SCALE_OPERATOR_MIDDLE_TOP:    //中上
                        YScalePointStartIndex = 1;
                        yAxisSign = -1;
                        break;
                    case SCALE_OPERATOR_MIDDLE_BOTTOM: //中下
                        break;
                }
                //计算变量--相对xoy坐标系的y方向有符号距离
                float distanceOfEndAndYAxis = yAxisSign * ((boundaryPointfs[YScalePointStartIndex].x - x) * sin - (boundaryPointfs[YScalePointStartIndex].y - y) * cos);
                scaleY = (distanceOfEndAndYAxis + height) / height; //y方向上缩放
                // Zero counts as crossing for the top handle but not for the bottom one, so the
                // code flips at most once at the exact edge.
                if (SCALE_OPERATOR_MIDDLE_TOP == scaleOperatorDir) {
                    //跨越界线时改为相反方向
                    scaleOperatorDir = scaleY > 0 ? SCALE_OPERATOR_MIDDLE_TOP : SCALE_OPERATOR_MIDDLE_BOTTOM;
                } else {
                    scaleOperatorDir = scaleY >= 0 ? SCALE_OPERATOR_MIDDLE_BOTTOM : SCALE_OPERATOR_MIDDLE_TOP;
                }
                moveY = distanceOfEndAndYAxis; //y方向上位移
                break;
            case SCALE_OPERATOR_LEFT_MIDDLE:   //左中
            case SCALE_OPERATOR_RIGHT_MIDDLE:  //右中
                if (SCALE_OPERATOR_LEFT_MIDDLE == scaleOperatorDir &&
                        Math.abs((mSourcePoint.x + width) - x) < miniScaleTo) {
                    return null;
                }
                // This check uses <= where the other edge checks use <, so the right handle
                // returns null already at exactly 3 units from the left edge.
                if (SCALE_OPERATOR_RIGHT_MIDDLE == scaleOperatorDir && Math.abs(mSourcePoint.x - x) <= miniScaleTo) {
                    return null;
                }
                //相应的方向点
                int XScalePointStartIndex = 3;
                float xAxisSign = 1;
                switch (scaleOperatorDir) {
                    case SCALE_OPERATOR_LEFT_MIDDLE:   //左中
                        break;
                    case SCALE_OPERATOR_RIGHT_MIDDLE:  //右中
                        XScalePointStartIndex = 4;
                        xAxisSign = -1;
                        break;
                }
                //计算变量--相对xoy坐标系的x方向有符号距离
                float distanceOfEndAndXAxis = xAxisSign * ((boundaryPointfs[XScalePointStartIndex].x - x) * cos + (boundaryPointfs[XScalePointStartIndex].y - y) * sin);
                scaleX = (distanceOfEndAndXAxis + width) / width; //x方向上缩放
                if (SCALE_OPERATOR_LEFT_MIDDLE == scaleOperatorDir) {
                    //跨越界线时改为相反方向
                    scaleOperatorDir = scaleX > 0 ? SCALE_OPERATOR_LEFT_MIDDLE : SCALE_OPERATOR_RIGHT_MIDDLE;
                } else {
                    scaleOperatorDir = scaleX >= 0 ? SCALE_OPERATOR_RIGHT_MIDDLE : SCALE_OPERATOR_LEFT_MIDDLE;
                }
                moveX = distanceOfEndAndXAxis; //x方向上位移
                scaleY = 1;
                break;
            case ROTATE_OPERATOR:
                float centerX = mSourcePoint.x + width / 2f;
                float centerY = mSourcePoint.y + height / 2f;
                // Writes the new angle straight into rotateAngle from the center, a reference
                // point on the vertical line through it, and the touch; the returned array stays
                // {1, 1, 0, 0}.
                rotateAngle = getIncludedAngle(centerX, centerY, centerX, (1 - mCircleSpacing - mTextBgHeight), x, y);
                break;
            default:
                break;
        }
        // Order is {scaleX, scaleY, moveX, moveY}, and an axis that is not dragged keeps factor 1
        // and offset 0.
        return new float[]{scaleX, scaleY, moveX, moveY};
    }

    public float getWidth() {
        return width;
    }

    @Override
    public boolean isBoundaryOverlap(RectF rect) {
        // Two axis-aligned boxes overlap unless one lies fully on one side of the other; shared
        // edges count as overlap. Rotation is ignored.
        float left, top, right, bottom;
        left = Math.min((mSourcePoint.x), mSourcePoint.x + width);
        right = Math.max((mSourcePoint.x), mSourcePoint.x + width);
        top = Math.min((mSourcePoint.y), mSourcePoint.y + height);
        bottom = Math.max((mSourcePoint.y), mSourcePoint.y + height);
        return !(rect.right < left || rect.bottom < top || right < rect.left || bottom < rect.top);
    }

    @Override
    public boolean isInBoundary(float x, float y) {
        // Inclusive test against the unrotated, normalized box.
        float left = Math.min((mSourcePoint.x), mSourcePoint.x + width);
        float right = Math.max((mSourcePoint.x), mSourcePoint.x + width);
        float top = Math.min((mSourcePoint.y), mSourcePoint.y + height);
        float bottom = Math.max((mSourcePoint.y), mSourcePoint.y + height);

        return left <= x && right >= x && top <= y && bottom >= y;
    }

    @Override
    public boolean isTouchShape(float x, float y) {
        // Always false, so a touch never selects this frame by its outline.
        return false;
    }

    /**
     * 获取当前点所处的缩放或旋转操作点，不在范围内返回-1
     */
    public int isInScaleRect(float x, float y) {
        float left;
        float top;
        left = mSourcePoint.x;
        top = mSourcePoint.y;
        // A local variable shadows the field, so hit testing never changes the stored drag handle;
        // the caller has to pass the result to setScaleOperatorDir.
        int scaleOperatorDir = -1;
        PointF[] boundaryPointfs = getRotateBoundaryPoint();
        // Handles are checked in array order and the first hit wins, each with an axis-aligned box
        // reaching 25 units around the rotated point. On a 30-unit-wide frame the top-left and
        // top-middle boxes overlap, so a touch 14 units right of the corner returns LEFT_TOP.
        if (x >= boundaryPointfs[0].x - SCALE_OPERATOR_RECT_HALF_WIDTH - REDUNDANT_WIDTH && x <= boundaryPointfs[0].x + SCALE_OPERATOR_RECT_HALF_WIDTH + REDUNDANT_WIDTH &&
                y >= boundaryPointfs[0].y - SCALE_OPERATOR_RECT_HALF_WIDTH - REDUNDANT_WIDTH && y <= boundaryPointfs[0].y + SCALE_OPERATOR_RECT_HALF_WIDTH + REDUNDANT_WIDTH) {
            scaleOperatorDir = SCALE_OPERATOR_LEFT_TOP;        //左上
        } else if (x >= boundaryPointfs[1].x - SCALE_OPERATOR_RECT_HALF_WIDTH - REDUNDANT_WIDTH && x <= boundaryPointfs[1].x + SCALE_OPERATOR_RECT_HALF_WIDTH + REDUNDANT_WIDTH &&
                y >= boundaryPointfs[1].y - SCALE_OPERATOR_RECT_HALF_WIDTH - REDUNDANT_WIDTH && y <= boundaryPointfs[1].y + SCALE_OPERATOR_RECT_HALF_WIDTH + REDUNDANT_WIDTH) {
            scaleOperatorDir = SCALE_OPERATOR_MIDDLE_TOP;        //中上
        } else if (x >= boundaryPointfs[2].x - SCALE_OPERATOR_RECT_HALF_WIDTH - REDUNDANT_WIDTH && x <= boundaryPointfs[2].x + SCALE_OPERATOR_RECT_HALF_WIDTH + REDUNDANT_WIDTH &&
                y >= boundaryPointfs[2].y - SCALE_OPERATOR_RECT_HALF_WIDTH - REDUNDANT_WIDTH && y <= boundaryPointfs[2].y + SCALE_OPERATOR_RECT_HALF_WIDTH + REDUNDANT_WIDTH) {
            scaleOperatorDir = SCALE_OPERATOR_RIGHT_TOP;         //右上
        } else if (x >= boundaryPointfs[3].x - SCALE_OPERATOR_RECT_HALF_WIDTH - REDUNDANT_WIDTH && x <= boundaryPointfs[3].x + SCALE_OPERATOR_RECT_HALF_WIDTH + REDUNDANT_WIDTH &&
                y >= boundaryPointfs[3].y - SCALE_OPERATOR_RECT_HALF_WIDTH - REDUNDANT_WIDTH && y <= boundaryPointfs[3].y + SCALE_OPERATOR_RECT_HALF_WIDTH + REDUNDANT_WIDTH) {
            scaleOperatorDir = SCALE_OPERATOR_LEFT_MIDDLE;   //左中
        } else if (x >= boundaryPointfs[4].x - SCALE_OPERATOR_RECT_HALF_WIDTH - REDUNDANT_WIDTH && x <= boundaryPointfs[4].x + SCALE_OPERATOR_RECT_HALF_WIDTH + REDUNDANT_WIDTH &&
                y >= boundaryPointfs[4].y - SCALE_OPERATOR_RECT_HALF_WIDTH - REDUNDANT_WIDTH && y <= boundaryPointfs[4].y + SCALE_OPERATOR_RECT_HALF_WIDTH + REDUNDANT_WIDTH) {
            scaleOperatorDir = SCALE_OPERATOR_RIGHT_MIDDLE;      //右中
        } else if (x >= boundaryPointfs[5].x - SCALE_OPERATOR_RECT_HALF_WIDTH - REDUNDANT_WIDTH && x <= boundaryPointfs[5].x + SCALE_OPERATOR_RECT_HALF_WIDTH + REDUNDANT_WIDTH &&
                y >= boundaryPointfs[5].y - SCALE_OPERATOR_RECT_HALF_WIDTH - REDUNDANT_WIDTH && y <= boundaryPointfs[5].y + SCALE_OPERATOR_RECT_HALF_WIDTH + REDUNDANT_WIDTH) {
            scaleOperatorDir = SCALE_OPERATOR_LEFT_BOTTOM;    //左下
        } else if (x >= boundaryPointfs[6].x - SCALE_OPERATOR_RECT_HALF_WIDTH - REDUNDANT_WIDTH && x <= boundaryPointfs[6].x + SCALE_OPERATOR_RECT_HALF_WIDTH + REDUNDANT_WIDTH &&
                y >= boundaryPointfs[6].y - SCALE_OPERATOR_RECT_HALF_WIDTH - REDUNDANT_WIDTH && y <= boundaryPointfs[6].y + SCALE_OPERATOR_RECT_HALF_WIDTH + REDUNDANT_WIDTH) {
            scaleOperatorDir = SCALE_OPERATOR_MIDDLE_BOTTOM;     //中下
        } else if (x >= boundaryPointfs[7].x - SCALE_OPERATOR_RECT_HALF_WIDTH - REDUNDANT_WIDTH && x <= boundaryPointfs[7].x + SCALE_OPERATOR_RECT_HALF_WIDTH + REDUNDANT_WIDTH &&
                y >= boundaryPointfs[7].y - SCALE_OPERATOR_RECT_HALF_WIDTH - REDUNDANT_WIDTH && y <= boundaryPointfs[7].y + SCALE_OPERATOR_RECT_HALF_WIDTH + REDUNDANT_WIDTH) {
            scaleOperatorDir = SCALE_OPERATOR_RIGHT_BOTTOM;      //右下
        } else if (x >= boundaryPointfs[8].x - mTextBgHeight / 3 && x <= boundaryPointfs[8].x + mTextBgHeight / 3 &&
                y >= boundaryPointfs[8].y - mTextBgHeight / 3 && y <= boundaryPointfs[8].y + mTextBgHeight / 3 + SCALE_OPERATOR_RECT_HALF_WIDTH + REDUNDANT_WIDTH) {
            // The rotate box reaches only a third of the label height around the circle, but 25
            // units further downward toward the frame. It returns a code only when rotation is
            // enabled.
            scaleOperatorDir = isRotateEnable ? ROTATE_OPERATOR : -1;      //旋转
        } else {
            scaleOperatorDir = -1;   //不在范围值
        }
        return scaleOperatorDir;
    }

    public boolean isScaleEnable() {
        return this.isScaleEnable;
    }

    @Override
    public boolean isValid() {
        // A zero extent on either axis makes the frame invalid; negative extents are allowed.
        return !(width == 0 || height == 0);
    }

    @Override
    public void moveShapeBy(float dx, float dy) {
        // Only the source point moves, so the signed size and the angle are kept.
        mSourcePoint.x += dx;
        mSourcePoint.y += dy;
    }

    @Override
    public void onDraw(Canvas canvas, Matrix matrix) {
        onDraw(canvas, matrix, null);
    }

    @Override
    public void onDraw(Canvas canvas, Matrix matrix, ShapeRegionInfo info) {
        // 只取两个对角点
        float[] xyArr = new float[]{mSourcePoint.x, mSourcePoint.y,
                mSourcePoint.x + width, mSourcePoint.y + height
        };
        // Only the two opposite corners are mapped, so the matrix is assumed to keep the frame
        // axis-aligned; min and max then normalize a negative size.
        matrix.mapPoints(xyArr);
        float left = Math.min(xyArr[0], xyArr[2]);
        float right = Math.max(xyArr[0], xyArr[2]);
        float top = Math.min(xyArr[1], xyArr[3]);
        float bottom = Math.max(xyArr[1], xyArr[3]);
        float WidthRect = right - left;
        float HeightRect = bottom - top;
        // Every path after save ends in restore, including the early return when scaling is
        // disabled, so canvas changes do not leak to other shapes.
        canvas.save();
        //先调整画布旋转中心点
        canvas.translate(mCenterX = (left + right) / 2f, mCenterY = (top + bottom) / 2f);
        //设置画布旋转角度
        canvas.rotate(rotateAngle);

        // Only the left-middle and top-middle results are used: their distances from the center
        // give the half width and half height after rotation.
        PointF[] pointFS = new PointF[3];
        pointFS[0] = calcRotatePoint(left, top, mCenterX, mCenterY, rotateAngle);
        pointFS[1] = calcRotatePoint(left, mCenterY, mCenterX, mCenterY, rotateAngle);
        pointFS[2] = calcRotatePoint(mCenterX, top, mCenterX, mCenterY, rotateAngle);

        // Math.abs before squaring does not change the result.
        float leftDx = Math.abs(mCenterX - pointFS[1].x);
        float leftDy = Math.abs(mCenterY - pointFS[1].y);
        double distanceCenterAndLeftPoint = Math.sqrt(leftDx * leftDx + leftDy * leftDy);
        double distanceCenterAndTopPoint = Math.sqrt(Math.pow(Math.abs(mCenterX - pointFS[2].x), 2) + Math.pow(Math.abs(mCenterY - pointFS[2].y), 2));

        float dx_LeftCenter = Math.round(distanceCenterAndLeftPoint);
        float dy_TopCenter = Math.round(distanceCenterAndTopPoint);

        // When the rounded distances equal half the width and height, the origin now sits at the
        // frame's rotated top-left corner.
        canvas.translate(-dx_LeftCenter, -dy_TopCenter);

        textX = -dx_LeftCenter;
        textY = -dy_TopCenter;

        // Shifting the edges by center minus the half sizes puts the frame at local coordinates: a
        // 200 by 100 frame becomes left 0, top 0, right 200, bottom 100.
        mRotateDeviationX = mCenterX - dx_LeftCenter;
        mRotateDeviationY = mCenterY - dy_TopCenter;
        left = left - mRotateDeviationX;
        top = top - mRotateDeviationY;
        right = right - mRotateDeviationX;
        bottom = bottom - mRotateDeviationY;

        // Labels are skipped while the frame is rotated, so they always stay axis-aligned above
        // the top edge.
        if (rotateAngle == 0 && ownerList != null && ownerList.size() > 0 && isShowPaintOwnerEnable) {
            int row = 1;
            float width = 0;
            for (int i = 0; i < ownerList.size(); i++) { //顺序绘制
                // Each pill is the text width plus left padding on both sides; an empty name gives
                // a padding-only pill.
                float strWidth = TextUtils.isEmpty(ownerList.get(i)) ? 0 : mPaintText.measureText(ownerList.get(i));
                strWidth = strWidth + 2 * mTextLeftPadding;
                float bgLeft = left + width;
                // Rows stack upward: row 1 sits one label height plus spacing above the top edge,
                // and row 2 sits twice that.
                float bgTop = top - row * (mTextSpacingHeight + mTextBgHeight);
                float bgBottom = mTextBgHeight + bgTop;
                RectF bgRectF = new RectF(bgLeft, bgTop, bgLeft + strWidth, bgBottom);
                canvas.drawRoundRect(bgRectF, mTextSpacingHeight, mTextSpacingHeight, mPaintTextBg);
                float x = bgLeft + mTextLeftPadding;
                float y = bgBottom - mTextTopPadding - mTextSpacingHeight;
                // An empty name does not advance the running width, so the next label is drawn
                // over its pill.
                if (!TextUtils.isEmpty(ownerList.get(i))) {
                    canvas.drawText(ownerList.get(i), x, y, mPaintText);
                    width = width + strWidth + mTextSpacingWidth;
                    // Once the running width reaches 480 canvas units, the next label wraps to a
                    // new row above; the label that crossed the limit stays on the current row.
                    if (width >= 480) {
                        width = 0;
                        row++;
                    }
                }
            }
        }

        // The handle circle is centered mCircleSpacing plus one label height above the top edge,
        // matching point 8 of getRotateBoundaryPoint; a line joins its bottom to the top edge.
        if (isRotateEnable) {
            mCircleCenterX = (left + right) / 2f;
            mCircleCenterY = top - mCircleSpacing - mTextBgHeight;
            //旋转起点
            canvas.drawCircle(mCircleCenterX, mCircleCenterY, mTextBgHeight / 3f, scalePointPaint);
            canvas.drawLine(mCircleCenterX, mCircleCenterY + mTextBgHeight / 3, (left + right) / 2, top, mPaint);
            // The angle label shows rotateAngle cut to an int by the cast, on a pill to the right
            // of the circle.
            float strWidth = mPaintText.measureText(String.valueOf((int) rotateAngle));
            strWidth = strWidth + 2 * mTextLeftPadding;
            float bgLeft = mCircleCenterX + mTextHeight / 3 * 2;
            float bgTop = mCircleCenterY + mTextBgHeight / 2 - mTextSpacingHeight - mTextBgHeight;
            float bgBottom = mTextBgHeight + bgTop;
            RectF bgRectF = new RectF(bgLeft, bgTop, bgLeft + strWidth, bgBottom);
            canvas.drawRoundRect(bgRectF, mTextSpacingHeight, mTextSpacingHeight, mPaintTextBg);
            float x = bgLeft + mTextLeftPadding;
            float y = bgBottom - mTextTopPadding - mTextSpacingHeight;
            canvas.drawText(String.valueOf((int) rotateAngle), x, y, mPaintText);
        }
        // The outline is drawn after the labels and the rotate handle, so it lies on top of them.
        canvas.drawRect((left), (top), (right), (bottom), mPaint);
        // With scaling off, only the outline, labels and rotate handle are shown, and no resize
        // handles.
        if (!isScaleEnable) {
            canvas.restore();
            return;
        }
        //左上
        canvas.drawRect(left - SCALE_OPERATOR_RECT_HALF_WIDTH, top - SCALE_OPERATOR_RECT_HALF_WIDTH, left + SCALE_OPERATOR_RECT_HALF_WIDTH, top + SCALE_OPERATOR_RECT_HALF_WIDTH, scalePointPaint);
        //右上
        canvas.drawRect(right - SCALE_OPERATOR_RECT_HALF_WIDTH, top - SCALE_OPERATOR_RECT_HALF_WIDTH, right + SCALE_OPERATOR_RECT_HALF_WIDTH, top + SCALE_OPERATOR_RECT_HALF_WIDTH, scalePointPaint);
        //右下
        canvas.drawRect(right - SCALE_OPERATOR_RECT_HALF_WIDTH, bottom - SCALE_OPERATOR_RECT_HALF_WIDTH, right + SCALE_OPERATOR_RECT_HALF_WIDTH, bottom + SCALE_OPERATOR_RECT_HALF_WIDTH, scalePointPaint);
        //左下
        canvas.drawRect(left - SCALE_OPERATOR_RECT_HALF_WIDTH, bottom - SCALE_OPERATOR_RECT_HALF_WIDTH, left + SCALE_OPERATOR_RECT_HALF_WIDTH, bottom + SCALE_OPERATOR_RECT_HALF_WIDTH, scalePointPaint);
        //上侧中心
        canvas.drawRect(left + Math.abs(WidthRect / 2) - SCALE_OPERATOR_RECT_HALF_WIDTH, top - SCALE_OPERATOR_RECT_HALF_WIDTH,
                left + Math.abs(WidthRect / 2) + SCALE_OPERATOR_RECT_HALF_WIDTH, top + SCALE_OPERATOR_RECT_HALF_WIDTH, scalePointPaint);
        //左侧中心
        canvas.drawRect(left - SCALE_OPERATOR_RECT_HALF_WIDTH, top + Math.abs(HeightRect / 2) - SCALE_OPERATOR_RECT_HALF_WIDTH,
                left + SCALE_OPERATOR_RECT_HALF_WIDTH, top + Math.abs(HeightRect / 2) + SCALE_OPERATOR_RECT_HALF_WIDTH, scalePointPaint);
        //右侧中心
        canvas.drawRect(right - SCALE_OPERATOR_RECT_HALF_WIDTH, top + Math.abs(HeightRect / 2) - SCALE_OPERATOR_RECT_HALF_WIDTH,
                right + SCALE_OPERATOR_RECT_HALF_WIDTH, top + Math.abs(HeightRect / 2) + SCALE_OPERATOR_RECT_HALF_WIDTH, scalePointPaint);
        //下侧中心
        canvas.drawRect(left + Math.abs(WidthRect / 2) - SCALE_OPERATOR_RECT_HALF_WIDTH, bottom - SCALE_OPERATOR_RECT_HALF_WIDTH,
                left + Math.abs(WidthRect / 2) + SCALE_OPERATOR_RECT_HALF_WIDTH, bottom + SCALE_OPERATOR_RECT_HALF_WIDTH, scalePointPaint);
        // Balances the save above, which undoes both translations and the rotation.
        canvas.restore();
    }

    @Override
    public void scaleShapeBy(int operator, float x, float y, float scaleX, float scaleY, RectF newBoundary, boolean isProportionZoom) {
    }

    @Override
    public void setAngle(float angle) {
        rotateAngle = angle;
    }

    public void setBoundaryRect(RectF rectF) {
        // A null rect leaves the shape unchanged; otherwise the size comes from a RectF, so it is
        // not negative when the rect is sorted.
        if (rectF == null) {
            return;
        }
        this.mSourcePoint.x = rectF.left;
        this.mSourcePoint.y = rectF.top;
        // The source point is mutated in place, so anyone holding mSourcePoint, such as a
        // getPoints result, sees the new corner.
        this.width = rectF.width();
        this.height = rectF.height();
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOwnerList(List<String> ownerList) {
        this.ownerList = ownerList;
    }

    public void setRatioScaleEnable(boolean ratioScaleEnable) {
        isRatioScaleEnable = ratioScaleEnable;
    }

    public void setRotateEnable(boolean rotateEnable) {
        isRotateEnable = rotateEnable;
    }

    public void setScaleEnable(boolean scaleEnable) {
        this.isScaleEnable = scaleEnable;
    }

    /**
     * 设置当前操作的缩放方向
     *
     * @param scaleOperatorDir 缩放方向
     */
    public void setScaleOperatorDir(int scaleOperatorDir) {
        this.scaleOperatorDir = scaleOperatorDir;
    }

    /**
     * Reads mSourcePoint, so setSelectedStartPoint or setBoundaryRect must have set it first; an
     * end point above or left of the start gives negative sizes.
     */
    public void setSelectedEndPoint(int endX, int endY) {
        this.width = endX - this.mSourcePoint.x;
        this.height = endY - this.mSourcePoint.y;
    }

    public void setSelectedStartPoint(int startX, int startY) {
        // Replaces the PointF object instead of mutating it, so earlier getPoints results keep the
        // old corner.
        this.mSourcePoint = new PointF(startX, startY);
    }

    public void setShowPaintOwnerEnable(boolean showPaintOwnerEnable) {
        isShowPaintOwnerEnable = showPaintOwnerEnable;
    }

    /**
     * Sets the signed extent directly without checks; a zero value makes isValid false.
     */
    public void setWidth(int width) {
        this.width = width;
    }
}
