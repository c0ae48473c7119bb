/*
 * Copies route arguments into a VideoPlayerActivity's type and joinKey fields. autowiredInject
 * ignores any other object. For the activity, it asks every registered parser, in list order, for
 * each field twice: once with an empty key and once with the field's route name. Each non-null
 * result overwrites the earlier one, so later attempts and later parsers win. Exceptions from
 * parsing or casting are swallowed and printed only in debug mode. After all parsers have run, a
 * required field that is still null throws, but only in debug mode.
 */
package com.cydeto.student.course.ui.study

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

object VideoPlayerActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.0"

    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.3.0."

    @JvmStatic
    fun autowiredInject(arg: Any): Unit {
        // For any other type this returns without touching the argument.
        if (arg is VideoPlayerActivity) {
                for (parser in TheRouter.parserList) {
                    try {
                        // The first attempt uses an empty key with required false. A value that is
                        // not an Int fails the cast and is caught below.
                        val itemValue = parser.parse<Any?>("kotlin.Int", arg, AutowiredItem("kotlin.Int", "", 0, "", "com.cydeto.student.course.ui.study.VideoPlayerActivity", "type", false, ""))
                        if (itemValue != null) {
                            arg.type = itemValue as Int
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }

                    try {
                        // The second attempt uses the route name "type". A non-null result here
                        // replaces whatever the first attempt set.
                        val itemValue = parser.parse<Any?>("kotlin.Int", arg, AutowiredItem("kotlin.Int", "type", 0, "", "com.cydeto.student.course.ui.study.VideoPlayerActivity", "type", true, "类型"))
                        if (itemValue != null) {
                            arg.type = itemValue as Int
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }

                    try {
                        // The same two-step lookup as for type, here cast to String.
                        val itemValue = parser.parse<Any?>("kotlin.String", arg, AutowiredItem("kotlin.String", "", 0, "", "com.cydeto.student.course.ui.study.VideoPlayerActivity", "joinKey", false, ""))
                        if (itemValue != null) {
                            arg.joinKey = itemValue as String
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }

                    try {
                        val itemValue = parser.parse<Any?>("kotlin.String", arg, AutowiredItem("kotlin.String", "joinKey", 0, "", "com.cydeto.student.course.ui.study.VideoPlayerActivity", "joinKey", true, "查询KEY"))
                        if (itemValue != null) {
                            arg.joinKey = itemValue as String
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    
                }

                // Runs once, after every parser has had its turn. In release mode a missing value
                // is left null without an error.
                if (arg.type == null && TheRouter.isDebug) {
                    throw NullPointerException("@Autowired(required = true) com.cydeto.student.course.ui.study.VideoPlayerActivity.type is null")
                }

                if (arg.joinKey == null && TheRouter.isDebug) {
                    throw NullPointerException("@Autowired(required = true) com.cydeto.student.course.ui.study.VideoPlayerActivity.joinKey is null")
                }

            return;
        }

        return;
    }

}
