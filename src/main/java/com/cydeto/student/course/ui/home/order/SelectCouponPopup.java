/*
 * Shows a full-screen list of coupons for one course and hands the chosen coupon back to the
 * opener. Views and the row click handler are wired once in onCreate, and every onShow fetches the
 * coupon list again. Both the fetch (for the coupon whose id matches couponId) and a row tap route
 * through onSelectCoupon. That method records the current coupon and refreshes the
 * deductible-amount label. Confirm dismisses the popup and passes that coupon, or null if none was
 * ever selected, to the SelectCouponCallback.
 */
package com.cydeto.student.course.ui.home.order;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.library.utils.RMBUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.coupon.Coupon;

import java.util.ArrayList;
import java.util.List;

public class SelectCouponPopup extends FullScreenPopupView {
    private RelativeLayout rl_toolBar;
    private ImageView iv_back;
    private TextView tv_coupon_select_info;
    private TextView tv_confirm;
    private SwipeRecyclerView rv_coupon;

    /**
     * Sent with type in the coupon query, so the server decides which coupons belong to this
     * course.
     */
    private final int courseId;
    /**
     * Id of the coupon already applied by the caller; the first fetched coupon with this id starts
     * out selected.
     */
    private final int couponId;
    private final int type;

    private final List<Coupon> couponList = new ArrayList<>();
    private CouponAdapter couponAdapter;

    public SelectCouponPopup(@NonNull Context context, int courseId, int couponId, int type) {
        super(context);
        this.courseId = courseId;
        this.couponId = couponId;
        this.type = type;
    }

    /**
     * Currently chosen coupon, set only by onSelectCoupon; it stays null until a row is tapped or
     * couponId matches a fetched coupon.
     */
    private Coupon coupon;

    @Override
    protected void onCreate() {
        super.onCreate();

        rl_toolBar = findViewById(R.id.rl_toolBar);
        iv_back = findViewById(R.id.iv_back);
        tv_coupon_select_info = findViewById(R.id.tv_coupon_select_info);
        tv_confirm = findViewById(R.id.tv_confirm);
        rv_coupon = findViewById(R.id.rv_coupon);

        /* 适配状态栏高度 */
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);

        iv_back.setOnClickListener(v -> dismiss());
        // The popup must be opened with a SelectCouponCallback as its XPopup callback, or this
        // cast throws. Confirm reads the coupon field when clicked, not when wired, so it sees the
        // latest selection.
        SelectCouponCallback xPopupCallback = (SelectCouponCallback) popupInfo.xPopupCallback;
        //点击确认
        tv_confirm.setOnClickListener(v -> dismissWith(() -> xPopupCallback.onClickConfirm(coupon)));

        //优惠券列表
        couponAdapter = new CouponAdapter(couponList);
        rv_coupon.setHasFixedSize(true);
        rv_coupon.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a transparent 15dp gap between coupon rows rather than a visible line.
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(
                Color.TRANSPARENT,
                ScreenUtils.getScreenWidth(),
                SizeUtils.dp2px(15));
        rv_coupon.addItemDecoration(itemDecoration);
        rv_coupon.setOnItemClickListener((view, position) -> {
            Coupon coupon = couponList.get(position);
            // Only coupons whose use flag is 1 can be picked; tapping any other row changes
            // nothing.
            if (coupon.use != 1) {
                return;
            }
            //取消选中优惠券
            for (Coupon m : couponList) {
                m.isSelect = false;
            }
            //选中优惠券
            couponList.get(position).isSelect = true;
            onSelectCoupon(couponList.get(position));
            // A full refresh is needed because two rows change: the old selection and the new one.
            couponAdapter.notifyDataSetChanged();
        });
        rv_coupon.setAdapter(couponAdapter);
    }

    /**
     * Runs on every show, so reopening the same popup instance reloads the coupons.
     */
    @Override
    protected void onShow() {
        super.onShow();

        getCoupon();
    }

    private void getCoupon() {
        String token = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance().httpService.getCouponForCourse(token, courseId, type)
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(httpResult -> {
                    if (httpResult.isOk()) {
                        // An empty or null list leaves the previous rows, selection and label in
                        // place.
                        if (CollectionUtils.isNotEmpty(httpResult.data)) {
                            couponList.clear();
                            couponList.addAll(httpResult.data);
                            // Stops at the first id match, so duplicate ids still leave one coupon
                            // selected.
                            for (Coupon item : couponList) {
                                if (item.id == couponId) {
                                    item.isSelect = true;
                                    onSelectCoupon(item);
                                    break;
                                }
                            }

                            couponAdapter.notifyDataSetChanged();
                        }
                    } else {
                        showMessage(httpResult.msg);
                    }
                }, throwable -> {
                    // The exception is converted twice: once for the toast text and once for the
                    // debug log.
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    /**
     * Stores the coupon for Confirm and redraws the label as a grey 14sp prefix. The prefix is
     * followed by a bold orange 16sp amount built from coupon.fee with RMBUtils.cent2yuan.
     */
    private void onSelectCoupon(Coupon coupon) {
        this.coupon = coupon;

        //可抵扣
        SpanUtils.with(tv_coupon_select_info)
                .append("可抵扣")
                .setFontSize(SizeUtils.sp2px(14))
                .setForegroundColor(ColorUtils.getColor(R.color.c999999))
                .append(RMBUtils.cent2yuan(coupon.fee))
                .setFontSize(SizeUtils.sp2px(16))
                .setBold()
                .setForegroundColor(ColorUtils.getColor(R.color.cff4500))
                .create();
    }

    private void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_coupon;
    }
}
