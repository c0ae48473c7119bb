/*
 * Builds a VIEW intent for the market details link of this app's package.
 */
package com.cydeto.student.course.app

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils

/**
 * 应用市场
 */
object AppStoreUtils {

    /**
     * 打开本应用在应用市场的详情页，由设备上的应用市场处理 market 链接
     */
    fun getAppStoreIntent(): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppUtils.getAppPackageName()))
        // NEW_TASK lets the intent start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }
}
