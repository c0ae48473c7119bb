/*
 * Groups two parallel triples: mobile, verifyKey and token for the current number, and the same
 * three for the new number. The constructor takes the current triple first. Swapping two arguments
 * still compiles, because all six parameters are Strings.
 */
package com.cydeto.student.course.model.me;

public class ReqRebindPhone {
    public String mobile;
    public String verifyKey;
    public String token;

    public String newMobile;
    public String newMobileVerifyKey;
    public String newMobileToken;

    public ReqRebindPhone(String mobile, String verifyKey, String token, String newMobile, String newMobileVerifyKey, String newMobileToken) {
        this.mobile = mobile;
        this.verifyKey = verifyKey;
        this.token = token;
        this.newMobile = newMobile;
        this.newMobileVerifyKey = newMobileVerifyKey;
        this.newMobileToken = newMobileToken;
    }
}
