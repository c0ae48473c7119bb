/*
 * Binds the activity_famous_course_detail layout, rooted in a ConstraintLayout, to twenty-one
 * typed child views, including a JzvdStdSpeed, a MagicIndicator, a ViewPager2, a Fresco
 * SimpleDraweeView and Shape library widgets. Both inflate overloads inflate the layout and
 * delegate to bind. bind resolves each id in the order the fields are declared and calls the
 * private constructor only once every view is found. An absent view aborts the whole call with a
 * NullPointerException naming that id, so a partly filled instance is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.view.JzvdStdSpeed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFamousCourseDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind after the ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCourseInfo;

  /**
   * The view at course_video must be a JzvdStdSpeed or a subclass, or bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final JzvdStdSpeed courseVideo;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConsult;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SimpleDraweeView ivTeacherHead;

  /**
   * llIndicator and tvLanguageIcon use the Shape library types, so a plain LinearLayout or
   * TextView at those ids would not satisfy bind.
   */
  @NonNull
  public final ShapeLinearLayout llIndicator;

  /**
   * Declared as ConstraintLayout, so the view at rl_consult must be a ConstraintLayout; the field
   * type, not the prefix, decides what bind accepts.
   */
  @NonNull
  public final ConstraintLayout rlConsult;

  @NonNull
  public final RelativeLayout rlCourseService;

  @NonNull
  public final RelativeLayout rlTeacherInfo;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvCurriculumName;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final ShapeTextView tvLanguageIcon;

  @NonNull
  public final TextView tvRegisteredNum;

  @NonNull
  public final TextView tvTeacherDesc;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpCourseDetail;

  /**
   * Private and called only by bind, which has already checked all twenty-one arguments against
   * null.
   */
  private ActivityFamousCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCourseInfo, @NonNull JzvdStdSpeed courseVideo,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBack, @NonNull ImageView ivConsult,
      @NonNull ImageView ivShare, @NonNull SimpleDraweeView ivTeacherHead,
      @NonNull ShapeLinearLayout llIndicator, @NonNull ConstraintLayout rlConsult,
      @NonNull RelativeLayout rlCourseService, @NonNull RelativeLayout rlTeacherInfo,
      @NonNull RelativeLayout rlToolBar, @NonNull TextView tvConsult,
      @NonNull TextView tvCurriculumName, @NonNull TextView tvIntroduce,
      @NonNull ShapeTextView tvLanguageIcon, @NonNull TextView tvRegisteredNum,
      @NonNull TextView tvTeacherDesc, @NonNull TextView tvTeacherName, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vpCourseDetail) {
    this.rootView = rootView;
    this.clCourseInfo = clCourseInfo;
    this.courseVideo = courseVideo;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivConsult = ivConsult;
    this.ivShare = ivShare;
    this.ivTeacherHead = ivTeacherHead;
    this.llIndicator = llIndicator;
    this.rlConsult = rlConsult;
    this.rlCourseService = rlCourseService;
    this.rlTeacherInfo = rlTeacherInfo;
    this.rlToolBar = rlToolBar;
    this.tvConsult = tvConsult;
    this.tvCurriculumName = tvCurriculumName;
    this.tvIntroduce = tvIntroduce;
    this.tvLanguageIcon = tvLanguageIcon;
    this.tvRegisteredNum = tvRegisteredNum;
    this.tvTeacherDesc = tvTeacherDesc;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
    this.vpCourseDetail = vpCourseDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the root carries no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here while the parent is still passed, so the inflater can size the root
    // from that parent's layout params. The add is done by hand so that the root, not the parent,
    // is what bind receives.
    View root = inflater.inflate(R.layout.activity_famous_course_detail, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousCourseDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break its value names the missing view.
    int id;
    // Each step assigns id, searches rootView and breaks on null. For example, with cl_course_info
    // and course_video present but indicator absent, the block exits on the third step with id set
    // to R.id.indicator.
    missingId: {
      id = R.id.cl_course_info;
      ConstraintLayout clCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCourseInfo == null) {
        break missingId;
      }

      id = R.id.course_video;
      JzvdStdSpeed courseVideo = ViewBindings.findChildViewById(rootView, id);
      if (courseVideo == null) {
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

      id = R.id.iv_teacher_head;
      SimpleDraweeView ivTeacherHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherHead == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      ShapeLinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.rl_consult;
      ConstraintLayout rlConsult = ViewBindings.findChildViewById(rootView, id);
      if (rlConsult == null) {
        break missingId;
      }

      id = R.id.rl_course_service;
      RelativeLayout rlCourseService = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseService == null) {
        break missingId;
      }

      id = R.id.rl_teacher_info;
      RelativeLayout rlTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTeacherInfo == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_name;
      TextView tvCurriculumName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumName == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_language_icon;
      ShapeTextView tvLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageIcon == null) {
        break missingId;
      }

      id = R.id.tv_registered_num;
      TextView tvRegisteredNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredNum == null) {
        break missingId;
      }

      id = R.id.tv_teacher_desc;
      TextView tvTeacherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherDesc == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_course_detail;
      ViewPager2 vpCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpCourseDetail == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView must be a ConstraintLayout for the
      // cast.
      return new ActivityFamousCourseDetailBinding((ConstraintLayout) rootView, clCourseInfo,
          courseVideo, indicator, ivBack, ivConsult, ivShare, ivTeacherHead, llIndicator, rlConsult,
          rlCourseService, rlTeacherInfo, rlToolBar, tvConsult, tvCurriculumName, tvIntroduce,
          tvLanguageIcon, tvRegisteredNum, tvTeacherDesc, tvTeacherName, tvTitle, vpCourseDetail);
    }
    // getResourceName converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
