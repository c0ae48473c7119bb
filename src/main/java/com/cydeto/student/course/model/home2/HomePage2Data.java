/*
 * Holds the home page's five lists, each of a model type: timetables, classes, adverts, plans and
 * free-course subjects. Every getter returns its field directly, so a list never filled is null
 * rather than empty, and callers must check before iterating.
 */
package com.cydeto.student.course.model.home2;

import com.cydeto.student.course.model.Advert;
import com.cydeto.student.course.model.course.CourseTimetable;
import com.cydeto.student.course.model.home2.free.FreeCourseSubject;

import java.util.List;

/**
 * The home page: today's lessons, the user's classes, banners, course plans and the free courses
 * by subject.
 */
public class HomePage2Data {
    private List<CourseTimetable> todayTimetables;
    private List<Classes> classes;
    private List<Advert> banners;
    private List<CoursePlan> plans;
    private List<FreeCourseSubject> subjects;

    public List<CourseTimetable> getTodayTimetables() {
        return todayTimetables;
    }

    public List<Classes> getClasses() {
        return classes;
    }

    public List<Advert> getBanners() {
        return banners;
    }

    public List<CoursePlan> getPlans() {
        return plans;
    }

    public List<FreeCourseSubject> getSubjects() {
        return subjects;
    }
}
