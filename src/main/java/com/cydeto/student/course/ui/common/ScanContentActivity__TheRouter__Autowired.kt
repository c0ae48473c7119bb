/*
 * Copies the route parameter into ScanContentActivity.scanContent and ignores objects of any other
 * type. For every parser in TheRouter.parserList it tries two lookups, first with an empty key and
 * then with the key "scanContent" marked required. Any non-null value overwrites the field, so the
 * last successful lookup wins. Exceptions thrown by a parser are swallowed and printed only in
 * debug mode.
 */
package com.cydeto.student.course.ui.common

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

object ScanContentActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is ScanContentActivity) {
            for (parser in TheRouter.parserList) {
                try {
                    // This first lookup uses an empty key.
                    val p = parser.parse<String>("kotlin.String", obj, AutowiredItem(
                        "kotlin.String",
                        "",
                        0,
                        "",
                        "com.cydeto.student.course.ui.common.ScanContentActivity",
                        "scanContent",
                        false,
                        ""))
                    if (p != null) obj.scanContent = p
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                try {
                    // This second lookup matches the "scanContent" string that ScanQRCodeActivity
                    // passes with withString.
                    val p = parser.parse<String>("kotlin.String", obj, AutowiredItem(
                        "kotlin.String",
                        "scanContent",
                        0,
                        "",
                        "com.cydeto.student.course.ui.common.ScanContentActivity",
                        "scanContent",
                        true,
                        "扫码内容"))
                    if (p != null) obj.scanContent = p
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
            }
            // A missing value throws only when TheRouter.isDebug is set. Otherwise the field stays
            // null and the activity shows empty text.
            if (obj.scanContent == null) {
                if (TheRouter.isDebug) throw NullPointerException("@Autowired(required = true) com.cydeto.student.course.ui.common.ScanContentActivity.scanContent is null")
            }

        }
    }
}
