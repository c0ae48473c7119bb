/*
 * Runs a runnable on the view's next animation frame through View.postOnAnimation.
 */
package com.baijiayun.brtm;

import android.view.View;

public class AnimationFrameUtils
{
    private static final int FRAME_INTERVAL = 16;//max - 60fps

    private static void postAnimated(View v, Runnable r) {
        v.postOnAnimation(r);
    }

    public static void postFrame(View v, Runnable r){
        postAnimated(v, r);
    }
}
