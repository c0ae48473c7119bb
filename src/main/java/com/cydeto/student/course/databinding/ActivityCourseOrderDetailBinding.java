/*
 * Holds the order detail screen's seven views under a CoordinatorLayout root. inflate loads
 * activity_course_order_detail unattached, adds it to a parent when told to and calls bind. bind
 * fetches each child by id and either builds the binding or throws NullPointerException with the
 * name of the first id it could not find. All fields are final and set once.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cydeto.student.course.R;

/**
 * Binds activity_course_order_detail, the older order detail screen (ui/home/order): the
 * collapsing status header, the toolbar over it and the list of order cells, all required.
 */
public final class ActivityCourseOrderDetailBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a CoordinatorLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under this id
   * would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind calls this only once all seven views exist; it does no checks of its own.
   */
  private ActivityCourseOrderDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivCustomerService, @NonNull RecyclerView rvOrder,
      @NonNull Toolbar toolbar, @NonNull TextView tvOrderStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivCustomerService = ivCustomerService;
    this.rvOrder = rvOrder;
    this.toolbar = toolbar;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so bind receives the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_course_order_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // The order is app_bar_layout, iv_back, iv_customer_service, rv_order, toolbar,
    // tv_order_status, tv_title; if iv_back and toolbar are both absent, iv_back is named.
    missingId: {
      id = R.id.app_bar_layout;
      // The search looks inside rootView's children, so a view with this id must sit below the
      // root, not be the root.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root other than a CoordinatorLayout throws ClassCastException after all lookups passed.
      return new ActivityCourseOrderDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          ivBack, ivCustomerService, rvOrder, toolbar, tvOrderStatus, tvTitle);
    }
    // id still holds the lookup that came back null when the block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
