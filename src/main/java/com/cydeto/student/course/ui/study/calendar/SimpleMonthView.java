/*
 * Draws each day cell of the calendar library's month view. The selected day gets a circle drawn
 * with a solid blur mask, scheme days get a small dot near the bottom, and the text is the day
 * number, or "今" for today. onPreviewHook sizes the selection circle from the cell size and sets
 * the scheme paint to stroke. The draw callbacks choose paints by selected, scheme, today and
 * month state, and onClick drops clicks that come within one second of the last accepted one.
 */
package com.cydeto.student.course.ui.study.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * 月视图日历项的风格
 */
public class SimpleMonthView extends MonthView {

    //绘制小圆点
    private final Paint mPointPaint = new Paint();
    /**
     * Set in onPreviewHook from the cell size and used as the selection circle radius.
     */
    private int mRadius;
    //小圆点半径
    private final float mPointRadius = SizeUtils.dp2px(3);
    //绘制偏移位
    private final int mPadding = SizeUtils.dp2px(3);
    //点击判断
    private long time = System.currentTimeMillis();

    public SimpleMonthView(Context context) {
        super(context);
        //使用自定义的背景
        //noinspection all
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
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        //选中日绘制
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        //绘制日历上的小标点
        if (isSelected(calendar)) {
            mPointPaint.setColor(Color.WHITE);
        } else {
            mPointPaint.setColor(0XFFFEC50B);
        }
        // The dot is centered horizontally, with its center mPadding above the cell's bottom edge.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - mPadding, mPointRadius, mPointPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        final float baselineY = mTextBaseLine + y;
        final int cx = x + mItemWidth / 2;
        //获取日期显示文字
        String content = calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay());
        if (isSelected) {
            //绘制选中文字
            canvas.drawText(content, cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            //不同日期字体样式显示
            Paint paint;
            // Today's paint wins over the scheme paint, and scheme days outside the current month
            // use the other-month paint.
            if (calendar.isCurrentDay()) {
                paint = mCurDayTextPaint;
            } else if (calendar.isCurrentMonth()) {
                paint = mSchemeTextPaint;
            } else {
                paint = mOtherMonthTextPaint;
            }
            canvas.drawText(content, cx, baselineY, paint);
        } else {
            //不同日期字体样式显示
            Paint paint;
            if (calendar.isCurrentDay()) {
                paint = mCurDayTextPaint;
            } else if (calendar.isCurrentMonth()) {
                paint = mCurMonthTextPaint;
            } else {
                paint = mOtherMonthTextPaint;
            }
            canvas.drawText(content, cx, baselineY, paint);
        }
    }

    @Override
    public void onClick(View view) {
        // With time at 10000 ms, a click at 10500 is ignored and time is unchanged; a click at
        // 11000 passes and resets time to 11000.
        if (System.currentTimeMillis() - time >= 1000) {
            time = System.currentTimeMillis();
            super.onClick(view);
        }
    }
}
