/*
 * Describes a user by id, role, name and avatar, and is Serializable. The constructors chain into
 * the four-argument one, filling in whatever is left out.
 */
package com.baijiayun.brtm.models;

import com.baijiayun.brtm.context.BRTMConstants;

import java.io.Serializable;

public class BRTMUserInfo implements Serializable {
    private String userId; //用户ID
    public BRTMConstants.BRTMUserRole userRole;
    public String userName;
    public String userAvatar;


    /**
     * Defaults apply step by step: role becomes BRTMUserRole.User, then the name becomes "", then
     * the avatar becomes "". So new BRTMUserInfo("42") has role User and empty name and avatar.
     */
    public BRTMUserInfo(String userId) {
        this(userId, BRTMConstants.BRTMUserRole.User);
    }

    public BRTMUserInfo(String userId, BRTMConstants.BRTMUserRole userRole) {
        this(userId, userRole, "");
    }

    public BRTMUserInfo(String userId, BRTMConstants.BRTMUserRole userRole, String userName) {
        this(userId, userRole, userName, "");
    }

    public BRTMUserInfo(String userId, BRTMConstants.BRTMUserRole userRole, String userName, String userAvatar) {
        this.userId = userId;
        this.userRole = userRole;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Takes an int and stores its decimal string, so setUserId(42) makes getUserId() return "42".
     * The constructors accept any string.
     */
    public void setUserId(int userId) {
        this.userId = String.valueOf(userId);
    }
}
