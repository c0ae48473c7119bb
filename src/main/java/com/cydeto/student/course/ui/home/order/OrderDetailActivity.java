/*
 * Shows one course order as a vlayout list of four cells (status, address, order detail, refund
 * info), all reading the same shared OrderDetailPageData, and lets the user pay, cancel, rebuy,
 * request a refund, change the delivery address or view shipping. initView injects orderId, sets
 * up the collapsing toolbar and the cells, and subscribes to WeChat pay messages. onResume then
 * fetches the order, and handData stores it, refreshes every cell and sets the status title; a
 * pending order also loads its pay channels. Paying asks the server for signed parameters, passes
 * them to the WeChat or Alipay SDK, and re-fetches the order once the result arrives.
 */
package com.cydeto.student.course.ui.home.order;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.UiMessageUtils.UiMessage;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.internal.LinkedTreeMap;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.library.utils.SundryUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityCourseOrderDetailBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.order.Order;
import com.cydeto.student.course.model.order.OrderDetailPageData;
import com.cydeto.student.course.model.order.PayOrder;
import com.cydeto.student.course.model.order.PayRequest;
import com.cydeto.student.course.model.order.PayResult;
import com.cydeto.student.course.ui.order.OrderListActivity;
import com.cydeto.student.course.ui.other.CommonDialog;
import com.cydeto.student.course.wxapi.WXPayEntryActivity;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 网课 - 课程产品订单详情
 */
@Route(path = "/course/me/order_detail")
public class OrderDetailActivity extends ViewBindingActivity<ActivityCourseOrderDetailBinding> implements RxView.Action<View> {

    /**
     * Filled by ARouter.inject in initView and sent with every order request, so it must be set
     * before onResume runs.
     */
    @Autowired()
    String orderId;

    private DelegateAdapter delegateAdapter;
    /**
     * Cells in screen order. Every refresh loops over all of them because they share pageData
     * instead of receiving new data.
     */
    private final List<DelegateAdapter.Adapter> adapterList = new LinkedList<>();
    /**
     * The single mutable model shared by this page and every cell; its order stays null until the
     * first successful fetch.
     */
    private final OrderDetailPageData pageData = new OrderDetailPageData();

