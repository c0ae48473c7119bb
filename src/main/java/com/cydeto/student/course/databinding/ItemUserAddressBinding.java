/*
 * Inflates or binds the item_user_address layout, a RelativeLayout root with one ImageView, two
 * TextViews and a plain View. Both inflate paths end in bind, which fetches those four children by
 * id in order. It either returns a binding holding all of them or throws naming the first id
 * missing.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class ItemUserAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final View vLine;

  private ItemUserAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEditAddress,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvContact, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivEditAddress = ivEditAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvContact = tvContact;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; the
    // parent, if any, only shapes its layout params. Asking to attach with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.item_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup leaves this block with id still set to that view, so the error path
    // reports it by name.
    missingId: {
      id = R.id.iv_edit_address;
      // Looks among the root's descendants only; because the result is cast on assignment, a
      // non-ImageView under this id throws ClassCastException.
      ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast throws if the bound view is not a RelativeLayout.
      return new ItemUserAddressBinding((RelativeLayout) rootView, ivEditAddress, tvAddressDetail,
          tvContact, vLine);
    }
    // Example: if tv_contact is missing, the two earlier lookups pass and the message ends with
    // its package:id/tv_contact name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
