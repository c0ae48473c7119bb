// Stand-in for PanelSwitchHelper (com.effective.android.panel), which Maven does not serve: the keyboard helpers this app calls.
package com.effective.android.panel.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard shown for this activity's window. */
fun Activity.hideSoftInput() {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, 0)
}

/** Hides the soft keyboard and clears the focus, so no field keeps taking input. */
@JvmName("hideSoftInputAndClearFocus")
fun hideSoftInput(activity: Activity) {
    activity.hideSoftInput()
    activity.currentFocus?.clearFocus()
}
