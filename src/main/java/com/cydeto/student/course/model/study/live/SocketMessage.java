/*
 * Generic envelope pairing a type string with a payload of any type T. Both are fixed at
 * construction and have no accessors.
 */
package com.cydeto.student.course.model.study.live;

public class SocketMessage<T> {
    private String type;
    private T data;
    public SocketMessage(String type, T data) {
        this.type = type;
        this.data = data;
    }
}
