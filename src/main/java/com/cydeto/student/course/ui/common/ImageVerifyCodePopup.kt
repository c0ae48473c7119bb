/*
 * Asks the user to type the characters from an image captcha fetched for the given phone number.
 * beforeShow loads the image each time the popup is shown, and the "change one" button reloads it.
 * Confirm with blank input shows a toast and keeps the popup open. Otherwise the popup dismisses
 * and then passes the typed text to Callback.onYes. Cancel only dismisses.
 */
package com.cydeto.student.course.ui.common

import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import com.cydeto.student.course.R
import com.cydeto.student.course.databinding.PopupImageVerifyCodeBinding

/**
 * 图形验证码
 */
class ImageVerifyCodePopup(
    context: Context,
    private val phone: String,
    private val callback: Callback,
) : CenterPopupView(context) {

    private val binding by lazy { PopupImageVerifyCodeBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_image_verify_code

    override fun getPopupWidth() = SizeUtils.dp2px(345f)

    override fun onCreate() {
        ClickUtils.applySingleDebouncing(binding.tvChangeOne) {
            loadImageVerifyCode()
        }
        ClickUtils.applySingleDebouncing(binding.tvCancel) {
            dismiss()
        }
        ClickUtils.applySingleDebouncing(binding.tvYes) {
            val verifyCode = binding.etVerifyCode.text
            // isNullOrBlank also rejects input made only of spaces, so whitespace never reaches
            // the callback.
            if (verifyCode.isNullOrBlank()) {
                Toaster.showShort("输入内容不可以为空")
            } else {
                dismissWith {
                    callback.onYes(verifyCode.toString())
                }
            }
        }
    }

    /**
     * The captcha is loaded here instead of in onCreate, so every showing fetches a new image.
     */
    override fun beforeShow() {
        loadImageVerifyCode()
    }

    private fun loadImageVerifyCode() {
        // The host comes from the "cydeto.api.host" system property when it is set, and otherwise
        // from the fallback. The current time in the query makes each URL different, so a reload
        // is not served the earlier image from a URL-keyed cache.
        val imageUrl = "${System.getProperty("cydeto.api.host") ?: "https://live.school.example/"}/cydeto-cloud-sms/sms/verify/img/$phone?time=${TimeUtils.getNowMills()}"
        binding.ivImageVerifyCode.setImageURI(imageUrl)
    }

    interface Callback {

        fun onYes(imageVerifyCode: String)
    }
}
