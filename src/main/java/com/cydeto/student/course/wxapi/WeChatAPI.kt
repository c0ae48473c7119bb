/*
 * Process-wide holder of one WeChat IWXAPI, created from the application context on first use.
 * login registers the app id and sends an authorization request with the user-info scope. The
 * result comes back to the app through the SDK, not as a return value.
 */
package com.cydeto.student.course.wxapi

import com.blankj.utilcode.util.Utils
import com.cydeto.student.course.app.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信开放平台接口
 */
class WeChatAPI private constructor() {

    companion object {

        /**
         * Synchronized lazy initialization: the first getInstance from any thread creates the
         * single instance, and later calls return it.
         */
        private val api: WeChatAPI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WeChatAPI()
        }

        fun getInstance(): WeChatAPI = api
    }

    private val wxApi: IWXAPI = WXAPIFactory.createWXAPI(Utils.getApp(), Constants.WX_APP_ID, true)

    /**
     * 拉起微信授权登录；微信客户端处理请求，没有可用的客户端时请求不会发出
     */
    fun login() {
        // Registers again before every login request, so a call never depends on an earlier
        // registration.
        wxApi.registerApp(Constants.WX_APP_ID)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // WeChat returns the state with the authorization response, letting the receiver tell this
        // login request apart.
        req.state = "login"
        wxApi.sendReq(req)
    }
}
