/*
 * Intercepts every method annotated with CheckNet and uses the ConnectivityManager of the top
 * activity's application to decide whether to run it. When there is no active network, or it is
 * not connected, it shows a short toast and skips the call. When the application or the
 * connectivity service can't be obtained, it lets the call through.
 */
package com.cydeto.library.aop;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cydeto.library.R;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Aspect 注解注释的类，作用是切面编程（AOP）在编译时，在class中实现
 */
@Aspect
public class CheckNetAspect {

    /**
     * 声明一个Pointcut方法
     */
    @Pointcut("execution(@com.cydeto.library.aop.CheckNet * *(..))")
    public void method() {
    }

    /**
     * The advice returns void and discards the result of proceed, so annotated methods are meant
     * to return nothing.
     */
    @Around("method() && @annotation(checkNet)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, CheckNet checkNet) throws Throwable {
        boolean netEnable = false;
        final Activity topActivity = ActivityUtils.getTopActivity();
        Application application = topActivity.getApplication();
        if (application != null) {
            ConnectivityManager connectivityManager;
            connectivityManager = ContextCompat.getSystemService(application, ConnectivityManager.class);
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    netEnable = true;
                }
            } else {
                // 无法获取网络服务时不拦截
                netEnable = true;
            }
        } else {
            // There is no application to query, so the call is allowed rather than blocked.
            netEnable = true;
        }
        if (!netEnable) {
            ToastUtils.showShort(R.string.common_network_hint);
            return;
        }
        joinPoint.proceed();
    }
}
