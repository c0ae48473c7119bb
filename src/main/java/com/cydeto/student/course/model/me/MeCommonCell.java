/*
 * Row model pairing an icon resource id, a label, a route path, an optional tip and an arrow flag.
 * The constructor sets all five, and the fields stay public and writable.
 */
package com.cydeto.student.course.model.me;

public class MeCommonCell {
    public int iconResId;
    public String name;
    public String routePath;
    public String tip;
    public boolean isShowArrow;

    public MeCommonCell(int iconResId, String name, String routePath, String tip, boolean isShowArrow) {
        this.iconResId = iconResId;
        this.name = name;
        this.routePath = routePath;
        this.tip = tip;
        this.isShowArrow = isShowArrow;
    }
}
