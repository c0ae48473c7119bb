/*
 * Order data that also implements StudyCourse, so the interface getters build their text from the
 * order's own fields. courseType chooses the source: 1 reads the live course, 2 reads the recorded
 * course, and any other value leaves the subject, name and content null. The teacher and assistant
 * getters copy the raw id, name and image strings into a new TeacherBean. getClassBean and
 * getProtocolBean always return null.
 */
package com.cydeto.student.course.model.order;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.student.course.model.course.CourseTimetable;
import com.cydeto.student.course.model.product.LiveCourse;
import com.cydeto.student.course.model.product.RecordCourse;
import com.cydeto.student.course.model.study.ClassBean;
import com.cydeto.student.course.model.study.ProtocolBean;
import com.cydeto.student.course.model.study.StudyCourse;
import com.cydeto.student.course.model.study.TeacherBean;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * @Description 订单信息
 */

public class Order implements StudyCourse {
    public String id;
    /**
     * Drives every branching getter below. With 1, course must be non-null, and with 2,
     * recordedCourse must be non-null; otherwise those getters throw a NullPointerException.
     */
    public int courseType;
    public String createTime;
    // 订单支付过期时间，若status=0(未付款)则不为null
    public String validTime;
    // 老师信息(此处老师可能有多个)
    public String teacherIds;
    public String teacherNames;
    public String teacherHeadImgs;
    // 课程信息 1
    public LiveCourse course;
    // 课程信息 2
    public RecordCourse recordedCourse;
    // 实付金额
    public int feeActual;
    // 订单状态 0待付款 1待开课 2已开课 3已结课 101历史订单
    public int status;
    // 退款状态
    public int returnsStatus;
    public int expressStatus;// 快递状态
    public String payKey;// 支付凭证
    public int feeDiscount;// 优惠券金额
    public int deliverAddrId;// 地址 id
    public String deliverAddrJson; // 地址详情
    public List<PayOrder> payOrders;
    public Refund returns;
    public CourseTimetable nextTimetable;
    public boolean returnsAllow;
    public String assistantHeadImg;// 助教头像
    public String assistantId;// 助教 id
    public String assistantName;// 助教名
    public String statusTime;
    public int cancelType;// 取消原因 1自动取消(不可退款) 2手动取消(可退款) 3退款退课

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getCourseType() {
        return courseType;
    }

    @Override
    public String getSubjectName() {
        String subjectName = null;

        if (courseType == 1) {
            subjectName = course.getSubjectName();
        } else if (courseType == 2) {
            subjectName = recordedCourse.getSubjectName();
        }

        return subjectName;
    }

    @Override
    public String getCourseName() {
        String courseName = null;

        if (courseType == 1) {
            // Joins the quarter name and the course name with no separator: a quarter "Spring" and
            // a name "Math" give "SpringMath".
            courseName = course.getQuarterName() + course.getName();
        } else if (courseType == 2) {
            courseName = recordedCourse.getName();
        }

        return courseName;
    }

    @Override
    public String getCourseContent() {
        String courseContent = null;

        if (courseType == 1) {
            // A new SimpleDateFormat is built on each call, so no formatter state is shared, since
            // that class is not thread-safe.
            SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日");

            // Parses the planned begin and end strings with TimeUtils' default pattern and
            // re-renders them as month and day. The timetable description follows, then the size
            // of the timetable list as the lesson count, so the timetable list must be non-null.
            courseContent = String.format("上课时间： %s-%s %s", TimeUtils.date2String(TimeUtils.string2Date(course.getBeginTimePlan()), sdf1),
                    TimeUtils.date2String(TimeUtils.string2Date(course.getEndTimePlan()), sdf1),
                    course.getTimetableDesc()) + String.format("  共%s节课", course.getTimetables().size());

        } else if (courseType == 2) {
            // Recorded courses show only the chapter count, so the chapter list must be non-null.
            courseContent = String.format("共%s节课", recordedCourse.getChapters().size());
        }

        return courseContent;
    }

    @Override
    public TeacherBean getTeaching() {
        // A new bean is built on every call, and the strings are copied as they are, nulls
        // included.
        TeacherBean teacherBean = new TeacherBean();

        teacherBean.ids = teacherIds;
        teacherBean.names = teacherNames;
        teacherBean.headUrls = teacherHeadImgs;

        return teacherBean;
    }

    @Override
    public TeacherBean getTutoring() {
        // Only courseType 1 yields an assistant bean; every other type returns null, so callers
        // must check for null.
        if (courseType == 1) {
            TeacherBean teacherBean = new TeacherBean();

            teacherBean.ids = assistantId;
            teacherBean.names = assistantName;
            teacherBean.headUrls = assistantHeadImg;

            return teacherBean;
        } else {
            return null;
        }
    }

    @Override
    public String getNextClassInfo() {
        String info = null;

        // Returns null unless the course type is 1 and a next timetable is present.
        if (courseType == 1 && ObjectUtils.isNotEmpty(nextTimetable)) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
            // The begin time is shown with year down to minute, and the end time only as hours and
            // minutes.
            info = String.format("下节课：%s - %s", TimeUtils.date2String(TimeUtils.string2Date(nextTimetable.beginTimePlan), sdf1),
                    TimeUtils.date2String(TimeUtils.string2Date(nextTimetable.endTimePlan), sdf2));
        }

        return info;
    }

    @Override
    public ClassBean getClassBean() {
        return null;
    }

    @Override
    public ProtocolBean getProtocolBean() {
        return null;
    }
}
