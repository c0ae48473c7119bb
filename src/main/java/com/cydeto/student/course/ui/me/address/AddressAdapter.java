/*
 * Shows each address of a list as one row in a RecyclerView, with contact line, full region and
 * street text, and icons marking the default entry. The list is held by reference, so the owning
 * screen changes it and then calls the notify methods. Taps on a row's edit icon go to one
 * optional listener with the position that row was last bound at.
 */
package com.cydeto.student.course.ui.me.address;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ItemUserAddressBinding;
import com.cydeto.student.course.http.res.UserAddress;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    /**
     * Same list object the caller passed in, not a copy; the caller must notify this adapter after
     * changing it.
     */
    private final List<UserAddress> addressList;

    /**
     * Null until setOnClickListener is called; edit-icon taps are ignored while it is null.
     */
    private OnClickListener onClickListener;

    public AddressAdapter(List<UserAddress> addressList) {
        this.addressList = addressList;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressViewHolder(ItemUserAddressBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, final int position) {
        UserAddress userAddress = addressList.get(position);

        // Name and mobile are separated by two spaces; region parts and street are joined by
        // single spaces.
        holder.binding.tvContact.setText(userAddress.name + "  " + userAddress.mobile);
        holder.binding.tvAddressDetail.setText(userAddress.provinceName + " " + userAddress.cityName
                + " " + userAddress.districtName + " " + userAddress.addr);

        Drawable drawableLocation = holder.binding.tvContact.getContext()
                .getDrawable(R.drawable.icon_address_location);
        // setCompoundDrawables draws each drawable at its current bounds, so the bounds are set
        // here; without them the icon would have zero size.
        drawableLocation.setBounds(0, 0, drawableLocation.getMinimumWidth()
                , drawableLocation.getMinimumHeight());

        Drawable drawableDefault = holder.binding.tvContact.getContext()
                .getDrawable(R.drawable.icon_address_default);
        drawableDefault.setBounds(0, 0, drawableDefault.getMinimumWidth()
                , drawableDefault.getMinimumHeight());

        // The right-hand drawable is cleared for non-default rows because holders are recycled,
        // and a reused row that showed a default address would otherwise keep its default icon.
        if (userAddress.isDefault) {
            holder.binding.tvContact.setCompoundDrawables(drawableLocation, null, drawableDefault, null);
        } else {
            holder.binding.tvContact.setCompoundDrawables(drawableLocation, null, null, null);
        }

        holder.binding.ivEditAddress.setOnClickListener(v -> {
            if (onClickListener != null) {
                // The position is captured at bind time, so it stays correct only while rows are
                // rebound after list changes.
                onClickListener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public interface OnClickListener {
        void onClick(View v, int position);
    }

    /**
     * Only wraps the item binding; rows reach their views through the inherited binding field.
     */
    static class AddressViewHolder extends ViewBindingViewHolder<ItemUserAddressBinding> {

        public AddressViewHolder(ItemUserAddressBinding binding) {
            super(binding);
        }

    }

}
