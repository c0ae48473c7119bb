package com.cydeto.student.course.ui.study.live;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * 接受加入PK请求弹窗
 */
public abstract class JoinPKCallback extends SimpleCallback{

    /**
     * 同意邀请回调
     * @param duration 时长
     */
    public abstract void onJoinPK(int duration);

    /**
     * 拒绝邀请回调
     * @param duration 时长
     */
    public abstract void onLeavePK(int duration);
}
