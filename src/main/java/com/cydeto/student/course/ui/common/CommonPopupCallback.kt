/*
 * Each default empty body lets a caller override only the button it handles.
 */
package com.cydeto.student.course.ui.common

interface CommonPopupCallback {

    fun onCancel() {}

    fun onYes() {}
}
