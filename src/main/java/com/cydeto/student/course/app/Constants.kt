/*
 * Groups application identifiers for outside services as string constants shared across the app.
 */
package com.cydeto.student.course.app

object Constants {

    const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"

    const val WX_APP_ID = "YOUR_WX_APP_ID"

    const val ALIPAY_APP_ID = "YOUR_ALIPAY_APP_ID"

    const val BRTM_APP_ID = "YOUR_BRTM_APP_ID"


}
