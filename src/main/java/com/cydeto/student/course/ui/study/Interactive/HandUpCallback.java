/*
 * Popup callback that adds a handUp hook, which HandPopup runs after its confirm dismissal.
 */
package com.cydeto.student.course.ui.study.Interactive;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * @function: 举手回调
 */
public abstract class HandUpCallback extends SimpleCallback {
    abstract void handUp();
}
