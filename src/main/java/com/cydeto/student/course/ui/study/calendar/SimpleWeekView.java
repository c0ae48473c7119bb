/*
 * Week-row version of the month cell style, with the same selection circle, scheme dot and "今"
 * text. The library's week callbacks pass only an x offset, so every vertical position is measured
 * from the top of the single row. Unlike the month view, text paints have no other-month case and
 * clicks are not throttled.
 */
package com.cydeto.student.course.ui.study.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * 周视图日历项的风格
 */
public class SimpleWeekView extends WeekView {
    private final Paint mPointPaint = new Paint();
    private final float mPointRadius = SizeUtils.dp2px(3);
    private final int mPadding = SizeUtils.dp2px(3);
    /**
     * Set in onPreviewHook and used as the selection circle radius.
     */
    private int mRadius;

    public SimpleWeekView(Context context) {
        super(context);
        //noinspection all //设定背景滤镜
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        //关闭字体加粗
        mCurMonthTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mSelectTextPaint.setFakeBoldText(false);
    }

    @Override
    protected void onPreviewHook() {
        //计算出 背景大小
        mRadius = Math.min(mItemWidth, mItemHeight) / 6 * 2 + 3;
        //标记画笔使用描边
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        //选中日绘制
        int cx = x + mItemWidth / 2;
        // No y offset is passed, so the center is half the row height from the top.
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        //绘制日历上的小标点
        if (isSelected(calendar)) {
            mPointPaint.setColor(Color.WHITE);
        } else {
            mPointPaint.setColor(0XFFFEC50B);
        }
        // The dot's center sits mPadding above the bottom of the row.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - mPadding, mPointRadius, mPointPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        // The row's baseline is used directly, with no vertical offset.
        final float baselineY = mTextBaseLine;
        final int cx = x + mItemWidth / 2;
        //获取日期显示文字
        String content = calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay());
        if (isSelected) {
            //绘制选中文字
            canvas.drawText(content, cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            //不同日期字体样式显示
            Paint paint;
            // There is no other-month branch: a scheme day that is not today always uses the
            // scheme paint.
            if (calendar.isCurrentDay()) {
                paint = mCurDayTextPaint;
            } else {
                paint = mSchemeTextPaint;
            }
            canvas.drawText(content, cx, baselineY, paint);
        } else {
            //不同日期字体样式显示
            Paint paint;
            // Today uses its own paint, and every other unselected day uses the current-month
            // paint.
            if (calendar.isCurrentDay()) {
                paint = mCurDayTextPaint;
            } else {
                paint = mCurMonthTextPaint;
            }
            canvas.drawText(content, cx, baselineY, paint);
        }
    }


}
