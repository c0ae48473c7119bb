/*
 * Adapts utilcode's single-tap debouncing to a one-method click callback for any number of views.
 */
package com.cydeto.library.rx;

import android.view.View;

import com.blankj.utilcode.util.ClickUtils;

/**
 * Click listeners that let one tap through and drop the repeats that follow it within a second,
 * so a double tap does not run an action twice.
 */
public final class RxView {

    private RxView() {
    }

    /**
     * It has one abstract method, so callers can pass a lambda.
     */
    public interface Action<T> {
        void onClick(T view);
    }

    public static void setOnClickListeners(Action<View> action, View... views) {
        ClickUtils.applySingleDebouncing(views, action::onClick);
    }
}
