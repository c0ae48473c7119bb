/*
 * Holds one hot search word with its id and click count.
 */
package com.cydeto.student.course.model;

public class HotWord {
   public int id;
   public String name;
   public int clickCount;
}
