/*
 * Carries a class's status code and name, as filled by MyProduct.getClassBean.
 */
package com.cydeto.student.course.model.study;

public class ClassBean {

    /**
     *班级状态
     */
    public int status;

    /**
     *班级名称
     */
    public String className;

}
