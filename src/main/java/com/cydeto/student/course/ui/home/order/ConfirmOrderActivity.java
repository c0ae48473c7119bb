/*
 * Confirms and places an order for one product. initView takes productId and type from the route,
 * copies type into the shared ConfirmOrderData and builds a list of address, product, coupon and
 * referrer cells. The first three read that shared object; the referrer cell supplies the invite
 * code. initData loads the product by type, which then loads coupons, preselects the first usable
 * one and computes the total, while the address loads in parallel. Address results and the coupon
 * popup update the same object and refresh their cell. Confirm needs an address and a product
 * before it creates the order and opens its detail page.
 */
package com.cydeto.student.course.ui.home.order;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.library.utils.RMBUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityConfirmOrderBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.UserAddress;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.coupon.Coupon;
import com.cydeto.student.course.model.order.ConfirmOrderData;
import com.cydeto.student.course.model.order.SubmitOrder;

import java.util.LinkedList;
import java.util.List;

/**
 * 确认订单信息
 */
@Route(path = "/course/confirm_order")
public class ConfirmOrderActivity extends ViewBindingActivity<ActivityConfirmOrderBinding> implements RxView.Action<View> {

    /**
     * Injected from the route. 0 means none was passed, and initData then loads nothing.
     */
    int productId;

    // 商品类型 1: 直播课 2: 录播课
    int type;

    /**
     * Kept as fields so network callbacks can refresh each cell and checkEmpty can read the invite
     * code.
     */
    private ProductInfoCell productInfoCell;
    private DiscountTicketCell discountTicketCell;
    private AddressInfoCell addressInfoCell;
    private ReferrerCell referrerCell;

    /**
     * One state object, shared by reference with the cells and changed by the callbacks here. The
     * matching cell is told to redraw after each change.
     */
    private final ConfirmOrderData orderData = new ConfirmOrderData();

    @Override
    protected ActivityConfirmOrderBinding getBinding() {
        return ActivityConfirmOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();

        RxView.setOnClickListeners(this, binding.ivBack, binding.tvConfirm);

        // Must follow injection, since type is 0 until ARouter fills it.
        orderData.type = type;
        initRecyclerView();
    }

    @Override
    protected void initData() {
        if (productId != 0) {
            // Types other than 1 and 2 load no product, but the address is still fetched. Without
            // a product, checkEmpty refuses to submit.
            if (type == 1) {
                getLiveProduct();
            } else if (type == 2) {
                getRecordCourse();
            }
            getAddress();
        }
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        binding.rvOrderInfo.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.rvOrderInfo.setRecycledViewPool(viewPool);

        DelegateAdapter adapter = new DelegateAdapter(layoutManager, false);

        // The order of adding is the on-screen order: address, product, coupon, referrer.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        // 收货地址
        addressInfoCell = new AddressInfoCell(this, orderData);
        adapters.add(addressInfoCell);
        // 商品信息
        productInfoCell = new ProductInfoCell(orderData);
        adapters.add(productInfoCell);
        // 优惠券信息
        discountTicketCell = new DiscountTicketCell(orderData);
        // Tapping the coupon cell passes the current coupon id. The popup receives it together
        // with productId and type.
        discountTicketCell.setOnClickListener(couponId ->
                selectCoupon(productId, couponId));
        adapters.add(discountTicketCell);
        // 推荐人信息
        referrerCell = new ReferrerCell();
        adapters.add(referrerCell);

        adapter.setAdapters(adapters);

        binding.rvOrderInfo.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result from the address screen that carries an id loads that single address. A cancel
        // from any request reloads the address list, which keeps the current address if it still
        // exists.
        if (resultCode == RESULT_OK && requestCode == AddressInfoCell.REQ_ALTER_ADDRESS) {
            int addressId = data.getIntExtra("addressId", 0);
            if (addressId != 0) {
                getAddress(addressId);
            }
        } else if (resultCode == RESULT_CANCELED) {
            getAddress();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                checkEmpty();
                break;
        }
    }

