/*
 * Integer codes for chat message kinds: text 0, face 1, image 2. Hint, used for notices, is -1,
 * apart from the non-negative content codes.
 */
package com.cydeto.student.course.model.study.live;

public class MessageType {
    /**
     * 文本
     */
    public static final int TEXT = 0;
    /**
     * 表情
     */
    public static final int FACE = 1;
    /**
     * 图片
     */
    public static final int IMAGE = 2;
    /**
     * 提示信息
     */
    public static final int HINT = -1;

}
