/*
 * A JzvdStd player that swaps in its own layout, which holds a tv_speed view. init finds that view
 * and sends its clicks into the player's onClick. onClick calls super first so the standard
 * controls keep their handling, then advances the speed index, applies the speed and relabels the
 * button.
 */
package com.cydeto.student.course.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.cydeto.student.course.R;

/**
 * The standard player with a speed button (layout_std_speed): each tap on it sets the next speed
 * of 1.0, 1.25, 1.5, 2.0 and 0.75 times, and the button shows it.
 */
public class JzvdStdSpeed extends JzvdStd {
    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f, 0.75f};

    private TextView tvSpeed;
    /**
     * Starts at 0, which is 1.0x, the speed the button's string resource stands for.
     */
    private int speedIndex;

    public JzvdStdSpeed(Context context) {
        super(context);
    }

    public JzvdStdSpeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_std_speed;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        tvSpeed = findViewById(R.id.tv_speed);
        tvSpeed.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_speed) {
            // Wraps around the array: index 3 (2.0) becomes (3 + 1) % 5 = 4 (0.75), and the next
            // tap returns to 0.
            speedIndex = (speedIndex + 1) % SPEEDS.length;
            // Without a media interface the speed is not applied, but the index and label still
            // advance.
            if (mediaInterface != null) mediaInterface.setSpeed(SPEEDS[speedIndex]);
            // At index 0 the string resource is shown. Otherwise float concatenation gives labels
            // such as "1.25X" or "2.0X".
            tvSpeed.setText(speedIndex == 0 ? getContext().getString(R.string.video_speed) : SPEEDS[speedIndex] + "X");
        }
    }
}
