/*
 * Centered popup for reporting an evaluation, 345 dp wide once converted to pixels. Its flexbox
 * children act as a single-choice group, and both cancel and confirm close it.
 */
package com.cydeto.student.course.ui.home

import android.content.Context
import androidx.core.view.children
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView
import com.cydeto.student.course.R
import com.cydeto.student.course.databinding.PopupReportEvaluateBinding

class ReportEvaluatePopup(context: Context) : CenterPopupView(context) {
    /**
     * Lazy, so binding happens only after the popup has inflated its layout, which precedes
     * onCreate.
     */
    private val binding by lazy { PopupReportEvaluateBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_report_evaluate
    }

    override fun getPopupWidth(): Int {
        return SizeUtils.dp2px(345f)
    }

    override fun onCreate() {
        // Casts every flexbox child to ShapeTextView, so any other view there throws. All chips
        // share one debounce, and a click clears every selection before marking the tapped chip.
        ClickUtils.applySingleDebouncing(binding.flexbox.children.map { it as ShapeTextView }
            .toList()
            .toTypedArray()) {
            binding.flexbox.children.forEach { it.isSelected = false }
            it.isSelected = true
        }
        ClickUtils.applySingleDebouncing(binding.tvCancel) { dismiss() }
        ClickUtils.applySingleDebouncing(binding.tvYes) { dismissWith { } }
    }
}
