/*
 * Holds one banner's image URL, link URL and description, all set by the constructor.
 */
package com.cydeto.student.course.model.course;

/**
 * banner model
 */
public class BannerCell {
    public BannerCell(String imageUrl, String linkUrl, String desc) {
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.desc = desc;
    }

    public String imageUrl;
    public String linkUrl;
    public String desc;
}
