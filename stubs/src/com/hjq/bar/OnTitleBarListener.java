// Stand-in for TitleBar (com.hjq.bar), which Maven does not serve: the members this app calls.
package com.hjq.bar;

/** Clicks on the parts of a TitleBar. */
public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
