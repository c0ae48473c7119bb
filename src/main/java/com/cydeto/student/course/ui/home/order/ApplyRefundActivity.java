/*
 * Shows a refund preview for one order and submits the refund request. initView injects orderId
 * from the route, and initData then fires two independent requests. The first loads the preview:
 * its result fills the books, courses, refund-method and paid-amount views and is kept in preview.
 * The second loads the reason dictionary, whose entries become single-choice check boxes that set
 * refundCase. submitRefund needs both: it returns silently without a preview and refuses to send
 * until a reason is picked. For pay type 3 it also checks the bank-card fields first.
 */
package com.cydeto.student.course.ui.home.order;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.library.utils.RMBUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityApplyRefundBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.Dictionary;
import com.cydeto.student.course.http.res.PageQueryResult;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.order.Attendance;
import com.cydeto.student.course.model.order.OrderService;
import com.cydeto.student.course.model.order.RefundPreview;
import com.cydeto.student.course.model.order.SubmitRefund;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款
 */
@Route(path = "/course/order/apply_refund")
public class ApplyRefundActivity extends ViewBindingActivity<ActivityApplyRefundBinding> implements RxView.Action<View> {

    /**
     * Filled by ARouter injection in initView from the "orderId" extra. It is the key for both the
     * preview request and the submitted refund.
     */
    String orderId;

    /**
     * Set only when the preview request succeeds; submitRefund does nothing while it is null, so
     * tapping submit before the preview arrives or after it failed sends nothing.
     */
    private RefundPreview preview;
    /** 退款理由 */
    private int refundCase = -1;

    @Override
    protected ActivityApplyRefundBinding getBinding() {
        return ActivityApplyRefundBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Injection fills orderId, and the preview request in initData reads it, so injection has
        // to happen first.
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();

        // Every listed view routes to onClick below, which dispatches by view id.
        RxView.setOnClickListeners(this, binding.ivBack, binding.rlBooks, binding.rlCourses, binding.tvSubmit);
    }

    @Override
    protected void initData() {
        // The login token goes with orderId on the preview call; the dictionary call below sends
        // no token.
        String token = UserManager.getInstance().getLoginToken();
        // 获取退款预览信息
        HttpRetrofit.getInstance()
                .httpService
                .orderRefundPreview(token, orderId)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(res -> {
                    // Only a successful response stores the preview. Otherwise preview stays null,
                    // so submitRefund does nothing.
                    if (res.isOk()) {
                        preview = res.data;
                        refreshData(preview);
                    } else {
                        showMessage(res.msg);
                    }
                }, throwable -> {
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });

        // 获取退款原因字典
        HttpRetrofit.getInstance()
                .httpService
                .queryDictionary("common_order_returns_reason")
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(res -> {
                    if (res.isOk()) {
                        // res.data.data is the dictionary list inside the paged result. Errors and
                        // non-OK responses create no reason boxes, so refundCase stays -1 and
                        // submitRefund stops at the reason check.
                        applyRefundCase(res.data.data);
                    }
                }, throwable -> {

                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_books:
                //展开或关闭书籍退费信息
                toggleBooks();
                break;
            case R.id.rl_courses:
                //展开或关闭课程信息
                toggleCourses();
                break;
            case R.id.tv_submit:
                // 申请提交
                submitRefund();
                break;
        }
    }

    /**
     * Splits preview.services by type. Type 1 with nonzero feeVerification goes to the books list,
     * type 2 with nonzero feeVerification to the courses list, and anything else is dropped.
     * Example: services of type 1 fee 500, type 1 fee 0 and type 2 fee 3000 give one book row and
     * a visible courses header.
     */
    private void refreshData(RefundPreview preview) {
        List<OrderService> booksList = new ArrayList<>();
        List<OrderService> serviceList = new ArrayList<>();
        for (OrderService service : preview.services) {
            if (service.type == 1 && service.feeVerification != 0) {
                booksList.add(service);
            } else {
                if (service.type == 2 && service.feeVerification != 0) {
                    serviceList.add(service);
                }
            }
        }

        //判断是否有教材
        if (CollectionUtils.isEmpty(booksList)) {
            binding.rlBooks.setVisibility(View.GONE);
            binding.llBooks.setVisibility(View.GONE);
        } else {
            binding.rlBooks.setVisibility(View.VISIBLE);
            //加载教材信息
            for (OrderService service : booksList) {
                // Each row is inflated without a parent and given full width and 30dp height
                // before being appended. Rows are added on every call and never cleared.
                View itemView = View.inflate(this, R.layout.layout_order_refund_service_item, null);
                itemView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        SizeUtils.dp2px(30)));
                TextView tvName = itemView.findViewById(R.id.tv_name);
                TextView tvPrice = itemView.findViewById(R.id.tv_price);
                // The book title is wrapped in 《》 brackets.
                tvName.setText(String.format("《%s》", service.title));
                tvPrice.setText("￥"+ RMBUtils.cent2yuan(service.feeVerification));
                binding.llBooks.addView(itemView);
            }
        }

