/*
 * Third-party login request sending the returned code, the terminal, and an app code fixed in the
 * constructor.
 */
package com.cydeto.student.course.http.req;

public class ReqWeChatLogin {

    private final String wechatAppCode;
    private final String code;
    private final AccountTerminal terminal;

    /**
     * @param code 微信返回结果
     */
    public ReqWeChatLogin(String code, AccountTerminal terminal) {
        this.code = code;
        this.terminal = terminal;
        this.wechatAppCode = "cydeto-course";
    }
}
