/*
 * Request body for a password change, carrying the new password with a verifyKey and token.
 */
package com.cydeto.student.course.http.req;

/*
{
	String verifyKey;
	String token;
	String password;//
}
 */
public class ReqAlterPassword {

    public String verifyKey;
    public String token;
    public String password;

    /**
     * The password comes first here, unlike the field order.
     */
    public ReqAlterPassword(String password, String verifyKey, String token) {
        this.password = password;
        this.verifyKey = verifyKey;
        this.token = token;
    }
}
