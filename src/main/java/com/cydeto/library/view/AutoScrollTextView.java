/*
 * Rotates a TextView through a list on a main-thread Handler: startAutoScroll schedules a Runnable
 * that posts itself again, and removeHandlerMessages ends the loop.
 */
package com.cydeto.library.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text that moves on to the next text of its list every few seconds, once
 * startAutoScroll has run, and back to the first after the last.
 */
public class AutoScrollTextView extends AppCompatTextView {
    private static final long INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> texts = new ArrayList<>();
    private int index;

    /**
     * Posts itself again every INTERVAL, so it keeps running until the handler's callbacks are
     * removed.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // An empty list changes nothing but keeps the loop going.
            if (!texts.isEmpty()) {
                // With three texts the index goes 0, 1, 2, 0.
                index = (index + 1) % texts.size();
                setText(texts.get(index));
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollTextView(Context context) {
        super(context);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the first text of the list at once. */
    public void setTextList(List<String> list) {
        texts.clear();
        // The list is copied, so later edits to the caller's list do not show.
        texts.addAll(list);
        index = 0;
        setText(texts.isEmpty() ? "" : texts.get(0));
    }

    public void startAutoScroll() {
        // Removing first keeps repeated starts from running two loops.
        handler.removeCallbacks(next);
        handler.postDelayed(next, INTERVAL);
    }

    public void removeHandlerMessages() {
        // A null token clears everything queued on this handler, which stops the loop.
        handler.removeCallbacksAndMessages(null);
    }
}
