/*
 * A centered popup that only passes its context on to CenterPopupView.
 */
package com.cydeto.student.course.ui.home;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

/***
 * 描述 新人礼框弹
 */
public class NewGiftPopup extends CenterPopupView {

    public NewGiftPopup(Context context) {
        super(context);
    }

}
