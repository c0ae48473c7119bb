/*
 * Filter tag whose id and name are fixed at construction, while select starts false and is toggled
 * as the user picks tags.
 */
package com.cydeto.student.course.model.study;

/**
 * A course tag to filter by; id 0 stands for all.
 */
public class Label {
    private int id;
    private String name;
    private boolean select;

    public Label(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
