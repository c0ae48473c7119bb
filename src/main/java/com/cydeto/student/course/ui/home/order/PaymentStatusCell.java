/*
 * Renders the single payment-status card of an order detail page from the shared
 * OrderDetailPageData. Each bind picks the status title, description, confirm button and
 * payment-channel rows from order.status and order.returnsStatus. While status is 2 (awaiting
 * payment), a one-second RxJava interval rewrites the description with the time left until
 * validTime. The status 0, 1 and 3 branches dispose that timer. Taps reach an OnClickListener
 * supplied through setOnClickListener, which receives either a channel string for paying or reBuy
 * for re-enrolling.
 */
package com.cydeto.student.course.ui.home.order;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.utils.StringUtils;
import com.cydeto.student.course.databinding.LayoutOrderDetailPaymentCellBinding;
import com.cydeto.student.course.model.order.Order;
import com.cydeto.student.course.model.order.OrderDetailPageData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

/**
 * Holds at most one item, so every bind targets the same card and reads the order from pageData
 * rather than from the position.
 */
public class PaymentStatusCell extends DelegateAdapter.Adapter<PaymentStatusCell.PaymentViewHolder> {

    private final Activity activity;
    private final OrderDetailPageData pageData;
    /**
     * Countdown subscription; null means no timer is running, which lets the next status-2 bind
     * start a new one.
     */
    private Disposable disposable;
    /**
     * Read by the timer callback on every tick, so the countdown follows the holder and order of
     * the latest status-2 bind.
     */
    private PaymentViewHolder boundHolder;
    private Order boundOrder;
    private final SimpleDateFormat sdfHms;
    private OnClickListener onClickListener;

