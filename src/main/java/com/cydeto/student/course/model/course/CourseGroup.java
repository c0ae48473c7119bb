/*
 * Holds a group's name, router path and string parameters. Its type is fixed at "G", which is the
 * same value as CourseCell.TYPE_GROUP.
 */
package com.cydeto.student.course.model.course;

import java.util.HashMap;

public class CourseGroup {
    public CourseGroup(String name, String routerPath, HashMap<String, String> parameters) {
        this.name = name;
        this.routerPath = routerPath;
        this.parameters = parameters;
    }

    public String name;

    public String type = "G";

    public String routerPath;

    public HashMap<String, String> parameters;
}
