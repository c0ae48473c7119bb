/*
 * Gives typed access to the fragment_record_course_list layout: under a ConstraintLayout root sit
 * an ImageView, an empty-state LinearLayout, a SmartRefreshLayout, a RelativeLayout and two
 * RecyclerViews. inflate creates the tree and calls bind, which resolves the six children by id in
 * a fixed order. bind aborts with a NullPointerException on the first child it cannot find. The
 * private constructor is reached only when all six lookups succeed, so every public field is
 * non-null.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydeto.student.course.R;

public final class FragmentRecordCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSwitchViewModel;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlLabel;

  /**
   * rvCourseList and rvLabel are both RecyclerViews but come from different ids, so they refer to
   * separate views.
   */
  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final RecyclerView rvLabel;

  private FragmentRecordCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSwitchViewModel, @NonNull LinearLayout llNoData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlLabel,
      @NonNull RecyclerView rvCourseList, @NonNull RecyclerView rvLabel) {
    this.rootView = rootView;
    this.ivSwitchViewModel = ivSwitchViewModel;
    this.llNoData = llNoData;
    this.refreshLayout = refreshLayout;
    this.rlLabel = rlLabel;
    this.rvCourseList = rvCourseList;
    this.rvLabel = rvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so the inflater returns the layout root, which bind
    // then inspects.
    View root = inflater.inflate(R.layout.fragment_record_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordCourseListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run iv_switch_view_model, ll_no_data, refresh_layout, rl_label, rv_course_list,
    // rv_label; a layout missing both rl_label and rv_label reports only rl_label.
    missingId: {
      id = R.id.iv_switch_view_model;
      ImageView ivSwitchViewModel = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchViewModel == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_label;
      RelativeLayout rlLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentRecordCourseListBinding((ConstraintLayout) rootView, ivSwitchViewModel,
          llNoData, refreshLayout, rlLabel, rvCourseList, rvLabel);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
