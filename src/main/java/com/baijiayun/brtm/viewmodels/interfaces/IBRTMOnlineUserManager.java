/*
 * Declares the online-user side of a room: the paged user list that loadMoreUser extends, the root
 * and blocked users, search, kick-out, and per-user permission bits read and written by index.
 */
package com.baijiayun.brtm.viewmodels.interfaces;

import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.models.imodels.IUserModel;

import java.util.List;

/**
 * 在线用户管理. Users are looked up by number.
 */
public interface IBRTMOnlineUserManager {

    /**
     * The users loaded so far: the root user, then admins, then users.
     */
    List<IUserModel> getOnlineUser();

    IUserModel getRootUser();

    List<IUserModel> getBlockedUserList();

    /**
     * Whether the permission bit index is set for the user; throws when the index or user is unknown.
     */
    boolean getUserAuthAtIndex(String number, int index) throws BRTMError;

    /**
     * Asks for the next page of online users; IBRTMUserListener.onUserListUpdate follows.
     */
    void loadMoreUser();

    /**
     * The answer arrives through IBRTMUserListener.onSearchUserResult.
     */
    void searchUserByUserId(String number);

    /**
     * Null when the kick-out was sent.
     */
    BRTMError requestKickOutUser(String number);

    /**
     * Writes the bit that getUserAuthAtIndex reads, for the user with this number.
     */
    BRTMError setUserAuthWithIndex(String number, int index, boolean authValue);
}
