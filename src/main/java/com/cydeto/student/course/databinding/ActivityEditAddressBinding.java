/*
 * Binds activity_edit_address, exposing its three EditText inputs, the area row and its text, the
 * SwitchView, the toolbar with its title and save text, and the back and clear images. Both
 * inflate overloads build the view tree and pass its root to bind. Bind resolves all eleven
 * children in alphabetical order of their ids and constructs the binding only when each is
 * present. A missing child stops the search and raises a NullPointerException naming it, so every
 * public field of a built binding is non-null.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.ielse.view.SwitchView;
import com.cydeto.student.course.R;

/**
 * Binds activity_edit_address: the consignee, phone, area and detail inputs, the default switch and
 * the toolbar with its title and save button.
 */
public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  /**
   * Bound separately from tvArea, which is found under its own id, tv_area.
   */
  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final SwitchView swDefault;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddressDetail, @NonNull EditText etConsignee, @NonNull EditText etPhoneNumber, @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull RelativeLayout rlArea, @NonNull RelativeLayout rlToolBar, @NonNull SwitchView swDefault, @NonNull TextView tvArea, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAddressDetail = etAddressDetail;
    this.etConsignee = etConsignee;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rlArea = rlArea;
    this.rlToolBar = rlToolBar;
    this.swDefault = swDefault;
    this.tvArea = tvArea;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false); the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here, so root is always this layout's LinearLayout; with
    // attachToParent true, a null parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves id naming the view that was absent.
      // For example, a layout without iv_clear fails after the three EditTexts and ivBack are
      // found, and iv_clear is reported.
      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_consignee;
      EditText etConsignee = ViewBindings.findChildViewById(rootView, id);
      if (etConsignee == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.sw_default;
      SwitchView swDefault = ViewBindings.findChildViewById(rootView, id);
      if (swDefault == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven views were found; a root that is not a LinearLayout throws ClassCastException
      // here instead.
      return new ActivityEditAddressBinding((LinearLayout) rootView, etAddressDetail, etConsignee, etPhoneNumber, ivBack, ivClear, rlArea, rlToolBar, swDefault, tvArea, tvSave, tvTitle);
    }
    // Converts the failing id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
