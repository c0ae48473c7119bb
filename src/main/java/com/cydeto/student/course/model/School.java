/*
 * Plain holder for a school's id, name, types and location names.
 */
package com.cydeto.student.course.model;

public class School {
    
    public String cityName;
    public String districtName;
    public int id;
    public String name;
    public String provinceName;
    public String types;
    
    
}
