/*
 * Binds the free-course screen layout to typed view references. The layout comes either from
 * inflate, which builds R.layout.activity_free_course, or from a view tree passed straight to
 * bind. Both paths end in bind, which looks up sixteen required child views by ID and hands them
 * to the private constructor. Because bind is the constructor's only caller, every public field of
 * a returned instance holds a view that was found. A layout missing any one of these IDs makes
 * bind throw rather than return a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.view.JzvdStdSpeed;

public final class ActivityFreeCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JzvdStdSpeed courseVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConsult;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llConsult;

  @NonNull
  public final LinearLayout llCourseInfo;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvCourseChapter;

  @NonNull
  public final ShapeTextView tvAboutCourseIcon;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final ShapeTextView tvLanguageIcon;

  @NonNull
  public final TextView tvRelatedCourses;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument; the
   * constructor stores the references without checking them again.
   */
  private ActivityFreeCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull JzvdStdSpeed courseVideo, @NonNull ImageView ivBack, @NonNull ImageView ivConsult,
      @NonNull ImageView ivShare, @NonNull LinearLayout llConsult,
      @NonNull LinearLayout llCourseInfo, @NonNull RelativeLayout rlToolBar,
      @NonNull RecyclerView rvCourseChapter, @NonNull ShapeTextView tvAboutCourseIcon,
      @NonNull TextView tvConsult, @NonNull TextView tvCourseDesc, @NonNull TextView tvCourseName,
      @NonNull ShapeTextView tvLanguageIcon, @NonNull TextView tvRelatedCourses,
      @NonNull TextView tvTitle, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.courseVideo = courseVideo;
    this.ivBack = ivBack;
    this.ivConsult = ivConsult;
    this.ivShare = ivShare;
    this.llConsult = llConsult;
    this.llCourseInfo = llCourseInfo;
    this.rlToolBar = rlToolBar;
    this.rvCourseChapter = rvCourseChapter;
    this.tvAboutCourseIcon = tvAboutCourseIcon;
    this.tvConsult = tvConsult;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
    this.tvLanguageIcon = tvLanguageIcon;
    this.tvRelatedCourses = tvRelatedCourses;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  /**
   * Returns the root view that bind received; no lookup or inflation happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the layout on its own, so the root gets no
    // layout params from a parent and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own root rather than parent,
    // while parent still supplies layout params; attaching is done separately so that bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_free_course, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeCourseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID of the
    // lookup that failed, which the code after the block reports.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first missing view stops the search; if both
      // iv_back and tv_title were absent, id would be R.id.iv_back at the break, and only that one
      // would be named.
      id = R.id.course_video;
      // The result is assigned to a JzvdStdSpeed variable, so a view with this ID but of another
      // class fails with ClassCastException here instead of reaching the null check.
      JzvdStdSpeed courseVideo = ViewBindings.findChildViewById(rootView, id);
      if (courseVideo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_consult;
      ImageView ivConsult = ViewBindings.findChildViewById(rootView, id);
      if (ivConsult == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_consult;
      LinearLayout llConsult = ViewBindings.findChildViewById(rootView, id);
      if (llConsult == null) {
        break missingId;
      }

      id = R.id.ll_course_info;
      LinearLayout llCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCourseInfo == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rv_course_chapter;
      RecyclerView rvCourseChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseChapter == null) {
        break missingId;
      }

      id = R.id.tv_about_course_icon;
      ShapeTextView tvAboutCourseIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCourseIcon == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_language_icon;
      ShapeTextView tvLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageIcon == null) {
        break missingId;
      }

      id = R.id.tv_related_courses;
      TextView tvRelatedCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedCourses == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityFreeCourseBinding((ConstraintLayout) rootView, courseVideo, ivBack,
          ivConsult, ivShare, llConsult, llCourseInfo, rlToolBar, rvCourseChapter,
          tvAboutCourseIcon, tvConsult, tvCourseDesc, tvCourseName, tvLanguageIcon,
          tvRelatedCourses, tvTitle, tvViewCount);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, which
    // ends in id/tv_view_count when only that last lookup failed; the thrown type is
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
