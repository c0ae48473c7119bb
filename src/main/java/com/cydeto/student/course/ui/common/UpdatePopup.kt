/*
 * Centered, fixed-width update dialog whose store button asks AppStoreUtils for an intent. It
 * starts that intent only when some installed app can handle it and shows a short toast otherwise.
 */
package com.cydeto.student.course.ui.common

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import com.cydeto.student.course.R
import com.cydeto.student.course.app.AppStoreUtils
import com.cydeto.student.course.databinding.PopupUpdateAppBinding

class UpdatePopup(context: Context) : CenterPopupView(context) {
    /**
     * Bound lazily from popupImplView, so it is only valid once the layout from getImplLayoutId is
     * inflated.
     */
    private val binding: PopupUpdateAppBinding by lazy { PopupUpdateAppBinding.bind(popupImplView) }

    override fun getPopupWidth(): Int {
        return SizeUtils.dp2px(345f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_update_app;
    }

    override fun onCreate() {
        // 手动下载更新
        ClickUtils.applySingleDebouncing(binding.tvManualUpdate) {
            // 暂无操作
        }
        // 应用商店更新
        ClickUtils.applySingleDebouncing(binding.tvStoreUpdate) {
            appStoreUpdate()
        }
    }

    /**
     * 通过应用商店更新
     */
    private fun appStoreUpdate() {
        val appStoreIntent:Intent = AppStoreUtils.getAppStoreIntent()
        // Checking first avoids the ActivityNotFoundException that startActivity throws when no
        // activity matches the intent.
        if (IntentUtils.isIntentAvailable(appStoreIntent)) {
            context.startActivity(appStoreIntent)
        } else {
            // 提示，无可用的应用商店
            Toaster.showShort("无可用的应用商店")
        }
    }
}
