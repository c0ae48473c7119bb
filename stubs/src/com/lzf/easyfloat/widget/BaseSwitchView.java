// Stand-in for EasyFloat (com.lzf.easyfloat), which Maven does not serve: the members this app calls.
package com.lzf.easyfloat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The area a float is dragged onto to close it. */
public abstract class BaseSwitchView extends LinearLayout {

    public BaseSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
