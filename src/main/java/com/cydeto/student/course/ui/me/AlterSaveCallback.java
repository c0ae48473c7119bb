/*
 * Popup callback; the name popups call its empty onClickSave with the saved text.
 */
package com.cydeto.student.course.ui.me;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class AlterSaveCallback extends SimpleCallback {

    public void onClickSave(Object content) {
    }
}
