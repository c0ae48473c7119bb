/*
 * Bottom sheet with three choices: cancel, album or camera. Album and camera first close the sheet
 * and then call the matching method of the PickTypeCallback set on the popup builder.
 */
package com.cydeto.student.course.ui.me.realname;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.cydeto.student.course.R;

public class PickPhotoPopup extends BottomPopupView {
    public PickPhotoPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The cast requires the builder's callback to be a PickTypeCallback.
        PickTypeCallback xPopupCallback = (PickTypeCallback) popupInfo.xPopupCallback;
        this.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        this.findViewById(R.id.tv_album).setOnClickListener(view -> dismissWith(xPopupCallback::onClickAlbum));
        this.findViewById(R.id.tv_photo).setOnClickListener(view -> dismissWith(xPopupCallback::onClickPhoto));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_real_name_auth_pick;
    }
}
