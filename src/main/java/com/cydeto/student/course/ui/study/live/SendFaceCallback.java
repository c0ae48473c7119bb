/*
 * Extends the XPopup callback with an abstract hook receiving the chosen face string.
 */
package com.cydeto.student.course.ui.study.live;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class SendFaceCallback extends SimpleCallback {

    public abstract void onClick(String faceStr);
}
