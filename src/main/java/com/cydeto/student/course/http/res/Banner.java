/*
 * Plain data holder with three public String fields, each null until set.
 */
package com.cydeto.student.course.http.res;

public class Banner {
    public String name;
    public String picture;
    public String jumpPath;
}
