/*
 * Serializable home-page catalog entry. Its id, name, description and icon are read-only, and
 * subjectCode alone can be set.
 */
package com.cydeto.student.course.model.home2.free;

import java.io.Serializable;

/**
 * A free-course catalog as the home page lists it.
 */
public class SimpleFreeCourseCatalog implements Serializable {
    private int id;
    private String name;
    private String description;
    private String icon;
    /**
     * Settable so the owning subject's code can be copied in; it stays null until it is set or
     * filled.
     */
    private String subjectCode;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }
}
