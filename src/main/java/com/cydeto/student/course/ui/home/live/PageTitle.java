package com.cydeto.student.course.ui.home.live;

import java.io.Serializable;

/**
 * A tab of the course pages: its place, its title and the subject code its page lists (null on
 * the first page of the live courses).
 */
public class PageTitle implements Serializable {
    public final int index;
    public final String title;
    public final String value;

    public PageTitle(int index, String title, String value) {
        this.index = index;
        this.title = title;
        this.value = value;
    }
}
