/*
 * Holds the course detail screen's views: two ConstraintLayout sections, two LinearLayouts, three
 * RecyclerViews and three TextViews. inflate loads activity_course_detail, attaches it to a parent
 * only on request and calls bind. bind fetches all ten children by id and either returns the
 * binding or throws NullPointerException naming the first id that found no view. The private
 * constructor only stores references, so a binding never changes after bind.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

/**
 * Binds the views of activity_course_detail; every field is non-null after bind returns.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * Reached through getRoot; its type fixes what bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCourseService;

  @NonNull
  public final ConstraintLayout clEvaluate;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCourseHome;

  /**
   * The binding only finds the three RecyclerViews; it sets no adapter or layout manager on any of
   * them.
   */
  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final RecyclerView rvDetailImage;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvViewAllEvaluate;

  /**
   * Only bind calls this, once all ten lookups have returned views.
   */
  private ActivityCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCourseService, @NonNull ConstraintLayout clEvaluate,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llCourseHome,
      @NonNull RecyclerView rvChapter, @NonNull RecyclerView rvDetailImage,
      @NonNull RecyclerView rvEvaluate, @NonNull TextView tvBuy, @NonNull TextView tvCoursePrice,
      @NonNull TextView tvViewAllEvaluate) {
    this.rootView = rootView;
    this.clCourseService = clCourseService;
    this.clEvaluate = clEvaluate;
    this.llCollect = llCollect;
    this.llCourseHome = llCourseHome;
    this.rvChapter = rvChapter;
    this.rvDetailImage = rvDetailImage;
    this.rvEvaluate = rvEvaluate;
    this.tvBuy = tvBuy;
    this.tvCoursePrice = tvCoursePrice;
    this.tvViewAllEvaluate = tvViewAllEvaluate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the root layout params in the XML are then not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root is always the inflated layout and
    // bind can search from it.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent was true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in id order; with rv_evaluate and tv_buy both absent, the message names
    // rv_evaluate, the earlier one.
    missingId: {
      id = R.id.cl_course_service;
      // Searches the descendants of rootView, not rootView itself; if rootView is not a ViewGroup,
      // cl_course_service is reported as not found.
      ConstraintLayout clCourseService = ViewBindings.findChildViewById(rootView, id);
      if (clCourseService == null) {
        break missingId;
      }

      id = R.id.cl_evaluate;
      ConstraintLayout clEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_course_home;
      LinearLayout llCourseHome = ViewBindings.findChildViewById(rootView, id);
      if (llCourseHome == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      id = R.id.rv_detail_image;
      RecyclerView rvDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailImage == null) {
        break missingId;
      }

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      // A view with id tv_buy that is not a TextView throws ClassCastException, not the not-found
      // error.
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_view_all_evaluate;
      TextView tvViewAllEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllEvaluate == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all children
      // were found.
      return new ActivityCourseDetailBinding((ConstraintLayout) rootView, clCourseService,
          clEvaluate, llCollect, llCourseHome, rvChapter, rvDetailImage, rvEvaluate, tvBuy,
          tvCoursePrice, tvViewAllEvaluate);
    }
    // getResourceName turns the last id tried into package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
