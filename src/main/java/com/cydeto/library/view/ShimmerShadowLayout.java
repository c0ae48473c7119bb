/*
 * Pulses the layout's alpha with a single ValueAnimator field that start, stop and detach all
 * share.
 */
package com.cydeto.library.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame around a member who is speaking: while its animation runs it pulses (fades out and
 * back in, over and over); stopped, it stands still, fully shown.
 */
public class ShimmerShadowLayout extends FrameLayout {
    private ValueAnimator animator;

    public ShimmerShadowLayout(Context context) {
        super(context);
    }

    public ShimmerShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        // A running animator is kept, so repeated calls do not start a second pulse.
        if (isAnimatorStart()) return;
        // Alpha goes from 1 to 0.3 over 600 ms, then REVERSE brings it back, so one full pulse
        // takes 1.2 s.
        animator = ValueAnimator.ofFloat(1f, 0.3f);
        animator.setDuration(600);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> setAlpha((float) a.getAnimatedValue()));
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            // Cancel leaves alpha wherever the pulse was, so it is set back to 1 below.
            animator.cancel();
            animator = null;
        }
        setAlpha(1f);
    }

    public boolean isAnimatorStart() {
        return animator != null && animator.isStarted();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the infinite animator when the view leaves its window.
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
