/*
 * Read-only payload parsed from ScreenEvent.content; pk stays 0 and anchorVideoSize null when the
 * JSON leaves them out.
 */
package com.cydeto.student.course.model.study.live;

/**
 * anchorVideoSize "max" when the teacher's video takes the big place; pk 1 while the room holds a PK.
 */
public class ScreenEventContent {
    private String anchorVideoSize;
    private int pk;

    public String getAnchorVideoSize() {
        return anchorVideoSize;
    }

    public int getPk() {
        return pk;
    }
}
