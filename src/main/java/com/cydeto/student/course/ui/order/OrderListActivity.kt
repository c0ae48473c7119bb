/*
 * Paged list of the user's course orders, filtered by a four-tab indicator, with payment started
 * from each row. A tab click stores a status filter in statuses and triggers a refresh. The
 * refresh and load-more handlers set start and call getOrderList, which either replaces or appends
 * the RecyclerView models depending on start. Each row's status button either opens the pay-type
 * popup or routes to course playback. pay gets channel parameters from the server and hands them
 * to the WeChat SDK or to Alipay's PayTask on an IO thread.
 */
package com.cydeto.student.course.ui.order

import android.content.Context
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.getModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.RxLife
import com.therouter.TheRouter
import com.cydeto.student.course.R
import com.cydeto.student.course.app.UserManager
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityOrderListBinding
import com.cydeto.student.course.databinding.ItemCourseOrderBinding
import com.cydeto.student.course.http.HttpResult
import com.cydeto.student.course.http.PageResult
import com.cydeto.student.course.http.getErrorMsg
import com.cydeto.student.course.http.resp.CourseOrder
import com.cydeto.student.course.model.order.PayOrder
import com.cydeto.student.course.model.order.PayRequest
import com.cydeto.student.course.model.order.PayResult
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.cydeto.student.course.util.RMBUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import rxhttp.wrapper.param.RxHttp
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@com.alibaba.android.arouter.facade.annotation.Route(path = "/course/me/my_order")
@Route(path = RouterPath.ORDER_LIST)
class OrderListActivity : BaseActivity<ActivityOrderListBinding>() {

	/**
	 * Index order must match the index-to-statuses mapping in the tab click handler: 0 all, 1
	 * unpaid, 2 paid, 3 cancelled.
	 */
	private val titles = listOf("全部", "待支付", "已支付", "已取消")

	/**
	 * Comma-separated status codes sent as the statuses query; null means the All tab and is
	 * passed to addQuery as null.
	 */
	private var statuses: String? = null
	/**
	 * Offset of the next page. It is 0 on refresh and the current item count on load-more. It is
	 * nullable because getModels() may return null, and getOrderList treats null like a non-zero
	 * offset and appends.
	 */
	private var start: Int? = 0

	override fun getViewBinding(): ActivityOrderListBinding {
		return ActivityOrderListBinding.inflate(layoutInflater)
	}

