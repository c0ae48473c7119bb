/*
 * Fills CourseLiveActivity.roomAuth with a LiveRoomAuth taken from the routing data, by asking
 * each parser registered with TheRouter. autowiredInject must be given the activity itself; any
 * other object is ignored. Each parser gets two lookups in turn: one with an empty key and one
 * with the key roomAuth. Each non-null result overwrites the field, so the last successful lookup
 * wins. Parse errors count as no value, and a field still null at the end raises an exception only
 * in debug mode.
 */
package com.cydeto.student.course.ui.study

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.cydeto.student.course.http.resp.LiveRoomAuth

object CourseLiveActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is " + "1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is CourseLiveActivity) {
            val t = obj as CourseLiveActivity
            for (parser in TheRouter.parserList) {
                val roomAuth_p_0: LiveRoomAuth? = try {
                    // This lookup passes an empty key and marks the field as not required; the
                    // parser decides from these AutowiredItem values what to return.
                    parser.parse(
                        "com.cydeto.student.course.http.resp.LiveRoomAuth", t,
                        AutowiredItem(
                            "com.cydeto.student.course.http.resp.LiveRoomAuth",
                            "",
                            0,
                            "",
                            "com.cydeto.student.course.ui.study.CourseLiveActivity",
                            "roomAuth",
                            false,
                            "",
                        ),
                    ) as LiveRoomAuth?
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                    null
                }
                if (roomAuth_p_0 != null) {
                    t.roomAuth = roomAuth_p_0
                }
                val roomAuth_p_1: LiveRoomAuth? = try {
                    // This lookup names the key roomAuth and marks it required; a value found here
                    // replaces the one from the first lookup.
                    parser.parse(
                        "com.cydeto.student.course.http.resp.LiveRoomAuth", t,
                        AutowiredItem(
                            "com.cydeto.student.course.http.resp.LiveRoomAuth",
                            "roomAuth",
                            0,
                            "",
                            "com.cydeto.student.course.ui.study.CourseLiveActivity",
                            "roomAuth",
                            true,
                            "直播间授权信息",
                        ),
                    ) as LiveRoomAuth?
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                    null
                }
                if (roomAuth_p_1 != null) {
                    t.roomAuth = roomAuth_p_1
                }
            }
            // Checked once after every parser has run; in a non-debug build nothing is thrown, so
            // roomAuth can still be null afterwards.
            if (t.roomAuth == null) {
                if (TheRouter.isDebug) {
                    throw NullPointerException("@Autowired(required = true) com.cydeto.student.course.ui.study.CourseLiveActivity.roomAuth is null")
                }
            }
        }
    }
}
