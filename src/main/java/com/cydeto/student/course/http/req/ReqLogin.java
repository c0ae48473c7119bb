/*
 * Login request body filled by one of three constructors: user id with password and cipher, cipher
 * alone, or mobile with SMS token, key and terminal.
 */
package com.cydeto.student.course.http.req;

public class ReqLogin {

    //密码
    public long userId;
    public String password;
    public String cipher;

    //验证码
    public String mobile;
    public String smsToken;
    public String smsVerifyKey;

    //终端数据
    public AccountTerminal terminal;

    /**
     * 密码登录
     */
    public ReqLogin(long userId, String password, String cipher) {
        this.userId = userId;
        this.password = password;
        this.cipher = cipher;
    }

    /**
     * Sets only cipher, so userId stays 0 and every other field stays null.
     */
    public ReqLogin(String cipher) {
        this.cipher = cipher;
    }

    /**
     * 验证码登录
     */
    public ReqLogin(String mobile, String smsToken, String smsVerifyKey, AccountTerminal terminal) {
        this.mobile = mobile;
        this.smsToken = smsToken;
        this.smsVerifyKey = smsVerifyKey;
        this.terminal = terminal;
    }
}
