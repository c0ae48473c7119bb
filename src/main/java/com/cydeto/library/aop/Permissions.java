/*
 * Method annotation kept at runtime; its value lists the permission names that PermissionsAspect
 * requests together before the method runs.
 */
package com.cydeto.library.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限申请自定义注解
 * 属性value传递多个权限过来，在切点的时候要对其权限集一一检测，所以是数组类型
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Permissions {
    String[] value();
}
