package com.cydeto.student.course.http.res;

import com.cydeto.student.course.model.product.LiveCourse;

import java.util.HashMap;
import java.util.List;

/**
 * type selects how columnValue is read, as listed below; courseColumnParam is kept as raw string
 * pairs.
 */
public class PageColumn {


    /**
     * 页面栏目名称
     */
    public String columnName;
    /**
     * 页面栏目值
     */
    public int columnValue;
    /**
     * 页面栏目类型
     * 1: 公用分类,
     * 2: 年级,
     * 3: 培训大类,
     * 4: 培训品牌,
     * 5: 培训小类,
     * 6: 培训年级,
     * 7: 培训类型,
     * 8: 分校专业
     */
    public int type;

    /**
     * 课程栏目参数
     */
    public HashMap<String, String> courseColumnParam;

    /**
     * 课程列表
     */
    public List<LiveCourse> courses;
}
