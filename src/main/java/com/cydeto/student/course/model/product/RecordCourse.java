/*
 * Extends BaseProduct with data for a recorded course: a tag text, the chapter list, and the count
 * and total size of downloaded chapters, all behind plain getters and setters.
 */
package com.cydeto.student.course.model.product;

import com.cydeto.student.course.model.study.RecordCourseChapter;

import java.util.List;

public class RecordCourse extends BaseProduct {

    /**
     * 课程标签
     */
    private String tagNames;
    /**
     * setChapters keeps the caller's list itself rather than a copy, so later edits to that list
     * show through getChapters.
     */
    private List<RecordCourseChapter> chapters;
    private int downloadChapterCount;
    /**
     * Held as long, so sizes past the int range still fit.
     */
    private long downloadChapterSize;

    public String getTagNames() {
        return tagNames;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public List<RecordCourseChapter> getChapters() {
        return chapters;
    }

    public void setChapters(List<RecordCourseChapter> chapters) {
        this.chapters = chapters;
    }

    public int getDownloadChapterCount() {
        return downloadChapterCount;
    }

    public void setDownloadChapterCount(int downloadChapterCount) {
        this.downloadChapterCount = downloadChapterCount;
    }

    public long getDownloadChapterSize() {
        return downloadChapterSize;
    }

    public void setDownloadChapterSize(long downloadChapterSize) {
        this.downloadChapterSize = downloadChapterSize;
    }
}
