// Stand-in for XPopup (com.lxj.xpopup), which Maven does not serve: the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

/** A popup whose view fills the window; the soft keyboard shrinks it rather than moving it. */
public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected void applyImplLayoutParams(FrameLayout.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onKeyboardHeightChange(int height) {
        if (getPopupImplView() == null) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getPopupImplView().getLayoutParams();
        params.bottomMargin = Math.max(0, height - getPaddingBottom());
        getPopupImplView().setLayoutParams(params);
    }
}
