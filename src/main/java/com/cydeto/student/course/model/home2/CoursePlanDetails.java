/*
 * Extends CoursePlan with subject, buyer count, teacher fields, video and its cover, the
 * description list, reviews, agreement and share texts. All are read through getters only. It
 * inherits the plan's getters and can be passed wherever a CoursePlan is expected.
 */
package com.cydeto.student.course.model.home2;

import java.util.List;

/**
 * A course plan with what its detail screen shows: teacher, video, detail images (descriptions),
 * reviews, the agreement to sign and the share texts.
 */
public class CoursePlanDetails extends CoursePlan {
    private String subjectCode;
    private String subjectName;
    private int buyCount;
    private int teacherIds;
    private String teacherNames;
    private String teacherHeadImgs;
    private String video;
    private String videoCoverImg;
    /**
     * Returned as stored, so a missing list is null rather than empty.
     */
    private List<String> descriptions;
    private List<CurriculumEvaluation> comments;
    private Agreement agreement;
    private String shareTitle;
    private String shareContent;

    public String getSubjectCode() {
        return subjectCode;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public int getTeacherIds() {
        return teacherIds;
    }

    public String getTeacherNames() {
        return teacherNames;
    }

    public String getTeacherHeadImgs() {
        return teacherHeadImgs;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoCoverImg() {
        return videoCoverImg;
    }

    public List<String> getDescriptions() {
        return descriptions;
    }

    public List<CurriculumEvaluation> getComments() {
        return comments;
    }

    public Agreement getAgreement() {
        return agreement;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    /**
     * Holds an agreement's short description and full content. With no setters, its text does not
     * change once filled.
     */
    public static class Agreement {
        private String description;
        private String content;

        public String getDescription() {
            return description;
        }

        public String getContent() {
            return content;
        }
    }
}
