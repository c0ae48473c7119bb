/*
 * Centered popup where the user types a room number to join a course. tvCancel only dismisses.
 * tvYes validates the input and, if it passes, dismisses and then hands the number to
 * Callback.onYes. Both buttons use single-click debouncing.
 */
package com.cydeto.student.course.ui.study

import android.content.Context

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import com.cydeto.student.course.R
import com.cydeto.student.course.databinding.PopupJoinCourseBinding

class JoinCoursePopup(context: Context,
                      private val callback: Callback
) : CenterPopupView(context) {


    private val binding: PopupJoinCourseBinding by lazy {
        PopupJoinCourseBinding.bind(popupImplView)
    }

    override fun getPopupWidth(): Int = SizeUtils.dp2px(345f)

    override fun onCreate() {
        ClickUtils.applySingleDebouncing(binding.tvCancel) {
            dismiss()
        }
        ClickUtils.applySingleDebouncing(binding.tvYes) {
            val roomCode = binding.etRoomNumber.text
            // An empty field shows one toast, and a length other than six shows a format toast:
            // "12345" is rejected and "123456" accepted. Only the length is checked, not whether
            // the characters are digits.
            if(roomCode.isNullOrEmpty()){
                Toaster.showShort("请输入房间号")
            } else if(roomCode.length != 6){
                Toaster.showShort("房间号格式不正确")
            } else{
                dismissWith {
                    callback.onYes(roomCode.toString())
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_join_course
    }

    interface Callback{
        fun onYes(roomCode: String)
    }
}
