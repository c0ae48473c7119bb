/*
 * Menu entry with a name, an icon resource id, a tip count and a link, all supplied by the
 * constructor. MePageData creates two of these with tipCount 0.
 */
package com.cydeto.student.course.model.me;

public class MeTopMenuCell {
    public String name;
    public int iconResId;
    public int tipCount;
    public String link;

    public MeTopMenuCell(String name, int iconResId, int tipCount, String link) {
        this.name = name;
        this.iconResId = iconResId;
        this.tipCount = tipCount;
        this.link = link;
    }
}
