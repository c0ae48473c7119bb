/*
 * Grade declares no fields or methods, so it carries no data.
 */
package com.cydeto.student.course.http.res;

public class Grade {
}
