/*
 * Draws each day cell of the calendar month grid. A selected day gets a filled circle behind its
 * number. A day with a scheme gets a small dot near the bottom of the cell. Today gets an outlined
 * circle when it is neither selected nor has a scheme. onPreviewHook sets up the sizes and paints
 * that the draw methods share, so it must run before any drawing.
 */
package com.cydeto.student.course.ui.study

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

import com.blankj.utilcode.util.SizeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

import kotlin.ranges.coerceAtMost

class SimpleMonthView(context: Context) : MonthView(context) {


    private val pointPaint = Paint()

    private var pointRadius: Float = 0f

    private var radius = 0f

    override fun onPreviewHook() {
        // Two fifths of the smaller cell side, with integer division done first: for a 100x80
        // cell, 80/5 is 16, and times 2f gives 32f.
        radius = mItemWidth.coerceAtMost(mItemHeight) / 5 * 2f
        // The stroke style makes the today marker in onDrawText an outline, and pointPaint copies
        // this color so the dot matches.
        mSchemePaint.style = Paint.Style.STROKE
        pointRadius = SizeUtils.dp2px(3f).toFloat()
        pointPaint.isAntiAlias = true
        pointPaint.style = Paint.Style.FILL
        pointPaint.color = mSchemePaint.color
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        canvas.drawCircle(
            x + mItemWidth / 2.0f,
            y + mItemHeight / 2.0f,
            radius,
            mSelectedPaint
        )
        // In the calendar library, returning false means onDrawScheme is not called for this
        // selected cell, so its dot is not drawn.
        return false
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        // The dot is centered horizontally at four fifths of the cell height, for example y + 64
        // for an 80-pixel-high cell.
        canvas.drawCircle(
            x + mItemWidth / 2f,
            y + mItemHeight / 5f * 4f,
            pointRadius,
            pointPaint
        )
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val baselineY = mTextBaseLine + y
        val cx = x + mItemWidth / 2f
        val cy = y + mItemHeight / 2f
        val content = calendar.day.toString()

        if (isSelected) {
            canvas.drawText(content, cx, baselineY, mSelectTextPaint)
        } else if (hasScheme) {
            canvas.drawText(
                content, cx, baselineY,
                if (calendar.isCurrentDay) mCurDayTextPaint
                else if (calendar.isCurrentMonth) mSchemeTextPaint else mOtherMonthTextPaint
            )

        } else {
            canvas.drawText(
                content, cx, baselineY,
                if (calendar.isCurrentDay) mCurDayTextPaint
                else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
            )

            // The today outline is drawn only in this branch, so it does not appear when today is
            // selected or has a scheme.
            if (calendar.isCurrentDay) {
                canvas.drawCircle(cx, cy, radius, mSchemePaint)
            }
        }
    }
}
