/*
 * Renders the single address-and-delivery row of the order detail list from the shared
 * OrderDetailPageData: the user's phone, the consignee parsed from the order's address JSON, and
 * one action button whose text and target depend on the order status. The row is absent until an
 * order is loaded. The owning activity must call notifyDataSetChanged after changing the page
 * data, and must handle the address picker result under REQ_ALTER_ADDRESS.
 */
package com.cydeto.student.course.ui.home.order;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutOrderDetailAddressInfoCellBinding;
import com.cydeto.student.course.http.res.UserAddress;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.order.OrderDetailPageData;

public class OrderDetailAddressInfoCell extends DelegateAdapter.Adapter<OrderDetailAddressInfoCell.AddressInfoViewHolder> {

    /**
     * The request code that the activity's onActivityResult matches before it reads the picked
     * addressId.
     */
    public static int REQ_ALTER_ADDRESS = 1024;

    private final OrderDetailPageData pageData;
    private final Activity activity;

    /**
     * Used only by the logistics button; the activity sets it to open the package info popup.
     */
    private View.OnClickListener onClickListener;

    public OrderDetailAddressInfoCell(Activity activity, OrderDetailPageData pageData) {
        this.activity = activity;
        this.pageData = pageData;
    }

    @Nullable
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @NonNull
    @Override
    public AddressInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressInfoViewHolder(
                LayoutOrderDetailAddressInfoCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressInfoViewHolder holder, int position) {
        // 绑定电话
        holder.binding.tvBindPhone.setText(UserManager.getInstance().getUserInfo().getMobile(true));

        // An empty address JSON hides the consignee block. A parsed address with id 0 keeps the
        // block visible but leaves its texts as they already were.
        if (StringUtils.isEmpty(pageData.order.deliverAddrJson)) {       //没有地址
            holder.binding.rlConsigneeInfo.setVisibility(View.GONE);
        } else {
            // 收货人信息
            holder.binding.rlConsigneeInfo.setVisibility(View.VISIBLE);
            UserAddress address = GsonUtils.fromJson(pageData.order.deliverAddrJson, UserAddress.class);
            if (address != null && address.id != 0) {
                // Name, then four spaces, then the mobile number. The address line below joins
                // province, city, district and street with no separators.
                SpanUtils.with(holder.binding.tvConsignee)
                        .append(address.name).appendSpace(4)
                        .append(address.mobile)
                        .create();
                holder.binding.tvAddress.setText(address.provinceName + address.cityName + address.districtName + address.addr);
            }
        }

        // A pending order (status 2) lets the user pick another address. The picker reports back
        // to the activity under REQ_ALTER_ADDRESS, and the activity sends the new address to the
        // server.
        if (pageData.order.status == 2) {     // 待支付状态显示修改收货地址
            holder.binding.tvAlterAddress.setVisibility(View.VISIBLE);
            holder.binding.tvAlterAddress.setText("修改收货地址");
            holder.binding.tvAlterAddress.setOnClickListener(v -> ARouter.getInstance().build("/course/me/address_manage")
                    .withBoolean("isSelect", true).navigation(activity, REQ_ALTER_ADDRESS));
        } else if (pageData.order.status == 1 || pageData.order.status == 3) {     // 已完成、已支付 显示物流按钮
            // When expressStatus is 0 the button is hidden, but its text and listener are still
            // set.
            if (pageData.order.expressStatus == 0) {        // 物流状态为0时不显示
                holder.binding.tvAlterAddress.setVisibility(View.GONE);
            } else {
                holder.binding.tvAlterAddress.setVisibility(View.VISIBLE);
            }
            holder.binding.tvAlterAddress.setText("查看物流");
            if (onClickListener != null) {
                holder.binding.tvAlterAddress.setOnClickListener(onClickListener);
            }
        } else {
            holder.binding.tvAlterAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One row once an order is loaded and none before, so onBindViewHolder is never called
        // while pageData.order is null.
        return ObjectUtils.isEmpty(pageData.order) ? 0 : 1;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    static class AddressInfoViewHolder extends ViewBindingViewHolder<LayoutOrderDetailAddressInfoCellBinding> {
        public AddressInfoViewHolder(LayoutOrderDetailAddressInfoCellBinding binding) {
            super(binding);
        }
    }
}