	override fun initView() {
		val fragmentContainerHelper = FragmentContainerHelper(binding.indicator)

		binding.indicator.navigator = CommonNavigator(this).apply {
			isAdjustMode = true
			adapter = object : CommonNavigatorAdapter() {
				override fun getCount(): Int {
					return titles.size
				}

				override fun getTitleView(context: Context, index: Int): IPagerTitleView {
					return ColorTransitionPagerTitleView(context).apply {
						normalColor = ColorUtils.getColor(R.color.c666666)
						selectedColor = ColorUtils.getColor(R.color.cfcb400)
						textSize = 16f
						text = titles[index]
						setOnClickListener {
							fragmentContainerHelper.handlePageSelected(index)
							// For example, the Paid tab (index 2) sets "1,3", the two codes whose
							// rows show the learn button. The refresh then resets start to 0 and
							// replaces the list.
							when(index){
								0 -> statuses = null
								1 -> statuses = "2"
								2 -> statuses = "1,3"
								3 -> statuses = "0"
							}
							binding.refreshLayout.refresh()
						}
					}
				}

				override fun getIndicator(context: Context): IPagerIndicator {
					return LinePagerIndicator(context).apply {
						mode = LinePagerIndicator.MODE_EXACTLY
						lineHeight = SizeUtils.dp2px(3f).toFloat()
						lineWidth = SizeUtils.dp2px(16f).toFloat()
						roundRadius = SizeUtils.dp2px(1.5f).toFloat()
						yOffset = SizeUtils.dp2px(5f).toFloat()
						setColors(ColorUtils.getColor(R.color.cfcb400))
					}
				}

			}
		}

		binding.rvOrder.linear().setup {
			addType<CourseOrder> { R.layout.item_course_order }
			// One listener serves both actions. Cancelled rows have the button disabled in onBind,
			// and any status other than 2, 1 or 3 falls through the when and does nothing.
			R.id.tv_order_status.onClick {
				//同一个按钮按订单状态用于支付或观看
				var model = getModel<CourseOrder>()
				when(model.status){
					2->{//开启支付
						showSelectPayType(model)
					}
					1, 3 ->{//观看
						// Playback is keyed by the recorded course id, not the order id.
						TheRouter.build("course/me/record_course_play")
							.withInt("courseId",model.recordedCourse.id)
							.navigation(this@OrderListActivity)
					}
				}
			}
			onBind {
				var itemBinding = getBinding<ItemCourseOrderBinding>()
				var model = getModel<CourseOrder>()
				itemBinding.tvOrderCode.text = model.id.toString()
				itemBinding.tvOrderCreateTime.text = model.createTime

				// Appends an OSS resize parameter that asks for a 200x100 thumbnail instead of the
				// full cover.
				itemBinding.ivCourseCover.setImageURI(
					model.recordedCourse.coverImg + "?x-oss-process=image/resize,w_200,h_100"
				)
				itemBinding.tvCourseName.text = model.recordedCourse.name
				// Rows with no tag names fall back to the fixed recorded-course label.
				if (model.recordedCourse.tagNames.isNullOrEmpty()){
					itemBinding.tvCourseLabel.text = "录播课"
				}else{
					itemBinding.tvCourseLabel.text = model.recordedCourse.tagNames
				}

				// feePay is passed through RMBUtils.fen2Yuan before display.
				itemBinding.tvOrderMoney.text = "￥"+RMBUtils.fen2Yuan(model.feePay)
				itemBinding.tvOrderExpirationDate.text = "有效期:"+model.validTime

				// Text and enabled state mirror the click handler: 1 and 3 both read as learn, and
				// 2 as pending payment. Any other code sets nothing, so a recycled view keeps what
				// it last showed.
				when(model.status){
					0->{//订单已取消
						itemBinding.tvOrderStatus.text = "已取消"
						itemBinding.tvOrderStatus.isEnabled = false
					}
					1->{//待学习
						itemBinding.tvOrderStatus.text = "去学习"
						itemBinding.tvOrderStatus.isEnabled = true
					}
					3->{//支付成功
						itemBinding.tvOrderStatus.text = "去学习"
						itemBinding.tvOrderStatus.isEnabled = true
					}
					2->{//未支付
						itemBinding.tvOrderStatus.text = "待支付"
						itemBinding.tvOrderStatus.isEnabled = true
					}
				}
			}
		}
		binding.refreshLayout
			.onRefresh {
				start = 0
				getOrderList()
			}
			.onLoadMore {
				// The offset equals the items already shown. For example, after two full pages it
				// is 20, so the next request starts at the 21st order.
				start = binding.rvOrder.getModels()?.size
				getOrderList()
			}
			.refresh()

	}

	private fun showSelectPayType(order: CourseOrder) {
		XPopup.Builder(this).apply {
			isLightStatusBar(true)
		}
			.asCustom(SelectPayTypePopup(this,object :SelectPayTypePopup.Callback{
				override fun onSelect(payType: Int) {
					// Any pay type other than WECHAT, ALIPAY included, maps to the Alipay channel
					// string.
					pay(order, if (payType == SelectPayTypePopup.WECHAT) "wechatpay-app" else "alipay-app")
				}
			}))
			.show()
	}

