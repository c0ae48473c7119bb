/*
 * Copies two intent extras, verifyKey and verifyToken, into a SetPasswordActivity by asking each
 * parser in TheRouter.parserList for both values. Each field is tried twice per parser, first with
 * an empty key and then with its own name as the key. Because every non-null result overwrites the
 * field, the last parser and the last attempt that returns a value win. A parse that throws is
 * skipped and its trace is printed only in debug builds. After all parsers have run, a field that
 * is still null throws only in debug builds; release builds keep the null.
 */
package com.cydeto.student.course.ui.account

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

object SetPasswordActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG = "Created by sampledev, and KSP Version is 1.3.0."

  @JvmStatic
  val THEROUTER_APT_VERSION = "1.3.0"

  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Any other object type is ignored, so calling this with the wrong object does nothing.
    if (obj is SetPasswordActivity) {
      run {
        for (parser in TheRouter.parserList) {
          // Each field read gets its own try block, so one failing parse does not stop the others
          // or the next parser.
          try {
            val value: String? = parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "com.cydeto.student.course.ui.account.SetPasswordActivity", "verifyKey", false, "")) as String?
            if (value != null) {
              obj.verifyKey = value
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }

          try {
            val value: String? = parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "com.cydeto.student.course.ui.account.SetPasswordActivity", "verifyToken", false, "")) as String?
            if (value != null) {
              obj.verifyToken = value
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }

          // This attempt uses the key "verifyKey" and marks the field as required, so a value
          // found here replaces the one from the empty-key attempt above.
          try {
            val value: String? = parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "verifyKey", 0, "", "com.cydeto.student.course.ui.account.SetPasswordActivity", "verifyKey", true, "短信验证码key")) as String?
            if (value != null) {
              obj.verifyKey = value
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }

          try {
            val value: String? = parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "verifyToken", 0, "", "com.cydeto.student.course.ui.account.SetPasswordActivity", "verifyToken", true, "短信验证码token")) as String?
            if (value != null) {
              obj.verifyToken = value
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }

        }
      }

      // This check runs once, after every parser, so a value found by any parser prevents the
      // throw.
      if (obj.verifyKey == null && TheRouter.isDebug) {
        throw NullPointerException("@Autowired(required = true) com.cydeto.student.course.ui.account.SetPasswordActivity.verifyKey is null")
      }

      if (obj.verifyToken == null && TheRouter.isDebug) {
        throw NullPointerException("@Autowired(required = true) com.cydeto.student.course.ui.account.SetPasswordActivity.verifyToken is null")
      }
    }
  }
}
