// Stand-in for ViewfinderView (com.king.view.viewfinderview), which Maven does not serve: what the scan layout needs.
package com.king.view.viewfinderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view over the camera preview; the layout inflates it and the binding holds it. */
public class ViewfinderView extends View {

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
