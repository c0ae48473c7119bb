/*
 * Temporary member mapped from the short JSON keys n and h.
 */
package com.cydeto.student.course.http.res;

import com.google.gson.annotations.SerializedName;

public class TempMember {

    @SerializedName(value = "n")
    public String name;
    @SerializedName(value = "h")
    public String head;
}
