/*
 * Bridges older screens to the app package's UserManager and keeps related values in
 * SharedPreferences files through SPUtils. App-wide values, meaning the last logged-in id and the
 * grade, live in the "sp_app_info" file. Each user's info, device cipher, private key and search
 * history are read from or written to a file named after that user's id. The static lookups scan
 * every preference file in the app's internal SP directory to match a mobile number. Instance
 * methods first call isLogin(), which refreshes the cached userId from the current session, and
 * the ones that need a user throw a RuntimeException when nobody is logged in.
 */
package com.cydeto.student.course.manager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cydeto.student.course.http.res.UserInfoResult;
import com.cydeto.student.course.http.resp.UserInfo;
import com.cydeto.student.course.utils.SubjectUtil;

import java.io.File;
import java.util.List;

import org.json.JSONArray;

/**
 * 处理跟用户相关操作
 */
public class UserManager {
    /**
     * Created on the first getInstance() call; it holds no session itself, only the userId cache
     * and the root flag.
     */
    public static UserManager instance;
    /**
     * Logged-in user's id as a string. Each isLogin() call rewrites it and logout() clears it, so
     * methods read it only after isLogin() has refreshed it.
     */
    private String userId;
    /**
     * Set by setRoot and returned by isRoot; it lives in memory only and is not saved to
     * preferences.
     */
    private boolean isRoot;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * 获取上次登录的UserId
     */
    public static String getLastLoginUserId() {
        // Reads the id written by login() and removed by logout(); SPUtils returns an empty string
        // when the key is absent.
        return SPUtils.getInstance("sp_app_info").getString("last_login");
    }

    /**
     * 获取上次登录用户token
     */
    public static String getLastUserToken() {
        // The token comes from the app package's UserManager, not from the preference files used
        // by the rest of this class.
        return com.cydeto.student.course.app.UserManager.Companion.getLastLoginUserToken();
    }

    /**
     * 获取上次登录用户手机号
     */
    public static String getLastUserMobile() {
        // Parses the info JSON kept in the last user's own preference file; the method returns
        // null when parsing yields nothing.
        String userInfo = SPUtils.getInstance(getLastLoginUserId()).getString("_user_info");
        UserInfoResult infoModel = GsonUtils.fromJson(userInfo, UserInfoResult.class);
        if (ObjectUtils.isNotEmpty(infoModel)) {
            return infoModel.mobile;
        }
        return null;
    }

    /**
     * Both values go into the given user's own file, where getUserDeviceCipher, getCipherByPhone
     * and getPrivateKey read them back.
     */
    public static void authDevice(String userId, String cipher, String privateKey) {
        SPUtils.getInstance(userId).put("_device_cipher", cipher);
        SPUtils.getInstance(userId).put("_user_private_key", privateKey);
    }

