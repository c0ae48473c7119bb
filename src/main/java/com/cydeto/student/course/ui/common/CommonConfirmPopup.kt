/*
 * Shows a centered XPopup dialog with an optional image, a title, an optional description and two
 * buttons. onCreate fills the views from the constructor values and attaches debounced click
 * handlers. Each button first dismisses the popup and then calls the matching CommonPopupCallback
 * method. The title defaults to the string resource R.string.hint, and the button labels default
 * to cancel and confirm text.
 */
package com.cydeto.student.course.ui.common

import android.content.Context
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.cydeto.student.course.R
import com.cydeto.student.course.databinding.PopupCommonConfirmBinding

/**
 * 确认弹窗
 */
class CommonConfirmPopup(
    context: Context,
    private val imageResId: Int = 0,
    private val title: String = context.getString(R.string.hint),
    private val content: String? = null,
    private val leftText: String = "取消",
    private val rightText: String = "确定",
    private val callback: CommonPopupCallback,
) : CenterPopupView(context) {

    /**
     * Binding is created lazily against popupImplView, so it must not be used before the popup has
     * inflated its layout. onCreate is its only user.
     */
    private val binding by lazy { PopupCommonConfirmBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_common_confirm

    override fun getPopupWidth() = SizeUtils.dp2px(345f)

    override fun onCreate() {
        // An imageResId of 0, which is the default, hides the image view instead of loading a
        // resource.
        if (imageResId == 0) {
            binding.ivImage.isVisible = false
        } else {
            binding.ivImage.isVisible = true
            binding.ivImage.setImageResource(imageResId)
        }
        binding.tvTitle.text = title
        // A null or empty description hides the text view, so the layout does not keep an empty
        // gap.
        if (content.isNullOrEmpty()) {
            binding.tvDesc.isVisible = false
        } else {
            binding.tvDesc.isVisible = true
            binding.tvDesc.text = content
        }
        binding.tvCancel.text = leftText
        binding.tvYes.text = rightText
        ClickUtils.applySingleDebouncing(binding.tvCancel) {
            // dismissWith runs the callback only after the dismiss finishes, so the callback's
            // work starts once the popup is gone.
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
}
