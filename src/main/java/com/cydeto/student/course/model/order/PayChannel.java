/*
 * Empty class; OrderDetailPageData uses it as the element type of its channels list.
 */
package com.cydeto.student.course.model.order;

public class PayChannel {
}
