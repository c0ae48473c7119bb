/*
 * Popup callback with two extra hooks, album or camera, that PickPhotoPopup calls.
 */
package com.cydeto.student.course.ui.me.realname;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class PickTypeCallback extends SimpleCallback {


    public abstract void onClickAlbum();

    public abstract void onClickPhoto();
}
