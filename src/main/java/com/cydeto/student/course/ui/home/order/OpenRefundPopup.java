/*
 * A centred XPopup whose content comes from popup_open_refund; once onCreate has run, tapping
 * tv_yes dismisses it.
 */
package com.cydeto.student.course.ui.home.order;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.cydeto.student.course.R;

/**
 * Tells that this order allows no refund; its one button closes it.
 */
public class OpenRefundPopup extends CenterPopupView {

    public OpenRefundPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_open_refund;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // super.onCreate runs first so the layout is inflated before tv_yes is looked up.
        findViewById(R.id.tv_yes).setOnClickListener(v -> dismiss());
    }
}
