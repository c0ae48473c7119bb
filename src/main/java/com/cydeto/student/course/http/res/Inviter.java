/*
 * Carries a single name field for an inviter.
 */
package com.cydeto.student.course.http.res;

public class Inviter {
    public String name;
}
