// Stand-in for haibin CalendarView (com.haibin.calendarview.BaseView), which Maven does not serve: the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * What the month and week views share: the paints and cell size their subclasses draw with, the
 * days shown (rows of 7, Sunday first) and the tap that selects the day under it.
 */
public abstract class BaseView extends View implements View.OnClickListener {

    /**
     * The colours are fixed here, while the library's BaseView takes its text and fill colours
     * from the CalendarView's XML attributes.
     */
    protected final Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC);
    protected final Paint mCurDayTextPaint = textPaint(0xFFFF5F40);
    protected final Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected final Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected final Paint mSelectedPaint = fillPaint(0xFFFCB400);
    protected final Paint mSchemePaint = fillPaint(0xFFFEC50B);

    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of the day text, from the top of a cell. */
    protected float mTextBaseLine;

    /** The days shown, row by row. */
    final List<Calendar> mItems = new ArrayList<>();
    CalendarView mCalendarView;

    private float mX = -1;
    private float mY = -1;

    public BaseView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint, mSchemeTextPaint}) {
            paint.setTextSize(textSize);
        }
        // The cell height is fixed at 50 dp and the text at 15 sp, while the library takes both
        // from the CalendarView's XML attributes.
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        setOnClickListener(this);
    }

    private static Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /** Runs before each drawing, once the cell size is known. */
    protected void onPreviewHook() {
    }

    protected boolean isSelected(Calendar calendar) {
        return mCalendarView != null && calendar.equals(mCalendarView.getSelectedCalendar());
    }

    boolean hasScheme(Calendar calendar) {
        return mCalendarView != null && mCalendarView.getSchemeDate().containsKey(calendar.toString());
    }

    int rows() {
        return mItems.size() / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * rows());
    }

    /** Sets the cell size and text baseline for the current width, then calls onPreviewHook. */
    void prepareDraw() {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_UP) {
            mX = event.getX();
            mY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    /** Selects the day under the last touch. */
    @Override
    public void onClick(View view) {
        if (mCalendarView == null || mItemWidth == 0 || mX < 0 || mY < 0) return;
        int column = Math.min((int) (mX / mItemWidth), 6);
        int row = (int) (mY / mItemHeight);
        int index = row * 7 + column;
        if (index < mItems.size()) mCalendarView.onDayClick(mItems.get(index));
    }
}
