/*
 * Gathers the home page data: banners, function cells, recommended course cells and a floating
 * timetable entry.
 */
package com.cydeto.student.course.model.course;

import java.util.ArrayList;

/**
 * 首页bean
 */
public class CourseListPage {
    /**
     * banner
     */
    public ArrayList<BannerCell> bannerCells = new ArrayList<>();
    /**
     * 九宫格功能: 各科网课.班课.....
     */
    public ArrayList<FunctionCell> functionCells = new ArrayList<>(2);

    /**
     * 推荐课程
     */
    public ArrayList<CourseCell> courseCells = new ArrayList<>();

    /**
     * 右下角的浮标
     */
    public CourseTimetable floatAction;

    /**
     * 数据都清空
     */
    public void clear() {
        // floatAction is not reset here, so a previous value stays until it is replaced.
        bannerCells.clear();
        functionCells.clear();
        courseCells.clear();
    }
}
