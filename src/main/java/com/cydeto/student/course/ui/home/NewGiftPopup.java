package com.cydeto.student.course.ui.home;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.cydeto.student.course.R;

/***
 * 描述 新人礼框弹
 */
public class NewGiftPopup extends CenterPopupView {

    /**
     * Centered popup that shows the new-user gift (popup_new_user_coupe).
     */
    public NewGiftPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_new_user_coupe;
    }

}
