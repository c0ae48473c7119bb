// Stand-in for drake Spannable (com.drake.spannable.movement.ClickableMovementMethod), which Maven does not serve: the members this app calls.
package com.drake.spannable.movement

import android.text.method.LinkMovementMethod

/** Delivers taps on ClickableSpans (LinkMovementMethod does the hit test and the click). */
open class ClickableMovementMethod : LinkMovementMethod() {

    companion object {
        private val shared by lazy { ClickableMovementMethod() }

        fun getInstance(): ClickableMovementMethod = shared
    }
}