        //判断是否有课程
        if (CollectionUtils.isEmpty(serviceList)) {
            binding.rlCourses.setVisibility(View.GONE);
            binding.llCourses.setVisibility(View.GONE);
        } else {
            binding.rlCourses.setVisibility(View.VISIBLE);

            //加载课程信息
            for (Attendance attendance : preview.attendances) {
                View itemView = View.inflate(this, R.layout.layout_order_refund_service_item, null);
                itemView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        SizeUtils.dp2px(30)));
                TextView tvName = itemView.findViewById(R.id.tv_name);
                TextView tvPrice = itemView.findViewById(R.id.tv_price);
                tvName.setText(attendance.timetableName);
                tvPrice.setText("￥"+ RMBUtils.cent2yuan(attendance.feeVerification));
                binding.llCourses.addView(itemView);
            }
        }

        //退款方式信息展示
        if (preview.payType == 1) {
            binding.llRefundAccountInfo.setVisibility(View.GONE);
            binding.tvRefundType.setText("退回至原支付账户");
            SpanUtils.with(binding.tvRefundPrice)
                    .append("实际退款")
                    .setFontSize(12, true)
                    .setBold()
                    .append( "￥"+  RMBUtils.cent2yuan(preview.fee))
                    .setFontSize(16, true)
                    .setBold()
                    .create();
        } else if (preview.payType == 2) {

        } else if (preview.payType == 3) {
            binding.llRefundAccountInfo.setVisibility(View.VISIBLE);
        }

        // 已支付金额
        binding.tvPayPrice.setText("￥"+ RMBUtils.cent2yuan(preview.orderFeePay));
    }

    /**
     * Adds one check box per dictionary entry to llCauses, with text from title and tag from
     * value. The tag is what checkBoxClickListener later reads back into refundCase.
     */
    private void applyRefundCase(List<Dictionary> dictionaries) {
        for (Dictionary dictionary : dictionaries) {
            // 创建CheckBox
            CheckBox cb = new CheckBox(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(40)
            );
            layoutParams.setMargins(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
            cb.setLayoutParams(layoutParams);
            cb.setLines(1);
            cb.setButtonDrawable(R.drawable.selector_login_cb_protocol);
            cb.setPadding(SizeUtils.dp2px(5), 0, 0, 0);
            cb.setTextColor(ColorUtils.getColor(R.color.c333333));
            cb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            cb.setText(dictionary.title);
            cb.setTag(dictionary.value);
            cb.setOnClickListener(checkBoxClickListener);
            binding.llCauses.addView(cb);
        }
    }

    /**
     * Makes the reason boxes act as a single choice: every child of llCauses is unchecked, then
     * the tapped one is rechecked. Tapping the selected box therefore keeps it selected instead of
     * clearing it. The cast expects llCauses to hold only these check boxes.
     */
    private final View.OnClickListener checkBoxClickListener = v -> {
        // 设置其它项不选择, 只有当前项选择
        for (int i = 0; i < binding.llCauses.getChildCount(); i++) {
            CheckBox tempCb = (CheckBox) binding.llCauses.getChildAt(i);
            tempCb.setChecked(false);
        }
        CheckBox checkBox = (CheckBox) v;
        checkBox.setChecked(true);
        // The tag set in applyRefundCase is unboxed as an int.
        refundCase = (int)v.getTag();
    };


    /**
     * Flips only the list; the rlBooks header stays visible.
     */
    private void toggleBooks() {
        if (binding.llBooks.getVisibility() == View.VISIBLE) {
            binding.llBooks.setVisibility(View.GONE);
        } else {
            binding.llBooks.setVisibility(View.VISIBLE);
        }
    }


    private void toggleCourses() {
        if (binding.llCourses.getVisibility() == View.VISIBLE) {
            binding.llCourses.setVisibility(View.GONE);
        } else {
            binding.llCourses.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds the request from the preview's deduction and fee, then validates in order: bank
     * fields for payType 3 first, then the refund reason. The first failing check shows a message
     * and stops before any request is sent.
     */
    private void submitRefund() {
        if (preview == null) {
            return;
        }
        SubmitRefund submitRefund = new SubmitRefund(orderId, preview.feeDeduct, preview.fee);

        // 银行卡退款需校验账户信息
        if (preview.payType == 1) {

        } else if (preview.payType == 2) {

        } else if (preview.payType == 3) {
            // Both fields are trimmed, so input of only spaces counts as empty.
            String tvDeposit = binding.etDepositCard.getText().toString().trim();
            String tvUserName = binding.etName.getText().toString().trim();

            if (StringUtils.isEmpty(tvDeposit)) {
                showMessage("请输入银行卡号");
                return;
            }

            // Only a minimum length is checked. A 15-character entry is rejected; 16 or more
            // passes whatever the characters are.
            if (tvDeposit.length() < 16) {
                showMessage("请输入正确的银行卡号");
                return;
            }

            if (StringUtils.isEmpty(tvUserName)) {
                showMessage("请输入开户人姓名");
                return;
            }
            submitRefund.bankNo = tvDeposit;
            submitRefund.bankUserName = tvUserName;
        }

        // All preview services are sent, including zero-fee ones that refreshData left off the
        // screen.
        submitRefund.services.addAll(preview.services);
        // The remark is sent untrimmed and may be empty.
        submitRefund.reasonRemark = binding.etMark.getText().toString();
        // This check comes after the bank checks, so a missing card number is reported before a
        // missing reason.
        if (refundCase == -1) {
            showMessage("请选择退款原因");
            return;
        }
        submitRefund.reasonType = refundCase;
        // Loading is shown only after every check has passed, and each result path below hides it
        // again.
        showLoading();
        String token = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance()
                .httpService
                .submitOrderRefund(token, submitRefund)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(res -> {
                    hideLoading();
                    if (res.isOk()) {
                        showMessage("申请成功");
                        // The screen closes only on success. On a server or network error it stays
                        // open so the user can submit again.
                        finish();
                    } else {
                        showMessage(res.msg);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.i(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }
}
