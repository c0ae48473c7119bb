package com.cydeto.student.course.ui.study.live;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * 下课回调
 */
public abstract class FinishCourseCallback extends SimpleCallback{

    /**
     * 点击下课回调
     */
    public abstract void onClickFinish();
}
