/*
 * A CardView that shrinks to 90% of its size over 80 ms when pressed and returns to full size on
 * release, while still passing each touch event to the normal CardView handling.
 */
package com.cydeto.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.cardview.widget.CardView;

public class ScaleCardView extends CardView {
    public ScaleCardView(Context context) {
        super(context);
    }

    public ScaleCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                animate().scaleX(0.9F).scaleY(0.9F).setDuration(80).start();
                // Returning true on DOWN claims the gesture so UP arrives here; super also
                // sees DOWN.
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_UP:
                // UP is not consumed here; it falls through to super, so click handling still runs
                // while the restore animation starts.
                animate().scaleX(1F).scaleY(1F).setDuration(80).start();
                break;
        }
        return super.onTouchEvent(event);
    }
}
