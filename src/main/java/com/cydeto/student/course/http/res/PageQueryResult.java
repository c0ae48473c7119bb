/*
 * Generic wrapper whose data list holds one page of items of type T.
 */
package com.cydeto.student.course.http.res;

import java.util.List;

public class PageQueryResult<T> {
    public List<T> data;
}
