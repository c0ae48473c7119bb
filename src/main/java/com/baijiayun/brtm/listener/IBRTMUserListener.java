package com.baijiayun.brtm.listener;

import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.models.imodels.IUserModel;

import java.util.List;
import java.util.Map;

/**
 * 用户事件
 */
public interface IBRTMUserListener {
    /**
     * 有新用户加入教室回调
     *
     * @param lpUser 加入房间的用户
     */
    void onUserIn(IUserModel lpUser);

    /**
     * 有用户离开教室回调
     *
     * @param lpUser 离开教室的用户
     */
    void onUserOut(IUserModel lpUser);

    /**
     * 踢出房间
     */
    void onKickOut(BRTMError brtmError);

    /**
     * 用户搜索结果
     */
    void onSearchUserResult(List<IUserModel> lpUserList);

    /**
     * 房间用户列表发生变化
     */
    void onUserListUpdate(List<IUserModel> userList);

    /**
     * 禁言列表有变动
     */
    void onBlockUserListUpdate(List<IUserModel> userList);

    /**
     * 用户权限发生变化时回调
     */
    void onResponseUserUpdateWithAuth(IUserModel user, Map<Integer, Boolean> authMap);
}
