/*
 * A popup callback that adds a notice for a picked grade, given as a dictionary entry.
 */
package com.cydeto.student.course.ui.home;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.cydeto.student.course.http.res.Dictionary;

@Deprecated
public abstract class PickGradeCallback extends SimpleCallback {
    public abstract void onPickGrade(Dictionary dictionary);
}
