package com.cydeto.student.course.model.teacher;

/**
 * One teacher record used both as baseInfo and as certificateInfo. Each use fills only the fields
 * it needs.
 */
public class TeacherBaseInfo {

    public String head;// 头像云存储Key
    public String homepageHead;// 首页图教室老师图片云存储Key
    public String name;// 老师名称
    public String mobile;// 老师手机号
    public float goodRate;// 老师好评率
    public String profiles;// 主页老师简介
    public String motto;// 老师座右铭
    public int studentTotalCount;// 所有课程分配学生总数
    public String introduceVideo;// 老师介绍视频Key
    public String introduceVideoCoverImg;// 老师系介绍视频封面图片Key
    public int introduceVideoFileSize;// 老师介绍的文件大小 byte
    public String subjectNames;// 老师科目名称，逗号分隔

    public String teacherCertNumber;// 教师资格证编号
    public String honorCert;// 老师证件图片云存储Key
    public String teachingStyle;// 老师教学风格
    /**
     * Teaching years are kept as a string, not a number.
     */
    public String teachingYears;// 老师教龄
}
