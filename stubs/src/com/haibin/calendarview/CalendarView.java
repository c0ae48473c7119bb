// Stand-in for haibin CalendarView (com.haibin.calendarview.CalendarView), which Maven does not serve: the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A month calendar: a week bar (Sunday first) above the month grid, drawn by the MonthView class
 * named by the app's `month_view` attribute (a plain one when absent). Today is selected at first;
 * a tap selects a day, a day of another month also moves to that month. Months run 1 to 12.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls this method because it sets no date range, while the library calls
         * it for a day outside the range it was given.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final MonthView mMonthView;
    private int mShowYear;
    private int mShowMonth;
    private Calendar mSelectedCalendar;
    private Map<String, Calendar> mSchemeDate = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnYearChangeListener mYearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(createWeekBar(context));
        mMonthView = createMonthView(context, attrs);
        mMonthView.mCalendarView = this;
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        show(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static LinearLayout createWeekBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setTextColor(0xFF999999);
            bar.addView(text, new LayoutParams(0, height, 1));
        }
        return bar;
    }

    /** The class named by `month_view` (the app's attribute, looked up by name), made with (Context). */
    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("month_view", "attr", context.getPackageName());
        String className = null;
        if (attrs != null && attr != 0) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attr});
            className = array.getString(0);
            array.recycle();
        }
        if (TextUtils.isEmpty(className)) return new DefaultMonthView(context);
        try {
            return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create month_view " + className, e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    public Calendar getSelectedCalendar() {
        return mSelectedCalendar;
    }

    /** Today's year. */
    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public Map<String, Calendar> getSchemeDate() {
        return mSchemeDate;
    }

    /** Marks the days of the map, keyed by Calendar.toString(); replaces the marks there were. */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        mSchemeDate = schemeDate == null ? new HashMap<>() : new HashMap<>(schemeDate);
        mMonthView.invalidate();
    }

    public void clearSchemeDate() {
        mSchemeDate = new HashMap<>();
        mMonthView.invalidate();
    }

    /** Shows today's month and selects today, unless it already is. */
    public void scrollToCurrent() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        int year = today.get(java.util.Calendar.YEAR);
        int month = today.get(java.util.Calendar.MONTH) + 1;
        int day = today.get(java.util.Calendar.DAY_OF_MONTH);
        if (mSelectedCalendar.isCurrentDay() && mShowYear == year && mShowMonth == month) return;
        select(year, month, day, false);
    }

    /** Shows the next month, selecting today in it or else its first day. */
    public void scrollToNext() {
        scrollMonths(1);
    }

    /** Shows the previous month, selecting today in it or else its first day. */
    public void scrollToPre() {
        scrollMonths(-1);
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day, false);
    }

    private void scrollMonths(int months) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mShowYear, mShowMonth - 1, 1);
        first.add(java.util.Calendar.MONTH, months);
        int year = first.get(java.util.Calendar.YEAR);
        int month = first.get(java.util.Calendar.MONTH) + 1;
        java.util.Calendar today = java.util.Calendar.getInstance();
        boolean hasToday = today.get(java.util.Calendar.YEAR) == year && today.get(java.util.Calendar.MONTH) + 1 == month;
        select(year, month, hasToday ? today.get(java.util.Calendar.DAY_OF_MONTH) : 1, false);
    }

    /** A tap on a day of the month view. */
    void onDayClick(Calendar day) {
        select(day.getYear(), day.getMonth(), day.getDay(), true);
    }

    /** Shows the day's month, selects the day, then tells the listeners. */
    private void select(int year, int month, int day, boolean isClick) {
        int oldYear = mShowYear;
        int oldMonth = mShowMonth;
        show(year, month, day);
        if (mSelectListener != null) mSelectListener.onCalendarSelect(mSelectedCalendar, isClick);
        if ((year != oldYear || month != oldMonth) && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
        if (year != oldYear && mYearChangeListener != null) mYearChangeListener.onYearChange(year);
    }

    /** Lays out the 6 weeks around the month and selects the day. */
    private void show(int year, int month, int day) {
        mShowYear = year;
        mShowMonth = month;
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(year, month - 1, 1);
        cursor.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - cursor.get(java.util.Calendar.DAY_OF_WEEK));
        mMonthView.mItems.clear();
        for (int i = 0; i < 42; i++) {
            mMonthView.mItems.add(day(cursor.get(java.util.Calendar.YEAR), cursor.get(java.util.Calendar.MONTH) + 1,
                    cursor.get(java.util.Calendar.DAY_OF_MONTH)));
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mSelectedCalendar = day(year, month, day);
        mMonthView.requestLayout();
        mMonthView.invalidate();
    }

    private Calendar day(int year, int month, int day) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentMonth(year == mShowYear && month == mShowMonth);
        calendar.setCurrentDay(year == today.get(java.util.Calendar.YEAR) && month == today.get(java.util.Calendar.MONTH) + 1
                && day == today.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }
}
