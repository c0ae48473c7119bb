/*
 * Pair of image and link URL strings, both null until assigned.
 */
package com.cydeto.student.course.model.me;

public class MePageAdvertising {
    public String imageUrl;
    public String linkUrl;
}
