// Stand-in for haibin CalendarView (com.haibin.calendarview.CalendarLayout), which Maven does not serve: the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The vertical container that holds a CalendarView and the content below it. */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This only stacks its children, while the library's CalendarLayout also folds the month
        // view into a week view on a vertical drag.
        setOrientation(VERTICAL);
    }
}