    @Override
    protected void initView() {
        // Must run first so that orderId is set before onResume makes the first fetch.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBarMarginTop(binding.appBarLayout).statusBarColor(R.color.cfec50b).statusBarDarkFont(true).init();
        RxView.setOnClickListeners(this, binding.ivBack, binding.ivCustomerService);
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Goes from 0 when the bar is expanded to 1 when it is collapsed. For example, an
            // offset of -150 with a scroll range of 300 gives 0.5: the toolbar is half-transparent
            // white, the status bar colour is halfway between the theme colour and white, and the
            // title is half visible.
            float fraction = Math.abs((1f * verticalOffset)) / appBarLayout.getTotalScrollRange();
            int midColor = ColorUtils.setAlphaComponent(ColorUtils.getColor(R.color.white), fraction);
            binding.toolbar.setBackgroundColor(midColor);
            BarUtils.setStatusBarColor(OrderDetailActivity.this, SundryUtils.getCurrentColor(fraction, ColorUtils.getColor(R.color.cfec50b), ColorUtils.getColor(R.color.white)));
            binding.tvTitle.setAlpha(fraction);
        });
        initRecyclerView();
        // Both WeChat pay outcomes go to the same callback. onDestroy removes both listeners, so
        // no message reaches this activity after it is destroyed.
        UiMessageUtils.getInstance().addListener(WXPayEntryActivity.PAY_SUCCESSFUL, payUiMessageCallback);
        UiMessageUtils.getInstance().addListener(WXPayEntryActivity.PAY_CANCEL, payUiMessageCallback);
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        binding.rvOrder.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.rvOrder.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager, false);

        // The status cell supplies two actions: pay through a chosen channel, or rebuy.
        PaymentStatusCell paymentStatusCell = new PaymentStatusCell(pageData, this);
        paymentStatusCell.setOnClickListener(new PaymentStatusCell.OnClickListener() {
            @Override
            public void onClickPay(String payChannel) {
                // 支付订单
                getPayParameters(payChannel);
            }

            @Override
            public void reBuy() {
                // 重新购买，返回到课程详情
                if (ObjectUtils.isNotEmpty(pageData.order.course)) {
                    ARouter.getInstance().build("/course/product_detail")
                            .withInt("courseProductId", pageData.order.course.getId())
                            .navigation();
                    if (ActivityUtils.isActivityExistsInStack(OrderListActivity.class)) {
                        ActivityUtils.finishActivity(OrderListActivity.class);
                    }
                    finish();
                }
            }
        });
        adapterList.add(paymentStatusCell);

        OrderDetailAddressInfoCell infoCell = new OrderDetailAddressInfoCell(this, pageData);
        // In the address cell this listener is wired only to the "查看物流" button, and it opens the
        // package info popup for this order.
        infoCell.setOnClickListener(v -> showPackageInfo());
        adapterList.add(infoCell);

        OrderDetailCell orderDetailCell = new OrderDetailCell(pageData);
        orderDetailCell.setOnClickListener(new OrderDetailCell.OnClickListener() {
            @Override
            public void onClickCancelOrder() {
                // 取消订单
                askCancelOrder(pageData.order.id);
            }

            @Override
            public void onClickApplyRefund() {
                // 申请退款
                if (pageData.order.returnsAllow) {      // 是否允许申请退款
                    ARouter.getInstance().build("/course/order/apply_refund").withString("orderId", pageData.order.id).navigation();
                } else {
                    // 不允许退款时提示
                    openRefundTip();
                }
            }
        });
        adapterList.add(orderDetailCell);

        RefundInfoCell refundInfoCell = new RefundInfoCell(pageData);
        adapterList.add(refundInfoCell);

        // Every cell has to be in adapterList before this call.
        delegateAdapter.setAdapters(adapterList);
        binding.rvOrder.setAdapter(delegateAdapter);
    }

    /**
     * Nothing is loaded here. The order is fetched in onResume instead, so it reloads each time
     * the page comes back to the foreground, for example after the refund form or the address
     * picker.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the back and customer-service views get this listener; initView registers them.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_customer_service:
                callCustomerService();
                break;
        }
    }

    private void callCustomerService() {
        // Asks for confirmation first. The number is dialled only after the dialog has finished
        // dismissing.
        CommonDialog dialog = new CommonDialog(this, "温馨提示", "确定要拨打客户服务热线400-123-4567吗？（如产生资费，将由通信运营商收取）", "取消", "拨打");
        dialog.setLeftOnClickListener(v -> dialog.dismiss());
        dialog.setRightOnClickListener(v -> dialog.dismissWith(() -> PhoneUtils.dial("400-123-4567")));
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasBlurBg(true).dismissOnBackPressed(true).dismissOnTouchOutside(false)
                .asCustom(dialog).show();
    }

    @Override
    protected ActivityCourseOrderDetailBinding getBinding() {
        return ActivityCourseOrderDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * One callback covers both WeChat messages: PAY_SUCCESSFUL re-fetches with true and PAY_CANCEL
     * re-fetches with false.
     */
    private final UiMessageUtils.UiMessageCallback payUiMessageCallback = (@NonNull UiMessage message) -> getOderDetail(message.getId() == WXPayEntryActivity.PAY_SUCCESSFUL);

    @Override
    protected void onDestroy() {
        // Unregisters the two listeners added in initView, before the base class tears the
        // activity down.
        UiMessageUtils.getInstance().removeListener(WXPayEntryActivity.PAY_SUCCESSFUL, payUiMessageCallback);
        UiMessageUtils.getInstance().removeListener(WXPayEntryActivity.PAY_CANCEL, payUiMessageCallback);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the address picker's result is handled here. A missing or zero addressId sends
        // nothing to the server.
        if (requestCode == OrderDetailAddressInfoCell.REQ_ALTER_ADDRESS && resultCode == RESULT_OK) {
            int addressId = data.getIntExtra("addressId", 0);
            if (addressId != 0) {
                modifyOrderAddress(addressId);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return, so a cancel, refund or payment made elsewhere
        // appears without any extra wiring.
        getOderDetail(false);
    }

    private void showPackageInfo() {
        new XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateFromBottom).asCustom(new PackageInfoPopup(this, pageData.order.id)).show();
    }

    /**
     * Requests the order with the login token. On success handData replaces the shared order;
     * otherwise the server's message, or the message for the mapped error, is shown.
     */
    private void getOderDetail(boolean isPaySuccess) {
        String token = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance().httpService.getOrderDetail(token, orderId)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(responseData -> {
                    if (responseData.isOk()) {
                        handData(responseData.data);
                    } else {
                        showMessage(responseData.msg);
                    }
                }, throwable -> {
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.e(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    /**
     * Replaces the order, refreshes all cells, and then picks the title from status, refined by
     * returnsStatus for cancelled and completed orders.
     */
    private void handData(Order order) {
        this.pageData.order = order;
        for (DelegateAdapter.Adapter temp : adapterList) {
            temp.notifyDataSetChanged();
        }
        // Example: status 0 with returnsStatus 0 and returns.checkStatus 2 first sets "订单已取消" and
        // then overwrites it with "退款信息待审核". With checkStatus 1, the title stays "订单已取消".
        if (pageData.order.status == 0) {
            binding.tvOrderStatus.setText("订单已取消");
            if (pageData.order.returnsStatus == 2) {
                // 退款申请中
                binding.tvOrderStatus.setText("订单退款申请中");
            } else if (pageData.order.returnsStatus == 1) {
                // 退款成功
                binding.tvOrderStatus.setText("订单已退款");
            } else if (pageData.order.returnsStatus == 0) {
                // 退款审核状态 0审核不通过 2待审核
                if (pageData.order.returns.checkStatus == 0) {
                    binding.tvOrderStatus.setText("退款信息审核不通过");
                } else if (pageData.order.returns.checkStatus == 2) {
                    binding.tvOrderStatus.setText("退款信息待审核");
                }
            }
        } else if (pageData.order.status == 1) {
            binding.tvOrderStatus.setText("订单已完成");
            // A completed order that was refunded shows the refund title instead of the completed
            // one.
            if (pageData.order.returnsStatus == 1) {
                binding.tvOrderStatus.setText("订单已退款");
            }
        } else if (pageData.order.status == 2) {
            binding.tvOrderStatus.setText("订单待支付");
            // Only a pending order needs pay channels, and they are fetched again after every load
            // of such an order.
            getPayChannel();
        } else if (pageData.order.status == 3) {
            binding.tvOrderStatus.setText("订单已支付");
        }
    }

    private void getPayChannel() {
        String accessToken = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance().httpService.getOrderPayChannel(accessToken, String.valueOf(orderId))
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // Cleared first because this runs after every fetch of a pending order;
                        // appending alone would list the same channels twice.
                        pageData.channels.clear();
                        pageData.channels.addAll(result.data);
                        for (DelegateAdapter.Adapter temp : adapterList) {
                            temp.notifyDataSetChanged();
                        }
                    } else {
                        showMessage(result.msg);
                    }
                }, throwable -> {

                });
    }

    private void modifyOrderAddress(int addressId) {
        showLoading();
        String accessToken = UserManager.getInstance().getLoginToken();
        // Set before the request because the whole order object is the request body.
        pageData.order.deliverAddrId = addressId;
        HttpRetrofit.getInstance().httpService.modifyOrder(accessToken, orderId, pageData.order)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        // The order returned by the server replaces the local one, so the cells
                        // show what the server saved.
                        pageData.order = result.data;
                        for (DelegateAdapter.Adapter temp : adapterList) {
                            temp.notifyDataSetChanged();
                        }
                    } else {
                        showMessage(result.msg);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.e(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    /**
     * 获取支付参数
     *
     * @param payChannel alipay-app or wechatpay-app
     */
    private void getPayParameters(String payChannel) {
        // 区分是微信还是支付宝
        PayOrder payOrder = new PayOrder(pageData.order.id, 3, pageData.order.feeActual, pageData.order.payKey);
        // The user id must be a decimal string, because parseInt throws otherwise.
        int userAccountId = Integer.parseInt(UserManager.getInstance().getUserId());
        PayRequest payRequest = new PayRequest(userAccountId, payChannel);
        LinkedTreeMap<String, String> treeMap = new LinkedTreeMap<>();
        if (payChannel.equals("wechatpay-app")) {
            // WeChat payment needs the WeChat client. Without it the method returns before showing
            // the loading dialog or sending any request.
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {       // 判断是否安装了微信客户端
                showMessage("未安装微信客户端");
                return;
            }
            treeMap.put("appId", "YOUR_WECHAT_APP_ID");
        } else if (payChannel.equals("alipay-app")) {
            treeMap.put("appId", "YOUR_ALIPAY_APP_ID");
        }
        // For a channel other than these two, the map stays empty and is sent as "{}".
        payRequest.requestData = GsonUtils.toJson(treeMap);
        payRequest.orders.add(payOrder);

        showLoading("正在前往支付");
        String access_token = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance().httpService.getPayParameters(access_token, payRequest)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(responseData -> {
                    hideLoading();
                    if (responseData.isOk()) {
                        // The reply's requestData is itself a JSON string. An empty map starts no
                        // payment and shows no message.
                        LinkedTreeMap<String, String> data = GsonUtils.fromJson(responseData.data.requestData, LinkedTreeMap.class);
                        if (ObjectUtils.isNotEmpty(data)) {
                            if (payChannel.equals("wechatpay-app")) {
                                payOrderByWechat(data);
                            } else if (payChannel.equals("alipay-app")) {
                                payOrderByAlipay(data);
                            }
                        }
                    } else {
                        showMessage(responseData.msg);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    /**
     * Registers with the WeChat API and sends a PayReq built from the server's lower-case keys.
     * This method does not wait for a result; the page learns the outcome from the
     * WXPayEntryActivity pay messages handled by payUiMessageCallback.
     */
    private void payOrderByWechat(LinkedTreeMap<String, String> treeMap) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = treeMap.get("partnerid");
        req.prepayId = treeMap.get("prepayid");
        req.nonceStr = treeMap.get("noncestr");
        req.packageValue = treeMap.get("package");
        req.timeStamp = treeMap.get("timestamp");
        req.sign = treeMap.get("sign");

        api.sendReq(req);
    }

    private void payOrderByAlipay(LinkedTreeMap<String, String> treeMap) {
        // payV2 blocks until the Alipay flow ends, so it runs on an IO thread; onSuccess then
        // handles the result map.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Map<String, String>>() {
            @Override
            public Map<String, String> doInBackground() {
                // The order string signed by the server, passed to the SDK unchanged.
                String body = treeMap.get("body");
                PayTask alipay = new PayTask(OrderDetailActivity.this);
                Map<String, String> result = alipay.payV2(body, true);
                LogUtils.e(result);
                return result;
            }

            @Override
            public void onSuccess(Map<String, String> result) {
                PayResult payResult = new PayResult(result);
                LogUtils.d(payResult.getResultStatus() + "..." + payResult.getResult());
                // Every outcome re-fetches the order so the page shows what the server recorded;
                // only the success branch passes true.
                if (payResult.getResultStatus().equals("9000")) {     // 支付成功
                    showMessage("支付成功");
                    getOderDetail(true);
                } else if (payResult.getResultStatus().equals("6001")) {    // 支付取消
                    showMessage("支付取消");
                    getOderDetail(false);
                } else {
                    showMessage("支付失败" + payResult.getResultStatus());
                    getOderDetail(false);
                }
            }
        });
    }

    /**
     * CancelOrderPopup handles the cancel itself, and on success the callback reloads the order so
     * the new status appears.
     */
    private void askCancelOrder(String orderId) {
        new XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .setPopupCallback(new CancelOrderCallback() {
                    @Override
                    public void onCancelSuccessful() {
                        getOderDetail(false);
                    }
                }).hasShadowBg(true).dismissOnBackPressed(true).dismissOnTouchOutside(false)
                .asCustom(new CancelOrderPopup(this, orderId)).show();
    }

    // 不允许退款时的提示
    private void openRefundTip() {
        new XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(new OpenRefundPopup(this))
                .show();
    }
}
