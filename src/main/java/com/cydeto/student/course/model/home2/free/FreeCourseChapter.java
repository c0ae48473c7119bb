/*
 * Row model for one chapter in a mixed list of chapters and catalog headers, told apart by
 * getType. id, name and playCount are read-only apart from addPlayCount. The catalog fields and
 * playing have setters, so they can be stamped and updated after loading.
 */
package com.cydeto.student.course.model.home2.free;

/**
 * A free chapter; the catalog's fields are copied onto it, and playing marks the one shown.
 */
public class FreeCourseChapter extends FreeCourse {
    private int id;
    private String name;
    /**
     * Changed only by addPlayCount, never set wholesale.
     */
    private int playCount;
    private int courseId;
    private String coursePlanNames;
    private String freeCatalogDescription;
    private String subjectName;
    private String shareTitle;
    private String shareContent;
    /**
     * Defaults to false; only setPlaying changes it.
     */
    private boolean playing;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCoursePlanNames() {
        return coursePlanNames;
    }

    public void setCoursePlanNames(String coursePlanNames) {
        this.coursePlanNames = coursePlanNames;
    }

    public String getFreeCatalogDescription() {
        return freeCatalogDescription;
    }

    public void setFreeCatalogDescription(String freeCatalogDescription) {
        this.freeCatalogDescription = freeCatalogDescription;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /**
     * Raises the in-memory count by one, for example from 41 to 42; nothing else is updated.
     */
    public void addPlayCount() {
        playCount++;
    }

    /**
     * Lets code over the mixed list pick the chapter row, while FreeCourseChapterGroup returns
     * TYPE_GROUP instead.
     */
    @Override
    public int getType() {
        return TYPE_CHAPTER;
    }
}
