/*
 * Binds the activity_product_detail layout, whose root is a CoordinatorLayout, into typed fields.
 * These cover an AppBarLayout, a BGABanner, a MagicIndicator, a Toolbar, a RelativeLayout holding
 * the back image and title, a RecyclerView, two LinearLayouts and two further texts. inflate
 * produces the tree and passes it to bind. bind searches each id below the root in a fixed order,
 * and the first failure ends the search with a NullPointerException carrying that id's resource
 * name. Only a complete set of views reaches the private constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.cydeto.student.course.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, so every field of a binding refers to a view that was present
 * when it was built.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts it to CoordinatorLayout, so the layout root
   * must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvOverTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views without further checks, relying on bind having rejected any null.
   */
  private ActivityProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BGABanner banner,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBack, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llService, @NonNull RelativeLayout rlToolBar,
      @NonNull RecyclerView rvProduct, @NonNull Toolbar toolbar, @NonNull TextView tvApply,
      @NonNull TextView tvOverTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.llBuy = llBuy;
    this.llService = llService;
    this.rlToolBar = rlToolBar;
    this.rvProduct = rvProduct;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvOverTip = tvOverTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment, so the caller receives a detached
   * root.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent. Attachment,
    // when wanted, happens through addView below.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // If attachToParent is true, parent must be non-null. The root is attached before bind runs,
    // so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The search order runs from app_bar_layout through tv_title. If, say, banner and tv_apply are
    // both missing, only banner is reported, since the search stops there.
    missingId: {
      // Every id is assigned before its lookup so that a break leaves the failing id behind for
      // the message.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // Looked up by id below the root like every other child, and cast to the appcompat Toolbar
      // on assignment. A view of another class with this id therefore fails with a
      // ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_over_tip;
      TextView tvOverTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their views. rootView is cast to
      // CoordinatorLayout here, after those lookups.
      return new ActivityProductDetailBinding((CoordinatorLayout) rootView, appBarLayout, banner,
          indicator, ivBack, llBuy, llService, rlToolBar, rvProduct, toolbar, tvApply, tvOverTip,
          tvTitle);
    }
    // getResourceName maps the failed numeric id to a readable package:id/entry name. It throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned with a gap: callers either get every view or this exception,
    // with the missing id in its text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
