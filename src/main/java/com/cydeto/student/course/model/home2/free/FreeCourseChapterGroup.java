/*
 * Header row for a catalog in the same list as FreeCourseChapter, holding only an id and a name.
 * Both are settable, so a header can be built from a catalog's values.
 */
package com.cydeto.student.course.model.home2.free;

/**
 * The header row of a free catalog in the chapter list.
 */
public class FreeCourseChapterGroup extends FreeCourse {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getType() {
        return TYPE_GROUP;
    }
}
