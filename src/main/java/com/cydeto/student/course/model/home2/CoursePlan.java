/*
 * Read-only, Serializable course plan holding id, name, cover, brief description and a list of
 * steps. Each step is a name and its lessons, so a whole plan is written out in one piece.
 */
package com.cydeto.student.course.model.home2;

import java.io.Serializable;
import java.util.List;

/**
 * A famous-school course plan: its steps, each a list of lessons. The name may hold HTML.
 */
public class CoursePlan implements Serializable {
    private int id;
    private String name;
    private String coverImg;
    private String descriptionBrief;
    private List<Step> steps;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getDescriptionBrief() {
        return descriptionBrief;
    }

    public List<Step> getSteps() {
        return steps;
    }

    /**
     * Must stay Serializable, or writing out a plan that has steps throws
     * NotSerializableException.
     */
    public static class Step implements Serializable {
        private String name;
        private List<CourseLesson> lessons;

        public String getName() {
            return name;
        }

        public List<CourseLesson> getLessons() {
            return lessons;
        }
    }
}
