/*
 * Wraps activity_course_study_detail, whose root is a LinearLayout with a toolbar, title, back
 * image and a SwipeRecyclerView, each looked up once in bind and held in a final field. Both
 * inflate overloads end in bind, so no instance exists unless all four views are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.cydeto.student.course.R;

/**
 * Binds the views of R.layout.activity_course_study_detail.
 */
public final class ActivityCourseStudyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final SwipeRecyclerView rvCourseStudy;

  @NonNull
  public final TextView tvTitle;

  private ActivityCourseStudyDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolBar, @NonNull SwipeRecyclerView rvCourseStudy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlToolBar = rlToolBar;
    this.rvCourseStudy = rvCourseStudy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseStudyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseStudyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned view is this layout's root, not the parent;
    // the parent, if asked for, is attached explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_course_study_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseStudyDetailBinding bind(@NonNull View rootView) {
    // Views are checked in the order below; the first null lookup breaks out with id still naming
    // it, and the later views are never searched.
    int id;
    missingId: {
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

      id = R.id.rv_course_study;
      SwipeRecyclerView rvCourseStudy = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseStudy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of the missing-view error.
      return new ActivityCourseStudyDetailBinding((LinearLayout) rootView, ivBack, rlToolBar, rvCourseStudy, tvTitle);
    }
    // getResourceName turns the failing int id into its package:id/name form, for example ending
    // in id/rv_course_study when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
