/*
 * Read-only review record of a user's nick, head image and text, with no setters or constructor.
 */
package com.cydeto.student.course.model.home2;

/**
 * A student's review of a course plan.
 */
public class CurriculumEvaluation {
    private String userNick;
    private String headImg;
    private String content;

    public String getUserNick() {
        return userNick;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getContent() {
        return content;
    }
}
