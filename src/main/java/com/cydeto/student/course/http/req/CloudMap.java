/*
 * Wraps one configuration value carried as a raw JSON string.
 */
package com.cydeto.student.course.http.req;

public class CloudMap {

    public String configJson;
}
