/*
 * Holds one service agreement's id, description and content.
 */
package com.cydeto.student.course.model.course;

import java.io.Serializable;

/**
 * 服务协议
 */
public class Protocol implements Serializable {
    public int id;
    public String description;
    public String content;
}
