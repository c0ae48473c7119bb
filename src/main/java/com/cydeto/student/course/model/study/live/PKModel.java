/*
 * Describes one PK match with an id, a title, a user limit and a position. Three constructors
 * cover empty, partial and full setup. The no-argument one leaves the ints at 0 and the Strings
 * null, so a deserializer can build an instance and fill the fields afterwards.
 */
package com.cydeto.student.course.model.study.live;

public class PKModel {
    public PKModel() {
    }
    /**
     * position stays null here; set it with the four-argument constructor or with setPosition.
     */
    public PKModel(int id, String title, int userLimit) {
        this.id = id;
        this.title = title;
        this.userLimit = userLimit;
    }

    public PKModel(int id, String title, int userLimit, String position) {
        this.id = id;
        this.title = title;
        this.userLimit = userLimit;
        this.position = position;
    }

    private int id;
    private String title;
    private int userLimit;
    private String position;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUserLimit() {
        return userLimit;
    }

    public void setUserLimit(int userLimit) {
        this.userLimit = userLimit;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
