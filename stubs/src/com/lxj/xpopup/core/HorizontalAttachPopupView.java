// Stand-in for XPopup (com.lxj.xpopup), which Maven does not serve: the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

/**
 * A popup shown beside the builder's atView: to its right when it fits, else to its left,
 * vertically centred on it and kept inside the window.
 */
public class HorizontalAttachPopupView extends BasePopupView {
    private final int[] anchor = new int[2];
    private final int[] self = new int[2];

    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View impl = getPopupImplView();
        View atView = popupInfo.atView;
        if (impl == null || atView == null) {
            return;
        }
        atView.getLocationInWindow(anchor);
        getLocationInWindow(self);
        int x = anchor[0] - self[0];
        int y = anchor[1] - self[1];
        int width = impl.getMeasuredWidth();
        int height = impl.getMeasuredHeight();
        int implLeft = x + atView.getWidth();
        if (implLeft + width > getWidth() && x - width >= 0) {
            implLeft = x - width;
        }
        int implTop = y + (atView.getHeight() - height) / 2;
        implTop = Math.max(getPaddingTop(), Math.min(implTop, getHeight() - getPaddingBottom() - height));
        impl.layout(implLeft, implTop, implLeft + width, implTop + height);
    }
}
