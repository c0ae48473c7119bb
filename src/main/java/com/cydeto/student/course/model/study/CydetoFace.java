/*
 * Plain mutable holder for one entry of the face panel, filled field by field through its setters.
 * Nothing here checks that code or fileName is set or unique.
 */
package com.cydeto.student.course.model.study;

/**
 * A face of the room's face panel: its name, the code a face message carries and its picture in
 * assets/faces.
 */
public class CydetoFace {
    private String name;
    private String code;
    private String fileName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
