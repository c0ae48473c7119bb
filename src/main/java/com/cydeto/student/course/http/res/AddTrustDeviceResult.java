/*
 * Trusted-device result with user id, cipher and password status, each mapped by Gson to a
 * same-named key.
 */
package com.cydeto.student.course.http.res;

import com.google.gson.annotations.SerializedName;

public class AddTrustDeviceResult {
    @SerializedName(value = "userId")
    public long userId;

    @SerializedName(value = "cipher")
    public String cipher;

    @SerializedName(value = "passwordStatus")
    public int passwordStatus;
}
