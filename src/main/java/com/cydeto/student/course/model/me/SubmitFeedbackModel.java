/*
 * Holds a mobile number, content and image file keys; the key list starts empty, not null.
 */
package com.cydeto.student.course.model.me;

import java.util.ArrayList;
import java.util.List;

public class SubmitFeedbackModel {
    public String mobile;
    public String content;
    public List<String> imgFileKeys = new ArrayList<>();

}
