/*
 * Read-only record of an advert's name, picture and jump path. It has no setters and only String
 * fields, so every field serializes as it is.
 */
package com.cydeto.student.course.model;

import java.io.Serializable;

/**
 * An advert of a place (splash, banner): its picture and where a tap leads (an http link or a
 * cydeto:// route). It is cached on disk, hence Serializable.
 */
public class Advert implements Serializable {
    private String name;
    private String picture;
    private String jumpPath;

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getJumpPath() {
        return jumpPath;
    }
}
