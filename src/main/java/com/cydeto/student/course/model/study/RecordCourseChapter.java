/*
 * Describes one chapter of a recorded course as public fields: identity, media file data, price,
 * teacher and play counts. It is Serializable and holds only primitives and Strings, so instances
 * serialize without extra work.
 */
package com.cydeto.student.course.model.study;

import java.io.Serializable;

public class RecordCourseChapter implements Serializable {

    public int id;
    public String name;
    public String coverImg;
    public String fileId;
    public int price;
    public int period;
    public int recordedCourseId;
    public int number;
    public int playCount;
    public String subjectCode;
    public String subjectName;
    public int teacherId;
    public String teacherName;
    public boolean isFree;
    public String fileTitle;
    public long fileSize;
    public double duration;
    public String recordedCourseName;
    public int playCountUser;
}
