/*
 * Wraps one network quality value, set at construction and never exposed by an accessor.
 */
package com.cydeto.student.course.model.study.live;

public class NetWorkQuality {

    /**
     * 网络质量
     */
    private int quality;

    public NetWorkQuality(int quality) {
        this.quality = quality;
    }
}
