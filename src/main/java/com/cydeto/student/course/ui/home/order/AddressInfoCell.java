/*
 * A one-row vlayout cell of the confirm-order page that draws from the shared ConfirmOrderData at
 * every bind. It shows the bound phone, then either a no-address hint or the consignee and full
 * address. A tap starts the address screen for a result on the given activity; for a new choice to
 * show, it must end up in orderData.userAddress and this cell must be rebound, since bind reads
 * the field anew each time.
 */
package com.cydeto.student.course.ui.home.order;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.SpanUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutOrderAddressInfoBinding;
import com.cydeto.student.course.http.res.UserAddress;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.order.ConfirmOrderData;

/**
 * Confirm-order cell with the bound phone and the delivery address; a tap picks another address in
 * the address screen, whose choice comes back to the activity under REQ_ALTER_ADDRESS.
 */
public class AddressInfoCell extends DelegateAdapter.Adapter<AddressInfoCell.AddressInfoViewHolder> {

    /**
     * The activity's result handler must match this request code to tell the address screen's
     * reply from others.
     */
    public static final int REQ_ALTER_ADDRESS = 1023;

    private final Activity activity;
    private final ConfirmOrderData orderData;

    public AddressInfoCell(Activity activity, ConfirmOrderData orderData) {
        this.activity = activity;
        this.orderData = orderData;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @NonNull
    @Override
    public AddressInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressInfoViewHolder(LayoutOrderAddressInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressInfoViewHolder holder, int position) {
        // Read from UserManager on every bind, so it follows the current user.
        holder.binding.tvBindPhone.setText(UserManager.getInstance().getUserInfo().getMobile(true));
        UserAddress address = orderData.userAddress;
        // A null address is the no-address state: only the hint shows.
        if (address == null) {
            holder.binding.tvNoAddressInfo.setVisibility(View.VISIBLE);
            holder.binding.rlConsigneeInfo.setVisibility(View.GONE);
        } else {
            holder.binding.tvNoAddressInfo.setVisibility(View.GONE);
            holder.binding.rlConsigneeInfo.setVisibility(View.VISIBLE);
            // Name, four spaces, then the mobile, built as one span text.
            SpanUtils.with(holder.binding.tvConsignee)
                    .append(address.name).appendSpace(4)
                    .append(address.mobile)
                    .create();
            // Province, city, district and street are joined with no separator.
            holder.binding.tvAddress.setText(address.provinceName + address.cityName + address.districtName + address.addr);
        }
        // isSelect true opens the address screen for picking; navigation with the activity and
        // code starts it for a result on that activity.
        holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/course/me/address_manage")
                .withBoolean("isSelect", true).navigation(activity, REQ_ALTER_ADDRESS));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class AddressInfoViewHolder extends ViewBindingViewHolder<LayoutOrderAddressInfoBinding> {
        public AddressInfoViewHolder(LayoutOrderAddressInfoBinding binding) {
            super(binding);
        }
    }
}
