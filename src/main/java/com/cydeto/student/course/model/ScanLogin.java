/*
 * Plain holder for the app code, app name and client type.
 */
package com.cydeto.student.course.model;

public class ScanLogin {
    public String appCode;
    public String appName;
    public String clientType;
}
