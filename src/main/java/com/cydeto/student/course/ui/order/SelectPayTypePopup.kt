/*
 * Bottom sheet that lets the user pick WeChat or Alipay and reports the choice through Callback.
 * Both rows are debounced against repeat taps, and the callback runs only after the dismiss
 * completes.
 */
package com.cydeto.student.course.ui.order

import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import com.cydeto.student.course.R
import com.cydeto.student.course.databinding.SelectPayTypePopupBinding

class SelectPayTypePopup(
	context: Context,
	private val callback: Callback
) : BottomPopupView(context) {

	companion object {
		const val WECHAT = 111
		const val ALIPAY = 222
	}

	/**
	 * Lazy because it binds to popupImplView, which is read first in onCreate.
	 */
	private val binding by lazy {
		SelectPayTypePopupBinding.bind(popupImplView)
	}

	override fun onCreate() {
		ClickUtils.applySingleDebouncing(binding.clWechat) {
			dismissWith {
				callback.onSelect(WECHAT)
			}
		}
		ClickUtils.applySingleDebouncing(binding.clAlipay) {
			dismissWith {
				callback.onSelect(ALIPAY)
			}
		}
	}

	override fun getImplLayoutId(): Int {
		return R.layout.select_pay_type_popup
	}

	interface Callback {
		fun onSelect(payType: Int)
	}
}
