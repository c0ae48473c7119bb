/*
 * Lists the key names for values kept in the app's key-value storage.
 */
package com.cydeto.student.course.app

object DiskCacheKey {

    const val APP_DEVICE_ID = "app_device_id"

    const val LIVE_NETWORK_STATUS_SWITCH = "network_status_switch"

    //软件协议是否同意版本
    const val SOFT_PROTOCOL_VERSION = "soft_protocol_version"
}
