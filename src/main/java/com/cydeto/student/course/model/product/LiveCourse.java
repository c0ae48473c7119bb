/*
 * Read-only model of a live course product, adding to BaseProduct the quarter, planned times,
 * lesson plan, assistants, comments, an intro video and the user's order. It has no setters and no
 * constructor, so its fields get values only by reflection, as a JSON parser fills them.
 * CourseCellAdapter reads the quarter, plan times, timetable text and assistant fields to draw one
 * course row.
 */
package com.cydeto.student.course.model.product;

import com.cydeto.student.course.model.course.Comment;
import com.cydeto.student.course.model.course.CourseTimetable;

import java.util.List;

/**
 * A live course. Times are "yyyy-MM-dd HH:mm:ss"; description and coverImg are comma-separated
 * image URLs; orderId is the user's order of it, if any.
 */
public class LiveCourse extends BaseProduct {
    private String quarterName;
    private String beginTimePlan;
    private String endTimePlan;
    private String timetableDesc;
    private int timetableCount;
    private List<CourseTimetable> timetables;
    /**
     * The three assistant fields are parallel comma-separated strings; CourseCellAdapter shows the
     * assistant row only when this one is non-empty, then draws at most two heads and joins the
     * names with "/".
     */
    private String assistantIds;
    private String assistantNames;
    private String assistantHeadImgs;
    private List<Comment> comments;
    private String description;
    private String video;
    private String videoCoverImg;
    private long videoFileSize;
    private long videoDuration;
    private String orderId;

    public String getQuarterName() {
        return quarterName;
    }

    public String getBeginTimePlan() {
        return beginTimePlan;
    }

    public String getEndTimePlan() {
        return endTimePlan;
    }

    public String getTimetableDesc() {
        return timetableDesc;
    }

    public int getTimetableCount() {
        return timetableCount;
    }

    public List<CourseTimetable> getTimetables() {
        return timetables;
    }

    public String getAssistantIds() {
        return assistantIds;
    }

    public String getAssistantNames() {
        return assistantNames;
    }

    public String getAssistantHeadImgs() {
        return assistantHeadImgs;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public String getDescription() {
        return description;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoCoverImg() {
        return videoCoverImg;
    }

    public long getVideoFileSize() {
        return videoFileSize;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public String getOrderId() {
        return orderId;
    }
}
