/*
 * Keeps a local cache of the users online in the room. It is fed by room-server streams for user
 * updates, paged loads, arrivals, departures and searches, and every handler runs on the Android
 * main thread. Users are sorted into one root user, an admin set and a user set. notifyUserList
 * rebuilds the flat allUserList from these buckets in that order and tells the user listener.
 * Lookups by userId or number check the current user first and then scan allUserList, so a user
 * can be found only after a rebuild has run. Permission reads and writes decode a user's
 * authOrigin into a bit array sized by the partner config, and changed bits are sent back to the
 * room server.
 */
package com.baijiayun.brtm.viewmodels;

import android.text.TextUtils;

import com.baijiayun.brtm.R;
import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.context.IBRTMSDKContext;
import com.baijiayun.brtm.models.BRTMUserModel;
import com.baijiayun.brtm.models.imodels.IUserModel;
import com.baijiayun.brtm.util.BRTMRxUtils;
import com.baijiayun.brtm.util.BRTMUserAuthUtil;
import com.baijiayun.brtm.util.BRTMUtils;
import com.baijiayun.brtm.viewmodels.interfaces.IBRTMOnlineUserManager;
import com.google.gson.JsonPrimitive;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Notes: 在线用户管理
 */
public class BRTMOnlineUserViewModel extends BRTMBaseViewModel implements IBRTMOnlineUserManager {
    /**
     * Page size sent with every requestUserMore call made by loadMoreUser.
     */
    public static final int SIZE_PER_PAGE = 30;// 每页30个
    // 所有在线用户
    private List<BRTMUserModel> allUserList = new ArrayList<>();
    // 存储的用户列表（权限或更改权限时使用）
    private final Set<BRTMUserModel> userList = new HashSet<>();
    /**
     * Both buckets are HashSets, so the order of admins and of users inside allUserList is
     * unspecified. Repeated adds collapse only as far as BRTMUserModel's equals and hashCode
     * allow.
     */
    private final Set<BRTMUserModel> adminList = new HashSet<>();
    /**
     * The single root-role user: a later root arrival replaces it and a root departure clears it.
     */
    private BRTMUserModel rootUser;

    /**
     * Subscription for the search that setUserAuthWithIndex starts when the target is not cached.
     * It is kept so that a newer call can dispose the older one.
     */
    private Disposable searchUser4Auth;

    public BRTMOnlineUserViewModel(IBRTMSDKContext lpsdkContext) {
        super(lpsdkContext);

        // Subscriptions are registered in the constructor, so events are handled from the moment
        // the view model exists.
        subscribe();
    }

    private void subscribe() {
        // 用户信息更新
        compositeDisposable.add(getLPSDKContext().getRoomServer().getObservableOfUserUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userBean -> {
                    if (userBean == null) return;
                    BRTMUserModel userModel = userBean.user;
                    // The lookup is by userId against the cache. Updates for users that are not
                    // cached are ignored, so no auth event fires for them.
                    BRTMUserModel inList = searchUserByUserId(userBean.userId, true);
                    if (inList != null) {
                        // The change map must be computed from the cached authOrigin before the
                        // next line overwrites it. Swapped, the two values compared would always
                        // be equal and no auth event would ever fire.
                        Map<Integer, Boolean> authChangeMap = BRTMUserAuthUtil
                                .checkModified(inList.authOrigin, userModel.authOrigin);
                        // 更新权限
                        inList.authOrigin = userBean.user.authOrigin;
                        // The listener receives the incoming user model, not the cached one,
                        // together with the map. An empty map suppresses the callback, but the
                        // cached authOrigin has been overwritten regardless.
                        if (!authChangeMap.isEmpty() && getLPSDKContext().getUserListener() != null) {
                            getLPSDKContext().getUserListener().onResponseUserUpdateWithAuth(userModel, authChangeMap);
                        }
                    }
                })
        );

