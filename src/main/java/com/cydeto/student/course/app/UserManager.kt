/*
 * Tracks the logged-in user and keeps each user's token and profile JSON in a key-value store
 * named after that user's id, while the default store remembers the last user who logged in. Login
 * state lives only in memory in userId, so after a process restart isLogin is false until login is
 * called again.
 */
package com.cydeto.student.course.app

import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.cydeto.student.course.http.resp.UserInfo
import kotlin.LazyThreadSafetyMode

class UserManager {

    companion object {

        private const val LAST_LOGIN_USER_ID = "_last_login_user_id"

        private const val TOKEN = "token"

        private const val USER_INFO = "user_info"

        val instance: UserManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserManager()
        }

        private val lastLoginUser: Int
            get() = MMKV.defaultMMKV().getInt(LAST_LOGIN_USER_ID, 0)

        fun getLastLoginUserToken(): String? {
            val lastLoginUser = this.lastLoginUser
            // Zero is what getInt returns when the key is missing, so it means there is no last
            // user; after logout removes the key, execution ends here.
            if(lastLoginUser == 0) {
                return null
            }
            return MMKV.mmkvWithID(lastLoginUser.toString()).getString(TOKEN, null)
        }
    }

    private var userId: Int? = null

    fun isLogin(): Boolean {
        return userId != null
    }

    fun getToken(): String? {
        return userId?.run {
            MMKV.mmkvWithID(userId.toString()).getString(TOKEN, null)
        }
    }

    /**
     * For example, login(42, ...) writes the token and user_info into the store named "42" and
     * records 42 as the last login user.
     */
    fun login(userId: Int, token: String, userInfo: UserInfo) {
        this.userId = userId
        MMKV.mmkvWithID(userId.toString()).putString(TOKEN, token)
        MMKV.mmkvWithID(userId.toString()).putString(USER_INFO, GsonUtils.toJson(userInfo))
        MMKV.defaultMMKV().putInt(LAST_LOGIN_USER_ID, userId)
    }

    fun logout() {
        this.userId = null
        // The user's stored token and profile are kept; only the link to the last user is removed.
        MMKV.defaultMMKV().remove(LAST_LOGIN_USER_ID)
    }

    fun updateUserInfo(userInfo: UserInfo) {
        MMKV.mmkvWithID(userId.toString()).putString(USER_INFO, GsonUtils.toJson(userInfo))
    }

    val userInfo: UserInfo?
        get() = GsonUtils.fromJson(MMKV.mmkvWithID(userId.toString()).getString(USER_INFO, null), UserInfo::class.java)

}
