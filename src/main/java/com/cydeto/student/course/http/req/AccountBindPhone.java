/*
 * Request fields sent to bind a mobile number to an account.
 */
package com.cydeto.student.course.http.req;

public class AccountBindPhone {
    public String mobile;
    public String token;
    public String verifyKey;
    public AccountTerminal terminal;
    public String loginToken;
}
