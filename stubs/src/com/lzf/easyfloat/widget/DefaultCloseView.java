// Stand-in for EasyFloat (com.lzf.easyfloat), which Maven does not serve: the members this app calls.
package com.lzf.easyfloat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Draws nothing here, unlike EasyFloat's, which paints the close zone itself.
 */
public class DefaultCloseView extends BaseSwitchView {

    public DefaultCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