        // 获取更多用户
        compositeDisposable.add(getLPSDKContext().getRoomServer().getObservableOfUserMore()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // Each entry on the page is filtered and given default values, then stored
                    // without notifying, so the listener hears once per page rather than once per
                    // user. The single notify after the loop runs whenever the page is non-empty,
                    // even if every entry was offline and skipped.
                    for (BRTMUserModel user : model.userList) {
                        // 过滤不在线用户
                        if (user.status != BRTMConstants.BRTMUserState.Online) {
                            continue;
                        }

                        if (user.joinTime == null) user.joinTime = new Date(); // 考虑joinTime为空情况
                        // role or endType为空，使用默认值
                        if (user.role == null) user.role = BRTMConstants.BRTMUserRole.User;
                        if (user.endType == null) user.endType = BRTMConstants.BRTMClientType.PC_HTML;

                        addUser2Local(user, false);
                    }
                    // 通知
                    if (!model.userList.isEmpty()) notifyUserList();
                })
        );

        // 有用户进入
        compositeDisposable.add(getLPSDKContext().getRoomServer().getObservableOfUserIn()
                .filter(userIn -> userIn.user != null)// 这里过滤掉user为空
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userIn -> {
                    // 添加到在线用户
                    addUser2Local(userIn.user);

                    // addUser2Local has already rebuilt the list and sent onUserListUpdate, so
                    // onUserIn arrives after the list includes the new user.
                    if (getLPSDKContext().getUserListener() != null) {
                        getLPSDKContext().getUserListener().onUserIn(userIn.user);
                    }
                })
        );

        // 有用户离开
        compositeDisposable.add(getLPSDKContext().getRoomServer().getObservableOfUserOut()
                .filter(userOut -> !TextUtils.isEmpty(userOut.userId))// 过滤userId为空
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(error -> {
                    if (error == null) return;
                    // 判断是否有此用户
                    BRTMUserModel tempUser = searchUserByUserId(error.userId, true);
                    // Departures of users not found by userId are dropped. The lookup can also
                    // match the current user, who is then removed from the buckets like anyone
                    // else.
                    if (tempUser == null) return;

                    // 删除用户
                    removeUserFromLocal(tempUser);

                    if (getLPSDKContext().getUserListener() != null) {
                        getLPSDKContext().getUserListener().onUserOut(tempUser);
                    }
                })
        );

        // 检索用户返回
        compositeDisposable.add(getLPSDKContext().getRoomServer().getObservableOfUserSearch()
                .filter(userSearchResModel -> userSearchResModel.seq == BRTMConstants.BRTMUserSearchSeq.ExternalCall)
                .filter(userSearchResModel -> !BRTMUtils.isEmptyList(userSearchResModel.result))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userSearchResModel -> {
                    // 只用到第一个数据
                    addUser2Local(userSearchResModel.result.get(0));

                    // The seq filter above keeps answers to SearchAuthUser requests out of this
                    // handler. The listener gets a new list with every result, even though only
                    // the first one is cached.
                    if (getLPSDKContext().getUserListener() != null) {
                        getLPSDKContext().getUserListener().onSearchUserResult(new ArrayList<>(userSearchResModel.result));
                    }
                })
        );

        // A "logout" command from the room server means this client was removed. As in the other
        // handlers, the listener is null-checked here.
        compositeDisposable.add(getLPSDKContext().getRoomServer().getObservableOfBRTMCommandReceive("logout")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // 被踢出去了
                    String error = getLPSDKContext().getContext().getString(R.string.brtm_logout_kick_out);
                    if (getLPSDKContext().getUserListener() != null) {
                        // The kick-out is reported as a BRTMError carrying the kick-out code and a
                        // localised message. The cached user list is not touched here.
                        getLPSDKContext().getUserListener().onKickOut(BRTMError.getNewError(BRTMError.CODE_ERROR_LOGIN_KICK_OUT, error));
                    }
                })
        );
    }

    @Override
    public void destroy() {
        super.destroy();

        // After the base cleanup, the buckets are cleared and allUserList is set to null. From
        // then on getOnlineUser returns an empty list, and lookups find nothing beyond the current
        // user.
        resetUserList();
    }

    // 获取所有用户
    @Override
    public List<IUserModel> getOnlineUser() {
        // Returns a new list, so callers who add or remove entries do not change allUserList,
        // although the user objects themselves are shared.
        return allUserList == null ? new ArrayList<>() : new ArrayList<IUserModel>(allUserList);
    }

    @Override
    public IUserModel getRootUser() {
        return rootUser;
    }

    @Override
    public List<IUserModel> getBlockedUserList() {
        return null;
    }

    @Override
    public boolean getUserAuthAtIndex(String number, int index) throws BRTMError {
        // The index is checked against the configured auth bit size before decoding. An invalid
        // index therefore fails with CODE_ERROR_INVALID_PARAMS instead of reaching the array
        // access below.
        if (!BRTMUserAuthUtil.checkIndexValid(index, getLPSDKContext().getPartnerConfig().userAuth64bitsSize)) {
            String error = getLPSDKContext().getContext().getString(R.string.brtm_index_is_invalid);
            throw new BRTMError(BRTMError.CODE_ERROR_INVALID_PARAMS, error);
        }
        List<BRTMUserModel> list = allUserList;
        if (list == null) {
            String error = getLPSDKContext().getContext().getString(R.string.brtm_empty_user_list);
            throw new BRTMError(2000, error);
        }
        for (BRTMUserModel u : list) {
            // Matches by number, not userId, and the first match wins. For example, if entry 3 of
            // the decoded authOrigin is 1, index 3 returns true; if it is 0, index 3 returns
            // false.
            if (TextUtils.equals(u.getNumber(), number)) {
                return BRTMUserAuthUtil.decodeAuthOrigin2Bits(
                        u.authOrigin,
                        getLPSDKContext().getPartnerConfig().userAuth64bitsSize
                )[index] == 1;
            }
        }
        // 本地没有此值
        String error = getLPSDKContext().getContext().getString(R.string.brtm_not_local_data);
        throw new BRTMError(BRTMError.CODE_ERROR_DATA_NOT_EXIST, error);
    }

    // 分页拉取更多用户，每次SIZE_PER_PAGE个
    @Override
    public void loadMoreUser() {
        getLPSDKContext().getRoomServer().requestUserMore(SIZE_PER_PAGE);
    }

    /**
     * Builds a new list with the root user first (when there is one), then admins, then users.
     * Lookups scan only this list, so anything stored with notification turned off stays
     * unfindable until this method runs.
     */
    public void notifyUserList() {
        List<BRTMUserModel> tempList = new ArrayList<>();
        if (rootUser != null) tempList.add(rootUser);
        tempList.addAll(adminList);
        tempList.addAll(userList);
        allUserList = tempList;

        if (getLPSDKContext().getUserListener() != null) {
            getLPSDKContext().getUserListener().onUserListUpdate(new ArrayList<IUserModel>(allUserList));
        }
    }

    @Override
    public void searchUserByUserId(String number) {
        // Checks the cache by number first. A hit is answered at once through onSearchUserResult.
        // A miss sends an ExternalCall search, whose answer arrives later through the search
        // handler in subscribe.
        BRTMUserModel searchResult = searchUserByUserId(number, false);
        if (searchResult == null) {
            getLPSDKContext().getRoomServer().requestUserSearch(
                    number,
                    BRTMConstants.BRTMUserSearchType.Number,
                    BRTMConstants.BRTMUserSearchSeq.ExternalCall
            );
        } else {
            if (getLPSDKContext().getUserListener() != null) {
                ArrayList<IUserModel> tempList = new ArrayList<>();
                tempList.add(searchResult);
                getLPSDKContext().getUserListener().onSearchUserResult(tempList);
            }
        }
    }

    @Override
    public BRTMError requestKickOutUser(String number) {
        // Only cached users, matched by number, can be kicked. The logout command goes from the
        // current user's userId to the target's userId, and a null return means the command was
        // sent.
        BRTMUserModel model = searchUserByUserId(number, false);
        if (model == null) {
            String error = getLPSDKContext().getContext().getString(R.string.brtm_not_local_data);
            return new BRTMError(BRTMError.CODE_ERROR_DATA_NOT_EXIST, error);
        } else {
            JsonPrimitive primitive = new JsonPrimitive("");
            getLPSDKContext().getRoomServer().sendBRTMCommandReq(
                    "logout",
                    primitive, getLPSDKContext().getCurrentUser().userId, model.userId);
        }
        return null;
    }

    public void resetUserList() {
        adminList.clear();
        userList.clear();
        rootUser = null;

        // allUserList is set to null, not just emptied, and each reader in this class null-checks
        // it.
        if (allUserList != null) {
            allUserList.clear();
            allUserList = null;
        }
    }

    @Override
    public BRTMError setUserAuthWithIndex(final String number, final int index, boolean authValue) {
        // Returns CODE_OK once the change is sent or, for an uncached user, once the search is
        // requested. In that second case the permission change is sent only when the search answer
        // arrives.
        if (!BRTMUserAuthUtil.checkIndexValid(index, getLPSDKContext().getPartnerConfig().userAuth64bitsSize)) {
            String errorMsg = getLPSDKContext().getContext().getString(R.string.brtm_index_is_invalid);
            return new BRTMError(BRTMError.CODE_ERROR_INVALID_PARAMS, errorMsg);
        }

        BRTMUserModel user = searchUserByUserId(number, false);
        // 本地不存在此数据，请求网络获取
        if (user == null) {
            // 先清理掉之前的订阅
            BRTMRxUtils.dispose(searchUser4Auth);

            // The subscription is made before requestUserSearch is sent, so the answer cannot
            // arrive unobserved. The seq filter keeps ExternalCall results away from this handler.
            searchUser4Auth = getLPSDKContext().getRoomServer().getObservableOfUserSearch()
                    .filter(resUserSearchModel -> resUserSearchModel.seq == BRTMConstants.BRTMUserSearchSeq.SearchAuthUser)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resUserSearchModel -> {
                        // 网络返回空列表
                        if (BRTMUtils.isEmptyList(resUserSearchModel.result)) return;

                        addUser2Local(resUserSearchModel.result.get(0));// 添加到本地

                        // 这种情况肯定就是本地没有的用户，这里无需判断直接发权限
                        sendAuthWithIndex(resUserSearchModel.result.get(0), index, authValue);
                    });
            compositeDisposable.add(searchUser4Auth);

            // 本地无此数据，按number搜索
            getLPSDKContext().getRoomServer().requestUserSearch(number,
                    BRTMConstants.BRTMUserSearchType.Number, BRTMConstants.BRTMUserSearchSeq.SearchAuthUser);
        } else {
            sendAuthWithIndex(user, index, authValue);
        }
        return BRTMError.getNewError(BRTMError.CODE_OK);
    }


    /**
     * Entry point for a single user: stores the user and notifies immediately.
     */
    private void addUser2Local(BRTMUserModel user) {
        addUser2Local(user, true);
    }

    /**
     * 添加用户到本地交给用户缓存所属房间管理
     * 如果是自己用getLPSDKContext().getCurrentUser()
     *
     * @param user 加入用户
     */
    private void addUser2Local(BRTMUserModel user, boolean isNotifyListener) {
        // When the userId is the current user's own, the context's current-user object is stored
        // instead of the incoming one, so the cache and getCurrentUser share one instance. Any
        // role other than User or Admin replaces rootUser.
        if (user.getRole() == BRTMConstants.BRTMUserRole.User) {// 普通用户
            if (TextUtils.equals(user.getUserId(), getLPSDKContext().getCurrentUser().userId)) {
                userList.add(getLPSDKContext().getCurrentUser());
            } else {
                userList.add(user);
            }
        } else if (user.getRole() == BRTMConstants.BRTMUserRole.Admin) {// 管理员
            if (TextUtils.equals(user.getUserId(), getLPSDKContext().getCurrentUser().userId)) {
                adminList.add(getLPSDKContext().getCurrentUser());
            } else {
                adminList.add(user);
            }
        } else {// Root 用户
            rootUser = user;
        }

        if (isNotifyListener) notifyUserList();
    }

    private void removeUserFromLocal(BRTMUserModel userModel) {
        // A Root departure only clears rootUser. For other roles the user is removed from both
        // sets, since removing an element that is not present changes nothing.
        if (userModel.getRole() == BRTMConstants.BRTMUserRole.Root) {
            rootUser = null;
        } else {
            adminList.remove(userModel);
            userList.remove(userModel);
        }

        notifyUserList();
    }

    /**
     * 更加权限下标修改该用户权限
     *
     * @param authIndex 权限索引
     * @param authValue 是否允许或禁止
     */
    private void sendAuthWithIndex(BRTMUserModel user, int authIndex, boolean authValue) {
        // Decodes authOrigin into a 0/1 array, sets one entry, re-encodes it and sends it as the
        // "auth" field keyed by the user's number. For example, index 2 with authValue true sets
        // entry 2 to 1 and leaves every other bit as it was. The cached authOrigin is not changed
        // here; only a later user-update event writes it.
        int[] auth2Bits = BRTMUserAuthUtil.decodeAuthOrigin2Bits(user.authOrigin, getLPSDKContext().getPartnerConfig().userAuth64bitsSize);
        auth2Bits[authIndex] = authValue ? 1 : 0;// 更改权限下标
        // 合并64位权限
        String auth64Bits = BRTMUserAuthUtil.encodeBits2AuthString(auth2Bits, getLPSDKContext().getPartnerConfig().userAuth64bitsSize);

        HashMap<String, Object> param = new HashMap<>(1);
        param.put("auth", auth64Bits);

        // 请求服务器，更改权限
        getLPSDKContext().getRoomServer().requestUserUpdate(
                getLPSDKContext().getRoomInfo().roomId,
                user.getNumber(),
                param
        );
    }

    /**
     * 查询本地用户
     *
     * @param uuid   查询uuid，userId或者number
     * @param byUuid true：查询UserId，false：查询Number
     */
    public BRTMUserModel searchUserByUserId(String uuid, boolean byUuid) {
    	// uuid为空 或者 当前用户对象为空
        if (TextUtils.isEmpty(uuid) || getLPSDKContext().getCurrentUser() == null) return null;

        // uuid查询自己
        if (uuid.equals(byUuid ? getLPSDKContext().getCurrentUser().userId : getLPSDKContext().getCurrentUser().number)
        )
            return getLPSDKContext().getCurrentUser();
        // 无在线用户
        if (allUserList == null) return null;
        // Only allUserList is scanned, so users already in the buckets but not yet rebuilt into it
        // are missed. For example, with byUuid false and uuid equal to the current user's number,
        // the current user is returned before this loop runs.
        for (BRTMUserModel user : allUserList) {
        	// uuid==userId 或者 uuid==number
            if (TextUtils.equals(uuid, byUuid ? user.getUserId() : user.getNumber())) {
                return user;
            }
        }
        return null;
    }


}
