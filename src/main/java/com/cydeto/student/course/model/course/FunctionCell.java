/*
 * Holds one grid entry's icon resource id, display name and router path, all set by the
 * constructor.
 */
package com.cydeto.student.course.model.course;

public class FunctionCell {
    public FunctionCell(int iconResId, String displayName, String routerPath) {
        this.iconResId = iconResId;
        this.displayName = displayName;
        this.routerPath = routerPath;
    }

    public int iconResId;
    public String displayName;
    public String routerPath;
}
