/*
 * Request body for setting an initial password for a user id, with a cipher sent alongside.
 */
package com.cydeto.student.course.http.req;

/*
{
	String cipher;
	String password;//
	long userId;
}
 */
public class ReqInitPassword {

    public long userId;
    public String password;
    public String cipher;

    public ReqInitPassword(long userId, String password, String cipher) {
        this.userId = userId;
        this.password = password;
        this.cipher = cipher;
    }
}
