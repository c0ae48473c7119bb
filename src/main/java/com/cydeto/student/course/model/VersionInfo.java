/*
 * Maps the aos-prefixed JSON fields onto Java names through Gson: the current version with its
 * remark and download URL, and the usable version.
 */
package com.cydeto.student.course.model;

import com.google.gson.annotations.SerializedName;

public class VersionInfo {
    @SerializedName("aosCurrentVersion")
    public String currentVersion;

    @SerializedName("aosUsableVersion")
    public String aosUsableVersion;

    @SerializedName("aosCurrentVersionRemark")
    public String currentVersionRemark;

    @SerializedName("aosCurrentVersionUrl")
    public String downloadUrl;
}
