/*
 * Popup callback that adds a hook to run after an order is cancelled.
 */
package com.cydeto.student.course.ui.home.order;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class CancelOrderCallback extends SimpleCallback {
    public abstract void onCancelSuccessful();
}