    /** 获取收货地址信息 */
    private void getAddress() {
        String token = UserManager.getInstance().getLoginToken();
        // The loading indicator is hidden on both the success and the error path.
        showLoading();
        HttpRetrofit.getInstance()
                .httpService
                .getUserAddresses(token, true)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(res -> {
                    hideLoading();
                    if (res.isOk()) {
                        // With no current address, the first returned one is taken; otherwise the
                        // current one is kept only if its id is still in the list. Example:
                        // current id 7 with returned ids 3 and 5 switches to address 3, while
                        // returned ids 5 and 7 keep 7. An empty list clears the address.
                        if (CollectionUtils.isNotEmpty(res.data)) {
                            if (orderData.userAddress == null) {
                                orderData.userAddress = res.data.get(0);
                            } else {
                                int count = 0;
                                for (UserAddress userAddress : res.data) {
                                    if (userAddress.id == orderData.userAddress.id) {
                                        count++;
                                    }
                                }
                                if (count == 0) {
                                    orderData.userAddress = res.data.get(0);
                                }
                            }
                        } else {
                            orderData.userAddress = null;
                        }
                        addressInfoCell.notifyDataSetChanged();
                    }
                }, e -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    /**
     * Replaces the current address with the one fetched by id. A failed or empty response leaves
     * it unchanged, and unlike the list variant this shows no loading indicator.
     */
    private void getAddress(int addressId) {
        String token = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance()
                .httpService
                .getUserAddress(token, addressId)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(res -> {
                    if (res.isOk()) {
                        if (ObjectUtils.isNotEmpty(res.data)) {
                            orderData.userAddress = res.data;
                            addressInfoCell.notifyDataSetChanged();
                        }
                    }
                }, e -> {
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    /** 获取直播课商品 */
    private void getLiveProduct() {
        HttpRetrofit.getInstance()
                .httpService
                .getProductDetail(productId)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(res -> {
                    // Coupons are fetched only after a non-empty product arrives, because
                    // getCoupon reads the product id and calculatePrice reads its actual fee. If
                    // the product request fails, the total is never computed.
                    if (res.isOk()) {
                        if (ObjectUtils.isNotEmpty(res.data)) {
                            orderData.productDetail = res.data;
                            productInfoCell.notifyDataSetChanged();
                            // 获取优惠券列表
                            getCoupon();
                        }
                    }
                }, e -> {
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    /** 获取录播课商品 */
    private void getRecordCourse() {
        HttpRetrofit.getInstance()
                .httpService
                .getRecordCourseDetail(productId)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(res -> {
                    // Same chain as getLiveProduct, using the recorded-course endpoint.
                    if (res.isOk()) {
                        if (ObjectUtils.isNotEmpty(res.data)) {
                            orderData.productDetail = res.data;
                            productInfoCell.notifyDataSetChanged();
                            // 获取优惠券列表
                            getCoupon();
                        }
                    }
                }, e -> {
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    /** 获取优惠券 */
    private void getCoupon() {
        String token = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance()
                .httpService
                .getCouponForCourse(token, orderData.productDetail.getId(), type)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(res -> {
                    if (res.isOk()) {
                        // 设置当前显示优惠券
                        if (CollectionUtils.isNotEmpty(res.data)) {
                            // Only the first coupon is considered, and only when its use flag is
                            // 1; otherwise no coupon is preselected. The total is computed either
                            // way once the response is OK.
                            Coupon coupon = res.data.get(0);
                            // 可用
                            if (coupon.use == 1) {
                                orderData.coupon = res.data.get(0);
                                discountTicketCell.notifyDataSetChanged();
                            }
                        }
                        // 计算最终价格
                        calculatePrice();
                    } else {
                        showMessage(res.msg);
                    }
                }, e -> {
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    /** 计算最终支付价格 */
    private void calculatePrice() {
        // Subtracts the coupon fee from the product's actual fee and clamps the result at zero.
        // Example: fee 9900 with a coupon fee of 10000 gives -100, which is shown as 0. The amount
        // goes through RMBUtils.cent2yuan only for display.
        int price = orderData.productDetail.getFeeActual();
        // 是否选择了优惠券
        if (ObjectUtils.isNotEmpty(orderData.coupon)) {
            price = price - orderData.coupon.fee;
        }
        if (price < 0) {
            price = 0;
        }
        SpanUtils.with(binding.tvTotalPrice)
                .append("总价:")
                .setForegroundColor(ColorUtils.getColor(R.color.c999999))
                .setFontSize(SizeUtils.sp2px(12))
                .append("￥" + RMBUtils.cent2yuan(price))
                .setForegroundColor(ColorUtils.getColor(R.color.cff4500))
                .setFontSize(SizeUtils.sp2px(18))
                .create();
    }

    /** 检查收货地址是否为空 */
    private void checkEmpty() {
        // A null address stops here, before any request or loading indicator.
        if (ObjectUtils.isEmpty(orderData.userAddress)) {
            showMessage("收货地址不能为空");
            return;
        }

        String token = UserManager.getInstance().getLoginToken();
        String inviteCode = referrerCell.getInviteCode();

        if (ObjectUtils.isNotEmpty(orderData.productDetail)) {
            showLoading();
            // Loading starts only once the product is known. The order carries the product id,
            // type, address id and invite code, plus the coupon id when one is set.
            SubmitOrder submitOrder = new SubmitOrder(orderData.productDetail.getId(), type,
                    orderData.userAddress.id, inviteCode);
            if (ObjectUtils.isNotEmpty(orderData.coupon)) {
                submitOrder.couponUserIds.add(orderData.coupon.id);
            }
            HttpRetrofit.getInstance().httpService
                    .createProductOrder(token, submitOrder)
                    .compose(HttpRetrofit.schedulersTransformer())
                    .compose(bindToLifecycle())
                    .subscribe(res -> {
                        hideLoading();
                        if (res.isOk()) {
                            // On success, the order detail page opens with the new order id before
                            // this screen finishes.
                            ARouter.getInstance()
                                    .build("/course/me/order_detail")
                                    .withString("orderId", res.data.id)
                                    .navigation();
                            showMessage("下单成功");
                            finish();
                        } else {
                            showMessage(res.msg);
                        }
                    }, throwable -> {
                        hideLoading();
                        showMessage(HttpExceptionHandle.handleException(throwable).message);
                    });
        } else {
            showMessage("商品信息有误，无法创建订单");
        }
    }

    /** 选择优惠券 */
    private void selectCoupon(int productId, int couponId) {
        // The popup slides in from the bottom. Confirming replaces orderData.coupon with the
        // chosen coupon, refreshes the coupon cell and recomputes the total.
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .setPopupCallback(new SelectCouponCallback() {
                    @Override
                    public void onClickConfirm(Coupon coupon) {
                        orderData.coupon = coupon;
                        discountTicketCell.notifyDataSetChanged();
                        // 计算最终价格
                        calculatePrice();
                    }
                })
                .asCustom(new SelectCouponPopup(this, productId, couponId, type))
                .show();
    }
}