    public PaymentStatusCell(OrderDetailPageData pageData, Activity activity) {
        this.pageData = pageData;
        this.activity = activity;
        this.sdfHms = new SimpleDateFormat("HH:mm:ss");
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaymentViewHolder(LayoutOrderDetailPaymentCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        // Both channel rows are hidden first because a recycled view keeps its old visibility;
        // only the status-2 branch shows them again.
        holder.binding.rlPayWechat.setVisibility(View.GONE);
        holder.binding.rlPayAlipay.setVisibility(View.GONE);
        Order order = pageData.order;

        if (order.status == 0) {//已取消
            if (order.returnsStatus == 1) {//退款成功,已取消
                holder.binding.tvPaymentStatus.setText("退款已完成");
            } else {
                holder.binding.tvPaymentStatus.setText("订单已取消");
            }

            holder.binding.tvPayDesc.setText("感谢您对洋光课堂的信任，期待再次光临");
            holder.binding.tvConfirmButton.setText("重新报名");
            // Hidden by default in the cancelled state; only a system cancel whose payment
            // deadline has passed makes it visible below.
            holder.binding.tvConfirmButton.setVisibility(View.GONE);

            //已取消状态
            if (order.cancelType == 1) {//用户取消订单
                holder.binding.tvPayDesc.setText("您取消了订单");
            } else if (order.cancelType == 2) {//系统自动取消
                // Example: validTime one hour from now gives millis above the current time, so the
                // plain system-cancel text is shown and no button appears.
                long validTimeMillis = TimeUtils.string2Millis(order.validTime);
                // Cancelled before the payment deadline: a system cancel with no button. Once the
                // deadline has passed, the order timed out and shows the re-enroll button.
                if (validTimeMillis > System.currentTimeMillis()) {
                    holder.binding.tvPayDesc.setText("订单已取消，系统自动取消了订单");
                    holder.binding.tvConfirmButton.setVisibility(View.GONE);
                } else {
                    holder.binding.tvPayDesc.setText("订单超时支付被取消");
                    holder.binding.tvConfirmButton.setVisibility(View.VISIBLE);
                }
            }

            // The listener is attached even while the button is hidden, and reBuy fires only when
            // a listener has been set.
            holder.binding.tvConfirmButton.setOnClickListener(v -> {
                if (onClickListener != null) onClickListener.reBuy();
            });

            // Stops a countdown left from an earlier awaiting-payment bind, so it cannot overwrite
            // this description on its next tick.
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
        } else if (order.status == 1) {

            // returnsStatus -1 means no refund, 0 rejected, 1 completed and 2 pending; any other
            // value keeps the texts from the previous bind.
            if (order.returnsStatus == 0) {//退款申请被驳回
                holder.binding.tvPaymentStatus.setText("退款申请被驳回");
                holder.binding.tvPayDesc.setText("如有疑问请联系客服或辅导老师");
                holder.binding.tvConfirmButton.setText(null);
                holder.binding.tvConfirmButton.setVisibility(View.GONE);
            } else if (order.returnsStatus == 1) {//退款成功
                holder.binding.tvPaymentStatus.setText("退款已完成");
                holder.binding.tvPayDesc.setText("感谢您对洋光课堂的信任，期待再次光临");
                holder.binding.tvConfirmButton.setText(null);
                holder.binding.tvConfirmButton.setVisibility(View.GONE);
            } else if (order.returnsStatus == 2) {//退款申请中
                holder.binding.tvPaymentStatus.setText("退款申请中");
                holder.binding.tvPayDesc.setText("如有疑问请联系客服或辅导老师");
                holder.binding.tvConfirmButton.setText(null);
                holder.binding.tvConfirmButton.setVisibility(View.GONE);
            } else if (order.returnsStatus == -1) {//无退款
                holder.binding.tvPaymentStatus.setText("订单已完成");
                holder.binding.tvPayDesc.setText("感谢您对洋光课堂的信任，期待再次光临");
                holder.binding.tvConfirmButton.setText(null);
                holder.binding.tvConfirmButton.setVisibility(View.GONE);
            }

            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }

        } else if (order.status == 2) {//等待支付
            holder.binding.tvPaymentStatus.setText("请尽快支付");
            // The timer is started only once. A rebind while still waiting keeps the existing
            // subscription, which writes to the most recently bound holder and order.
            boundHolder = holder;
            boundOrder = order;
            if (disposable == null) {
                // interval emits its first tick after one second, so the plain awaiting-payment
                // text set below stays visible until then.
                disposable = Observable.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            // Once the activity is finishing or destroyed, a tick disposes the
                            // subscription instead of touching views.
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                // Unit 1 asks for the span in milliseconds, positive before the
                                // deadline; for example, validTime 90 seconds ahead gives about
                                // 90000.
                                long time = TimeUtils.getTimeSpanByNow(boundOrder.validTime, 1);
                                String ymdHms = StringUtils.formatTime(time);
                                boundHolder.binding.tvPayDesc.setText("等待支付，剩余" + ymdHms);
                            } else {
                                disposable.dispose();
                            }
                        });
            }
            holder.binding.tvPayDesc.setText("等待支付");
            holder.binding.tvConfirmButton.setText("去付款");
            // One channel shows only the first row, and two or more channels show both rows.
            if (CollectionUtils.isNotEmpty(pageData.channels)) {
                if (pageData.channels.size() > 0) {
                    holder.binding.rlPayWechat.setVisibility(View.VISIBLE);
                    if (pageData.channels.size() > 1) {
                        holder.binding.rlPayAlipay.setVisibility(View.VISIBLE);
                    }
                    // Row taps keep the two check boxes mutually exclusive, so the pay handler
                    // sees at most one checked box.
                    holder.binding.rlPayWechat.setOnClickListener(v -> {
                        holder.binding.checkBoxWechat.setChecked(true);
                        holder.binding.checkBoxAlipay.setChecked(false);
                    });
                    holder.binding.rlPayAlipay.setOnClickListener(v -> {
                        holder.binding.checkBoxWechat.setChecked(false);
                        holder.binding.checkBoxAlipay.setChecked(true);
                    });
                }
            }

            holder.binding.tvConfirmButton.setVisibility(View.VISIBLE);
            // The first box found checked picks the channel string sent to onClickPay; with
            // neither box checked, a toast asks the user to choose a payment method.
            holder.binding.tvConfirmButton.setOnClickListener(v -> {
                if (holder.binding.checkBoxWechat.isChecked()) {
                    if (onClickListener != null) onClickListener.onClickPay("wechatpay-app");
                } else if (holder.binding.checkBoxAlipay.isChecked()) {
                    if (onClickListener != null) onClickListener.onClickPay("alipay-app");
                } else {
                    Toast.makeText(activity, "请选择支付方式", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (order.status == 3) {//已支付
            // Paid state: any running countdown is stopped before the refund-dependent texts are
            // applied.
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }

            if (order.returnsStatus == -1) {//无退款
                holder.binding.tvPaymentStatus.setText("付款成功");
                holder.binding.tvPayDesc.setText("感谢您对洋光课堂的信任，期待再次光临");
                holder.binding.tvConfirmButton.setText(null);
                holder.binding.tvConfirmButton.setVisibility(View.GONE);
            } else if (order.returnsStatus == 1) {//退款成功
                holder.binding.tvPaymentStatus.setText("退款已完成");
                holder.binding.tvPayDesc.setText("如有疑问请联系客服或辅导老师");
                holder.binding.tvConfirmButton.setText(null);
                holder.binding.tvConfirmButton.setVisibility(View.GONE);
            } else if (order.returnsStatus == 2) {//退款申请中
                holder.binding.tvPaymentStatus.setText("退款申请中");
                holder.binding.tvPayDesc.setText("如有疑问请联系客服或辅导老师");
                holder.binding.tvConfirmButton.setText(null);
                holder.binding.tvConfirmButton.setVisibility(View.GONE);
            } else if (order.returnsStatus == 0) {//退款申请被驳回
                holder.binding.tvPaymentStatus.setText("退款申请被驳回");
                holder.binding.tvPayDesc.setText("如有疑问请联系客服或辅导老师");
                holder.binding.tvConfirmButton.setText(null);
                holder.binding.tvConfirmButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One card when the order is present, none otherwise, which also keeps onBindViewHolder
        // from reading a missing order.
        return ObjectUtils.isEmpty(pageData.order) ? 0 : 1;
    }

    static class PaymentViewHolder extends ViewBindingViewHolder<LayoutOrderDetailPaymentCellBinding> {

        public PaymentViewHolder(LayoutOrderDetailPaymentCellBinding binding) {
            super(binding);
        }
    }

    /**
     * Callbacks for the card's button: onClickPay gets the chosen channel string, and reBuy is
     * called from the cancelled state.
     */
    public interface OnClickListener {
        void onClickPay(String channel);

        void reBuy();
    }

    /**
     * Can be set after binding, because every click lambda reads the field at tap time.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
