/*
 * Guards ARouter navigation so that a fixed set of pages opens only for a logged-in user. Any
 * other route, or any route when a login exists, continues unchanged. A blocked route is
 * interrupted, and the login page opens instead with the blocked path passed along.
 */
package com.cydeto.student.course.ui.other;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.manager.UserManager;

/**
 * Registered as an ARouter interceptor, so process runs for every routed navigation at priority 1.
 */
@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        // Paths must match exactly; a route not in this list is never checked for login.
        if (StringUtils.equals("/course/me/personal_info", path)
                || StringUtils.equals("/course/confirm_order", path)
                || StringUtils.equals("/course/me/my_order", path)
                || StringUtils.equals("/course/me/discount_coupon", path)
                || StringUtils.equals("/course/me/account_safety", path)
                || StringUtils.equals("/course/scan_qr_code", path)
                || StringUtils.equals("/course/me/evaluate", path)
                || StringUtils.equals("/course/course_calendar", path)
                || StringUtils.equals("/course/teacher_info", path)
                || StringUtils.equals("/course/me/help_feedback", path)
                || StringUtils.equals("/course/message_list", path)
                || StringUtils.equals("/course/download", path)
                || StringUtils.equals("/course/live_course", path)
                || StringUtils.equals("/course/course_video_list", path)
                || StringUtils.equals("/course/temp/video", path)
                || StringUtils.equals("/course/free_course", path)) {
            if (!UserManager.getInstance().isLogin()) {
                // Interrupting ends the original navigation before the login page is opened, so
                // the protected page never starts without a login.
                callback.onInterrupt(new RuntimeException("login = false....mast be login"));
                gotoLogin(postcard);
            } else {
                callback.onContinue(postcard);
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    private void gotoLogin(Postcard postcard) {
        // The blocked path is passed as routerPath, the current top activity serves as the
        // navigation context, and the page slides in from the bottom.
        ARouter.getInstance().build("/course/login")
                .withString("routerPath", postcard.getPath())
                .withTransition(R.anim.pickerview_slide_in_bottom, R.anim.pickerview_slide_out_bottom)
                .navigation(ActivityUtils.getTopActivity());
    }

}
