/*
 * XPopup callback with an added hook that receives the room number typed into the popup.
 */
package com.cydeto.student.course.ui.study.calendar;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class TempCourseCallback extends SimpleCallback {

    abstract void onInputComplete(String roomNumber);
}
