/*
 * A SeekBar that overlays stage markers on its track: each stage's percentage maps to an x
 * position inside side padding, where a white tick and its label are drawn. Touches are swallowed.
 */
package com.cydeto.library.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class SubSeekBar extends AppCompatSeekBar {

    private Paint linePaint;
    private Paint textPaint;
    private List<Stage> stages;

    public SubSeekBar(Context context) {
        super(context);

        init();
    }

    public SubSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public SubSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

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

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect bounds = getThumb().getBounds();
        int height = getHeight();
        int width = getWidth();
        int centerY = bounds.centerY();

        // The thumb offset converted to dp gives the tick's half-height, and four times it gives
        // the side padding; for example, 8 gives 32 padding and ticks 16 high.
        int offset = SizeUtils.px2dp(getThumbOffset());
        for (int i = 0; i < stages.size(); i++) {
            int leftPadding = 4 * offset;
            // width left after the padding on both sides
            int usePixels = width - 2 * leftPadding;
            Stage stage = stages.get(i);
            // Example: width 432 with padding 32 leaves 368, so progress 20 gives 32 + 0.2 × 368 =
            // 105 after truncation.
            double ratio = stage.progress / 100d;
            int ratioX = (int)(leftPadding + ratio * usePixels);
            canvas.drawLine(ratioX, centerY - offset, ratioX, centerY + offset, linePaint);

            Rect textRect = new Rect();
            // Only the first character is measured, so each stage text needs at least one;
            // subtracting centerY centers that glyph on the view's mid-height.
            textPaint.getTextBounds(stage.text, 0, 1, textRect);
            canvas.drawText(stage.text, ratioX + textRect.centerX(), height / 2 - textRect.centerY(), textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Keeps the caller's list without invalidating, so the markers change on the next redraw;
     * onDraw needs the list to be non-null.
     */
    public void setStages(List<Stage> stages) {
        this.stages = stages;
    }
}