    /**
     * 根据手机号查找本地保存的设备密文
     */
    public static String getCipherByPhone(String mobile) {
        // Each file in the internal SP directory is treated as one store, opened by its name
        // without extension; for example, 1024.xml is opened as SPUtils.getInstance("1024").
        List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppSpPath());
        for (File file : files) {
            String userName = FileUtils.getFileNameNoExtension(file);
            String userInfo = SPUtils.getInstance(userName).getString("_user_info");
            // Only values that look like a JSON object are parsed, so files with no _user_info
            // key, such as sp_app_info, are skipped.
            if (!StringUtils.isEmpty(userInfo)
                    && userInfo.startsWith("{")
                    && userInfo.endsWith("}")) {
                UserInfoResult infoModel = GsonUtils.fromJson(userInfo, UserInfoResult.class);
                // The first file whose mobile matches wins. If two stored users share a number,
                // the order of the directory listing decides which one is returned.
                if (StringUtils.equals(mobile, infoModel.mobile)) {
                    return SPUtils.getInstance(userName).getString("_device_cipher");
                }
            }
        }
        return null;
    }

    /**
     * 根据手机号查找本地保存的UserId
     */
    public static String getUserId(String mobile) {
        // Same scan as getCipherByPhone, but it returns the matching file name, which is the user
        // id.
        List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppSpPath());
        for (File file : files) {
            String userId = FileUtils.getFileNameNoExtension(file);
            String userInfoString = SPUtils.getInstance(userId).getString("_user_info");
            if (!StringUtils.isEmpty(userInfoString)
                    && userInfoString.startsWith("{")
                    && userInfoString.endsWith("}")) {
                UserInfoResult infoModel = GsonUtils.fromJson(userInfoString, UserInfoResult.class);
                if (StringUtils.equals(mobile, infoModel.mobile)) {
                    return userId;
                }
            }
        }
        return null;
    }

    /**
     * 获取年级名称
     */
    public static String getGradeName() {
        String gradeValue = SPUtils.getInstance("sp_app_info").getString("grade_value");
        // Maps the cached grade value to its display name through SubjectUtil.
        return SubjectUtil.value2name(gradeValue);
    }

    /**
     * 获取缓存的年级
     */
    public static String getGradeValue() {
        return SPUtils.getInstance("sp_app_info").getString("grade_value");
    }

    /**
     * 保存年级相关数据
     */
    public static void saveGrade(String gradeValue) {
        // Stored app-wide rather than per user, so the grade survives logout and is shared by
        // every account on the device.
        SPUtils.getInstance("sp_app_info").put("grade_value", gradeValue);
    }

    /**
     * Logs in through the current UserManager, which keeps the token and the user info.
     */
    public void login(String userId, String token, UserInfoResult infoModel) {
        // The session takes an int id, so userId must parse as an integer; otherwise a
        // NumberFormatException is thrown before last_login is saved. The info is converted to
        // UserInfo by a JSON round trip, which carries over only fields whose names match.
        current().login(Integer.parseInt(userId), token, GsonUtils.fromJson(GsonUtils.toJson(infoModel), UserInfo.class));
        SPUtils.getInstance("sp_app_info").put("last_login", userId);
    }

    /**
     * Logs out of the current UserManager; user info, cipher and private key stay.
     */
    public void logout() {
        current().logout();
        // Only the session and the last_login marker are removed; per-user files stay on disk for
        // the next login.
        SPUtils.getInstance("sp_app_info").remove("last_login");
        userId = null;
    }

    private void saveLoginToken(String token) {
        if (!isLogin()) {
            throw new RuntimeException("mast login first.......");
        }
        SPUtils.getInstance(userId).put("_token", token);
    }

    public String getLoginToken() {
        if (isLogin()) {
            // Returns an empty string, not null, when nobody is logged in.
            return current().getToken();
        }
        return "";
    }

    public String getUserId() {
        if (!isLogin()) {
            throw new RuntimeException("mast login first.......");
        }
        return userId;
    }

    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public String getUserDeviceCipher() {
        if (!isLogin()) {
            throw new RuntimeException("mast login first.......");
        }
        return SPUtils.getInstance(userId).getString("_device_cipher");
    }

    public void saveUserInfo(UserInfoResult infoModel) {
        if (!isLogin()) {
            throw new RuntimeException("mast login first.......");
        }
        String userInfo = GsonUtils.toJson(infoModel);
        // Converts with the same JSON round trip as login and hands the result to the session;
        // nothing is written to the per-user file.
        current().updateUserInfo(GsonUtils.fromJson(userInfo, UserInfo.class));
    }

    public UserInfoResult getUserInfo() {
        if (!isLogin()) {
            throw new RuntimeException("mast login first.......");
        }

        // The round trip in the other direction, from the session's UserInfo back to
        // UserInfoResult.
        String userInfo = GsonUtils.toJson(current().getUserInfo());
        UserInfoResult infoModel = GsonUtils.fromJson(userInfo, UserInfoResult.class);
        if (ObjectUtils.isNotEmpty(infoModel)) {
            return infoModel;
        }
        return null;
    }

    /**
     * The login of the current UserManager: this class keeps the older screens' names for it.
     */
    public boolean isLogin() {
        // Every call recomputes userId from the session, so code that runs after it sees the
        // current account. For example, a session user with id 1024 gives the string "1024".
        userId = current().isLogin() ? String.valueOf(current().getUserInfo().getId()) : null;
        return !StringUtils.isEmpty(userId);
    }

    /**
     * Shortcut to the app package's UserManager instance, which holds the actual session.
     */
    private static com.cydeto.student.course.app.UserManager current() {
        return com.cydeto.student.course.app.UserManager.Companion.getInstance();
    }

    public String getPrivateKey() {
        if (!isLogin()) {
            throw new RuntimeException("mast login first.......");
        }
        return SPUtils.getInstance(userId).getString("_user_private_key");
    }

    public JSONArray getSearchHistory() {
        if (!isLogin()) {
            throw new RuntimeException("mast login first.......");
        }
        // The history is stored as a JSON string and parsed back into a JSONArray with Gson.
        return GsonUtils.fromJson(SPUtils.getInstance(userId).getString("_search_history"), JSONArray.class);
    }

    public void updateSearchHistory(JSONArray history) {
        if (!isLogin()) {
            throw new RuntimeException("mast login first.......");
        }
        SPUtils.getInstance(userId).put("_search_history", GsonUtils.toJson(history));
    }

    public void clearSearchHistory() {
        if (!isLogin()) {
            throw new RuntimeException("mast login first.......");
        }
        SPUtils.getInstance(userId).remove("_search_history");
    }

    /**
     * Only the search history is cleared; the cipher, private key and user info remain.
     */
    public void clearUserCache() {
        clearSearchHistory();
    }

}
