package com.cydeto.student.course.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The app's JZ player, in layouts and for full-screen playback (JzvdStd.startFullscreenDirectly).
 */
public class JzvdStdSpeed extends JzvdStd {

    public JzvdStdSpeed(Context context) {
        super(context);
    }

    public JzvdStdSpeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
