/*
 * Fills WebViewActivity.url from the navigation extras by asking every registered parser in turn.
 * A later parser's non-null result overwrites an earlier one. Each parser is tried twice, once
 * with an empty key and once with the key url. A parse failure is swallowed and printed only in
 * debug mode. If no parser yields a value, url stays null.
 */
package com.cydeto.student.course.ui.common

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

object WebViewActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by therouter, and KSP Version is 1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.0"


    @JvmStatic
    @Suppress("DEPRECATION", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    fun autowiredInject(target: Any) {
        // Any other target type is ignored and left untouched.
        if (target is WebViewActivity) {
            for (parser in TheRouter.parserList) {
                try {
                    // A null result leaves url as it was, so a value set by an earlier parser or
                    // attempt survives.
                    parser.parse<Any?>(
                        "kotlin.String",
                        target,
                        AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "com.cydeto.student.course.ui.common.WebViewActivity",
                            "url",
                            false,
                            "",
                        )
                    )?.let { target.url = it as String? }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    parser.parse<Any?>(
                        "kotlin.String",
                        target,
                        AutowiredItem(
                            "kotlin.String",
                            "url",
                            0,
                            "",
                            "com.cydeto.student.course.ui.common.WebViewActivity",
                            "url",
                            true,
                            "目标地址URL",
                        )
                    )?.let { target.url = it as String? }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
            // Only debug mode turns a missing required url into an exception; otherwise the null
            // is left for WebViewActivity.initView.
            if (target.url == null && TheRouter.isDebug) {
                throw NullPointerException("@Autowired(required = true) com.cydeto.student.course.ui.common.WebViewActivity.url is null")
            }
        }
    }


}
