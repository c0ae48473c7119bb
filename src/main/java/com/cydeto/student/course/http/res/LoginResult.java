/*
 * Login response holding the user id, token, password status, terminal and profile fields;
 * getSimpleUserInfo copies part of them into a UserInfoResult.
 */
package com.cydeto.student.course.http.res;

import com.google.gson.annotations.SerializedName;
import com.cydeto.student.course.http.req.AccountTerminal;

public class LoginResult {
    public long userId;
    @SerializedName(value = "cipher")
    public String token;
    public String password;
    public int passwordStatus;

    public AccountTerminal terminal;

    public boolean root;

    public String headImg;
    public String name;
    public String nick;
    public String mobile;
    public String classifications;

    public String identity;

    /**
     * Copies six fields, and every other UserInfoResult field keeps its default, such as sex 0 and
     * features null.
     */
    public UserInfoResult getSimpleUserInfo() {
        final UserInfoResult simpleInfo = new UserInfoResult();
        simpleInfo.id = userId;
        simpleInfo.classifications=classifications;
        simpleInfo.headImg = headImg;
        simpleInfo.nick = nick;
        simpleInfo.name = name;
        simpleInfo.mobile = mobile;
        return simpleInfo;
    }
}
