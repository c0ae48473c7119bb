/*
 * Gives typed access to the popup_package_info layout: a LinearLayout root with a RelativeLayout
 * toolbar, a back ImageView, a RecyclerView and four TextViews. The inflate overloads create the
 * view tree and pass it to bind. bind resolves the seven children in a fixed order and constructs
 * the binding only if every one of them is present. Callers then read the public final fields,
 * none of which is reassigned after construction.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class PopupPackageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvPackageLocus;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPackageNumber;

  @NonNull
  public final TextView tvPackageStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field has been checked for null
   * before it reaches here.
   */
  private PopupPackageInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlToolBar, @NonNull RecyclerView rvPackageLocus,
      @NonNull TextView tvCompany, @NonNull TextView tvPackageNumber,
      @NonNull TextView tvPackageStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlToolBar = rlToolBar;
    this.rvPackageLocus = rvPackageLocus;
    this.tvCompany = tvCompany;
    this.tvPackageNumber = tvPackageNumber;
    this.tvPackageStatus = tvPackageStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_package_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a child is missing the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PopupPackageInfoBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the exception names the earliest missing view: with
      // iv_back present but rl_toolBar and tv_title missing, it reports rl_toolBar.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rv_package_locus;
      RecyclerView rvPackageLocus = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageLocus == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_package_number;
      TextView tvPackageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNumber == null) {
        break missingId;
      }

      id = R.id.tv_package_status;
      TextView tvPackageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a LinearLayout
      // fails here even after all seven lookups have succeeded.
      return new PopupPackageInfoBinding((LinearLayout) rootView, ivBack, rlToolBar, rvPackageLocus,
          tvCompany, tvPackageNumber, tvPackageStatus, tvTitle);
    }
    // getResourceName turns the int id into a package:type/entry name, and it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
