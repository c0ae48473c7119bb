/*
 * Holds one marker for the progress widgets: a progress percentage and its label.
 */
package com.cydeto.library.view.progress;

public class Stage {

    /**
     * 阶段对应的滑块进度
     */
    public int progress;
    /**
     * 阶段文本内容
     */
    public String text;

    public Stage(int progress, String text) {
        this.progress = progress;
        this.text = text;
    }
}
