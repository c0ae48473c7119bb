/*
 * Shows a fixed-width centered dialog with the protocol text. Two bracketed titles in that text
 * become highlighted links, and tapping one opens a web page through the router. Its two debounced
 * buttons first dismiss the dialog and only then report the choice to the callback.
 */
package com.cydeto.student.course.ui.common

import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.lxj.xpopup.core.CenterPopupView
import com.therouter.TheRouter
import com.cydeto.student.course.R
import com.cydeto.student.course.databinding.PopupSoftProtocolBinding

class SoftProtocolPopup(context: Context, private val callback: CommonPopupCallback) :
    CenterPopupView(context) {
    /**
     * Bound lazily from popupImplView, so it is only usable once the layout from getImplLayoutId
     * has been inflated, as it is by the time onCreate runs.
     */
    private val binding: PopupSoftProtocolBinding by lazy { PopupSoftProtocolBinding.bind(popupImplView) }

    override fun getPopupWidth(): Int {
        // 345 dp converted to pixels for the current screen density, e.g. 345 × 3 = 1035 px at
        // density 3.
        return SizeUtils.dp2px(345f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_soft_protocol
    }

    override fun onCreate() {
        // 取消
        ClickUtils.applySingleDebouncing(binding.tvCancel) {
            // The callback runs in the dismiss-end action, so the caller acts only once the popup
            // is gone, and debouncing keeps a quick double tap from reporting twice.
            dismissWith {
                callback.onCancel();
            }
        }
        // 确定
        ClickUtils.applySingleDebouncing(binding.tvYes) {
            dismissWith {
                callback.onYes();
            }
        }
        // 协议内容
        binding.tvContent.movementMethod = ClickableMovementMethod.getInstance()
        // Each replaceSpan wraps the text matching the given title in a colored clickable span,
        // and a title missing from the string leaves the text unchanged. The movement method set
        // above is what lets the text view pass taps to those spans.
        binding.tvContent.text = context.getString(R.string.soft_protocol_splash_content)
            .replaceSpan("《用户服务协议》") {
                HighlightSpan(
                    ColorUtils.getColor(R.color.cfcb400),
                    onClick = {
                        TheRouter.build("course/common/web")
                            .withString("url", "https://docs.example/kt/service-statement.html")
                            .navigation(context)
                    })
            }
            .replaceSpan("《隐私政策》") {
                HighlightSpan(
                    ColorUtils.getColor(R.color.cfcb400),
                    onClick = {
                        TheRouter.build("course/common/web")
                            .withString("url", "https://docs.example/kt/policy-statement.html")
                            .navigation(context)
                    })
            }
    }
}
