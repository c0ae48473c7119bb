/*
 * Plays view animations defined as animation resources. The two shortcuts pass the top and bottom
 * slide resources with no listener, and runSimpleAnimation loads any resource, attaches the
 * listener and starts it on the view.
 */
package com.cydeto.student.course.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cydeto.student.course.R;

/**
 * Slides bars in and out of the screen by their own height.
 */
public final class SlideAnimationUtil {

    private SlideAnimationUtil() {
    }

    public static void slideInFromTop(Context context, View view) {
        runSimpleAnimation(context, view, R.anim.slide_from_top, null);
    }

    public static void slideInFromBottom(Context context, View view) {
        runSimpleAnimation(context, view, R.anim.slide_from_bottom, null);
    }

    /** Runs the animation resource on the view; the listener, if any, hears its start and end. */
    public static void runSimpleAnimation(Context context, View view, int animationId, Animation.AnimationListener listener) {
        // A new Animation is inflated on every call, so the listener belongs to this one run only.
        // A null listener means no callbacks.
        Animation animation = AnimationUtils.loadAnimation(context, animationId);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
