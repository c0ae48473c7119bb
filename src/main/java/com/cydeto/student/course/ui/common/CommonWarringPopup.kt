/*
 * Builds a centered warning dialog from the popup_common_warring layout. Its image, title,
 * description and button logic match CommonConfirmPopup, except that no default title is given.
 * onCreate sets the texts and hides the image when imageResId is 0 and the description when it is
 * null or empty. Each debounced button dismisses first and then calls the matching
 * CommonPopupCallback method.
 */
package com.cydeto.student.course.ui.common

import android.content.Context
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.cydeto.student.course.R
import com.cydeto.student.course.databinding.PopupCommonWarringBinding

/**
 * 警告弹窗
 */
class CommonWarringPopup(
    context: Context,
    private val imageResId: Int = 0,
    private val title: String,
    private val content: String? = null,
    private val leftText: String = "取消",
    private val rightText: String = "确定",
    private val callback: CommonPopupCallback,
) : CenterPopupView(context) {

    /**
     * The binding is resolved lazily from popupImplView, so it is valid only once the layout has
     * been inflated, as it is in onCreate.
     */
    private val binding by lazy { PopupCommonWarringBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_common_warring

    override fun getPopupWidth() = SizeUtils.dp2px(345f)

    override fun onCreate() {
        if (imageResId == 0) {
            binding.ivImage.isVisible = false
        } else {
            binding.ivImage.isVisible = true
            binding.ivImage.setImageResource(imageResId)
        }
        binding.tvTitle.text = title
        // Both null and empty content hide the description line.
        if (content.isNullOrEmpty()) {
            binding.tvDesc.isVisible = false
        } else {
            binding.tvDesc.isVisible = true
            binding.tvDesc.text = content
        }
        binding.tvCancel.text = leftText
        binding.tvYes.text = rightText
        ClickUtils.applySingleDebouncing(binding.tvCancel) {
            // The callback runs after the dismiss has completed, not when the tap happens.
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
