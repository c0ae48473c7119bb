/*
 * Request body that submits a received verification code together with its key.
 */
package com.cydeto.student.course.http.req;

/*
{
    String verifyCode;
	String verifyKey;//验证码KEY
}
 */
public class ReqCheckVerifyCode {

    public String verifyCode;
    public String verifyKey;

    public ReqCheckVerifyCode(String verifyCode, String verifyKey) {
        this.verifyCode = verifyCode;
        this.verifyKey = verifyKey;
    }
}
