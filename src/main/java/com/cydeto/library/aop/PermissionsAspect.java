/*
 * Wraps each method annotated with Permissions in an XXPermissions request made from the current
 * top activity. The advice returns at once. The annotated method runs later from the onGranted
 * callback, and only when every listed permission was granted.
 */
package com.cydeto.library.aop;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 权限申请切面
 * Aspect 注解注释的类，作用是切面编程（AOP）在编译时，在class中实现
 */
@Aspect
public class PermissionsAspect {

    /**
     * 声明一个Pointcut方法
     */
    @Pointcut("execution(@com.cydeto.library.aop.Permissions * *(..))")
    public void method() {
    }


    @Around("method() && @annotation(permissions)")
    public void aroundJoinPoint(final ProceedingJoinPoint joinPoint, Permissions permissions) {
        Activity topActivity = ActivityUtils.getTopActivity();
        // Without a live activity nothing is requested, and the method is skipped without notice.
        if (topActivity == null || topActivity.isFinishing() || topActivity.isDestroyed()) {
            return;
        }
        XXPermissions.with(topActivity)
                .permission(permissions.value())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                    }

                    // A partial grant, for example two of three permissions, leaves allGranted
                    // false, and the method is not run.
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // 不是全部授予权限
                        if (!allGranted) {
                            return;
                        }

                        // Any exception from the method is printed here and is not passed back to
                        // the caller, which has already returned.
                        try {
                            joinPoint.proceed();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                });
    }
}
