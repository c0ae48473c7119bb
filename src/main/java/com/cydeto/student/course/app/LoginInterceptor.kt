/*
 * Sends routes that are marked as needing login to the login screen while no user is logged in.
 */
package com.cydeto.student.course.app

import com.therouter.router.RouteItem
import com.therouter.router.interceptor.RouterReplaceInterceptor
import com.therouter.router.matchRouteMap
import com.cydeto.student.course.R

class LoginInterceptor: RouterReplaceInterceptor() {

    override fun replace(routeItem: RouteItem?): RouteItem? {
        val needLogin = routeItem?.getExtras()?.getString("needLogin")
        // toBoolean is true only for the text "true", in any letter case; a missing extra or a
        // null route gives false, so the route passes through unchanged.
        if (needLogin.toBoolean() && !UserManager.instance.isLogin()) {
            val newRouteItem = matchRouteMap("course/account/login")
            newRouteItem?.getExtras()?.putInt("therouter_intent_animation_in", R.anim.window_bottom_in)
            newRouteItem?.getExtras()?.putInt("therouter_intent_animation_out", R.anim.fake_anim)
            return newRouteItem
        }
        return routeItem
    }

}
