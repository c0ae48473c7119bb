package com.cydeto.student.course.ui.study.live;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * 接受的音视频邀请
 */
public abstract class InviteVideoCallback extends SimpleCallback {

    /**
     * 同意邀请回调
     * @param type 类型
     */
    public abstract void onAgree(int type);

    /**
     * 拒绝邀请回调
     * @param type 类型
     */
    public abstract void onRefuse(int type);
}
