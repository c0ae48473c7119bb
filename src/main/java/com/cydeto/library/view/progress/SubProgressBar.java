/*
 * A ProgressBar that builds two default stages and a white line paint and pink text paint at
 * construction, while its drawing is left entirely to the standard ProgressBar.
 */
package com.cydeto.library.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class SubProgressBar extends ProgressBar {

    private Paint linePaint;
    private Paint textPaint;
    private List<Stage> stages;

    public SubProgressBar(Context context) {
        super(context);

        init();
    }

    public SubProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public SubProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Runs from every constructor after super, so stages and paints exist before any draw; the
     * text size converts 7sp to pixels.
     */
    private void init() {
        stages = new ArrayList<>();
        stages.add(new Stage(20, "中"));
        stages.add(new Stage(30, "高"));

        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(1f);

        textPaint = new Paint();
        textPaint.setTextSize(SizeUtils.sp2px(7f));
        textPaint.setColor(Color.parseColor("#ffb3b9"));
    }

    /**
     * Only the base drawing runs here; the stages and paints are not read.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
