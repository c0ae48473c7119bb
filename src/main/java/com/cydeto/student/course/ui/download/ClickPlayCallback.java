/*
 * Popup callback that also receives a chapter's title and file path to play.
 */
package com.cydeto.student.course.ui.download;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class ClickPlayCallback extends SimpleCallback {
    public abstract void onClick(String title, String filePath);
}
