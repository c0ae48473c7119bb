/*
 * A subject with a code, a name and a grades string, all set by the constructor.
 */
package com.cydeto.student.course.http.res;

public class Subject {
    public String code;
    public String grades;
    public String name;

    public Subject(String code, String grades, String name) {
        this.code = code;
        this.grades = grades;
        this.name = name;
    }
}
