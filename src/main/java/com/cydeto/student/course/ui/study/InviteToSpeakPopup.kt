/*
 * Centered popup that asks the user to accept an invitation to speak, with a one-second ticker
 * shown in tvInterval, and reports the choice through CommonPopupCallback. beforeShow starts the
 * lazily built Interval. When the Interval finishes, the popup dismisses and reports onCancel, the
 * same result as tapping tvCancel. tvYes dismisses and reports onYes, and every callback runs only
 * after dismissal completes.
 */
package com.cydeto.student.course.ui.study

import android.content.Context

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.interval.Interval
import com.lxj.xpopup.core.CenterPopupView
import com.cydeto.student.course.R
import com.cydeto.student.course.databinding.PopupInviteToSpeakBinding
import com.cydeto.student.course.ui.common.CommonPopupCallback

import java.util.concurrent.TimeUnit

class InviteToSpeakPopup(
    context: Context,
    private val callback: CommonPopupCallback
) : CenterPopupView(context) {


    private val binding: PopupInviteToSpeakBinding by lazy {
        PopupInviteToSpeakBinding.bind(popupImplView)
    }

    private val interval: Interval by lazy {
        // life(this) ties the Interval to this popup's lifecycle; each tick writes the current
        // count as text.
        Interval(1, 1, TimeUnit.SECONDS, 60).life(this).subscribe { s ->
            binding.tvInterval.text = "$s"
        }.finish {
            dismissWith {
                callback.onCancel()
            }
        }
    }

    override fun getPopupWidth(): Int = SizeUtils.dp2px(345f)

    override fun onCreate() {
        ClickUtils.applySingleDebouncing(binding.tvCancel) {
            dismissWith {
                callback.onCancel()
            }
        }
        ClickUtils.applySingleDebouncing(binding.tvYes) {
            dismissWith {
                callback.onYes()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_invite_to_speak
    }

    override fun beforeShow() {
        interval.start()
    }
}
