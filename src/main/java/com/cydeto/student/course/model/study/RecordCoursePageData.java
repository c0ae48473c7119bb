package com.cydeto.student.course.model.study;

import com.cydeto.student.course.model.course.ProductVideo;
import com.cydeto.student.course.model.course.Teacher;
import com.cydeto.student.course.model.product.BaseProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * 录播课的页面数据
 */
public class RecordCoursePageData {

    /**
     * 录播课信息
     */
    public BaseProduct baseInfo;

    /**
     * 老师/助教信息
     */
    public List<Teacher> teachers = new ArrayList<>();

    /**
     * 章节信息
     */
    public List<RecordCourseChapter> chapters = new ArrayList<>();

    /**
     * 用于录播播放的视频信息类
     */
    public ProductVideo video = new ProductVideo(null, null, 0L, 0L);
}