	/**
	 * Asks the server for the pay parameters of the order and hands them to WeChat or Alipay, as the
	 * older order detail does.
	 */
	private fun pay(order: CourseOrder, payChannel: String) {
		val wechat = payChannel == "wechatpay-app"
		// Checked before the server call, so no pay request is sent when the WeChat app is absent.
		if (wechat && !AppUtils.isAppInstalled("com.tencent.mm")) {
			showMessage("未安装微信客户端")
			return
		}
		// userInfo!! throws if no user is held. The order goes out with type 3, and its feeActual
		// is truncated to Int.
		val payRequest = PayRequest(UserManager.instance.userInfo!!.id, payChannel).apply {
			requestData = GsonUtils.toJson(mapOf("appId" to if (wechat) "YOUR_WECHAT_APP_ID" else "YOUR_ALIPAY_APP_ID"))
			orders.add(PayOrder(order.id.toString(), 3, order.feeActual.toInt(), null))
		}
		showLoading("正在前往支付")
		RxHttp.postJson("cydeto-cloud-pay/request")
			.setBody(payRequest)
			.toObservable<HttpResult<PayRequest>>()
			.to(RxLife.toMain(this))
			.subscribe({
				hideLoading()
				if (it.isOk()) {
					// The server returns the channel's parameters as a JSON string in requestData,
					// parsed here into a flat string map.
					val params: Map<String, String> = GsonUtils.fromJson(it.data.requestData, GsonUtils.getMapType(String::class.java, String::class.java))
					// WeChat reads several individual keys; Alipay needs only the string under
					// body.
					if (wechat) payByWechat(params) else payByAlipay(params["body"])
				} else {
					showMessage(it.msg)
				}
			}, {
				hideLoading()
				showMessage(it.getErrorMsg())
			})
	}

	private fun payByWechat(params: Map<String, String>) {
		val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
		api.registerApp("YOUR_WECHAT_APP_ID")
		api.sendReq(PayReq().apply {
			appId = "YOUR_WECHAT_APP_ID"
			// Each field is read by the key returned from the server; a missing key leaves that
			// field null.
			partnerId = params["partnerid"]
			prepayId = params["prepayid"]
			nonceStr = params["noncestr"]
			packageValue = params["package"]
			timeStamp = params["timestamp"]
			sign = params["sign"]
		})
	}

	/** payV2 blocks until Alipay's flow ends, so it runs off the main thread; every outcome reloads the list. */
	private fun payByAlipay(body: String?) {
		ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Map<String, String>>() {
			override fun doInBackground(): Map<String, String> = PayTask(this@OrderListActivity).payV2(body, true)

			override fun onSuccess(result: Map<String, String>) {
				// 9000 is shown as success and 6001 as cancelled; any other status is shown with
				// its code appended.
				when (val status = PayResult(result).resultStatus) {
					"9000" -> showMessage("支付成功")
					"6001" -> showMessage("支付取消")
					else -> showMessage("支付失败$status")
				}
				binding.refreshLayout.refresh()
			}
		})
	}

	/**
	 * Requests one page of 10 for courseType 2, filtered by statuses, beginning at offset start.
	 */
	private fun getOrderList() {
		RxHttp.get("cydeto-cloud-learn/order/self")
			.addQuery("statuses", statuses)
			.addQuery("courseType", 2)
			.addQuery("start", start)
			.addQuery("pageSize", 10)
			.toObservable<HttpResult<PageResult<CourseOrder>>>()
			.to(RxLife.toMain(this))
			.subscribe({
				if (it.isOk()) {
					// A null or non-zero offset counts as load-more and appends. Offset 0 replaces
					// the list, or shows the empty state when that first page is empty.
					if(start == null || start!=0){
						binding.refreshLayout.showContent()
						binding.rvOrder.addModels(it.data.data)
					}else{
						if (it.data.data.isEmpty()) {
							binding.refreshLayout.showEmpty()
						}else{
							binding.refreshLayout.showContent()
							binding.rvOrder.setModels(it.data.data)
						}
					}
					// A page shorter than pageSize ends paging; for example, 7 of 10 turns off
					// load-more. A page of exactly pageSize still allows one more request.
					binding.refreshLayout.setNoMoreData(it.data.data.size < it.data.pageSize)
				} else {
					// On a server error, finish stops the refresh or load-more indicator, and the
					// list already shown is kept.
					binding.refreshLayout.finish()
					showMessage(it.msg)
				}
			}, {
				binding.refreshLayout.finish()
				showMessage(it.getErrorMsg())
			})
	}
}
