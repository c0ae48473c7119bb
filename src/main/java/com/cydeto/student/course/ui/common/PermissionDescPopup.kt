/*
 * Shows a permission explanation as a full-width positioned popup. XPopup inflates the layout from
 * getImplLayoutId, and the binding is bound lazily to popupImplView so that it is first used in
 * onCreate, after that view exists.
 */
package com.cydeto.student.course.ui.common

import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.PositionPopupView
import com.cydeto.student.course.R
import com.cydeto.student.course.databinding.PopupPermissionDescriptionBinding

class PermissionDescPopup(
    context: Context,
    private val permissionDesc: String
) : PositionPopupView(context) {

    private val binding by lazy { PopupPermissionDescriptionBinding.bind(popupImplView) }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_permission_description
    }

    override fun onCreate() {
        // Adds a top margin equal to the status bar height so the title sits below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.tvTitle)
        binding.tvPermissionDesc.text = permissionDesc
    }

}
