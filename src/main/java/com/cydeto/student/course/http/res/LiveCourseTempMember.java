/*
 * Holds a status code and a list of temporary members.
 */
package com.cydeto.student.course.http.res;

import java.util.List;

public class LiveCourseTempMember {

    public int status;
    public List<TempMember> users;
}
