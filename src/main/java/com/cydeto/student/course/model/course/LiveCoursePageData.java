/*
 * Gathers the data for one course page: the base product, teachers, reviews, timetable, detail
 * images, a trial video, and purchase state with its order id. The lists start empty, so callers
 * can add to them without null checks.
 */
package com.cydeto.student.course.model.course;

import com.cydeto.student.course.model.product.BaseProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程页面
 */
public class LiveCoursePageData {
    public int timetableCount;

    public BaseProduct baseInfo;

    public List<Teacher> teachers = new ArrayList<>();

    /**
     * 学员评价
     */
    public List<Comment> comments = new ArrayList<>();

    /**
     * 课程计划
     */
    public List<CourseTimetable> timetables = new ArrayList<>();

    /**
     * 课程图片
     */
    public List<String> courseDetailImages = new ArrayList<>();

    public ProductVideo video;

    /**
     * 订单Id, 未支付的话, 则为null
     */
    public String orderId;

    /**
     * 购买状态
     */
    public boolean hasBuy;

}
