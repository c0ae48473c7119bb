/*
 * Maps the home layout onto fourteen public view fields. Its LinearLayout root has descendants
 * that include a Banner, a MagicIndicator, a ConstraintLayout, five RelativeLayouts, two
 * RecyclerViews, two ViewPager2s and a TextView. inflate builds the tree and hands it to bind.
 * bind resolves thirteen views by id in a fixed order and stops at the first one it cannot find,
 * throwing with that view's resource name. The root itself fills the remaining field, so no lookup
 * is made for it.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydeto.student.course.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutFragmentHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final ConstraintLayout clFreeCourse;

  @NonNull
  public final MagicIndicator indicatorFree;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout llHomeContainer;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlFamous;

  @NonNull
  public final RelativeLayout rlFreeCourse;

  @NonNull
  public final RelativeLayout rlMyClasses;

  @NonNull
  public final RelativeLayout rlMyClassesTitle;

  @NonNull
  public final RecyclerView rvFamousCourseCategory;

  @NonNull
  public final RecyclerView rvMyClassCourse;

  @NonNull
  public final TextView tvMyClass;

  @NonNull
  public final ViewPager2 vpFamousCourseContent;

  @NonNull
  public final ViewPager2 vpFreeCourse;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LayoutFragmentHome2Binding(@NonNull LinearLayout rootView, @NonNull Banner bannerHome,
      @NonNull ConstraintLayout clFreeCourse, @NonNull MagicIndicator indicatorFree,
      @NonNull LinearLayout llHomeContainer, @NonNull RelativeLayout rlBanner,
      @NonNull RelativeLayout rlFamous, @NonNull RelativeLayout rlFreeCourse,
      @NonNull RelativeLayout rlMyClasses, @NonNull RelativeLayout rlMyClassesTitle,
      @NonNull RecyclerView rvFamousCourseCategory, @NonNull RecyclerView rvMyClassCourse,
      @NonNull TextView tvMyClass, @NonNull ViewPager2 vpFamousCourseContent,
      @NonNull ViewPager2 vpFreeCourse) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.clFreeCourse = clFreeCourse;
    this.indicatorFree = indicatorFree;
    this.llHomeContainer = llHomeContainer;
    this.rlBanner = rlBanner;
    this.rlFamous = rlFamous;
    this.rlFreeCourse = rlFreeCourse;
    this.rlMyClasses = rlMyClasses;
    this.rlMyClassesTitle = rlMyClassesTitle;
    this.rvFamousCourseCategory = rvFamousCourseCategory;
    this.rvMyClassCourse = rvMyClassCourse;
    this.tvMyClass = tvMyClass;
    this.vpFamousCourseContent = vpFamousCourseContent;
    this.vpFreeCourse = vpFreeCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the root's layout_ attributes then get no parent to resolve
    // against until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent; with true,
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_fragment_home2, parent, false);
    // parent is dereferenced directly, so attachToParent true with a null parent raises
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentHome2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out of the labelled block on null. The code
    // after the block therefore always knows which id failed. For example, if banner_home and
    // cl_free_course resolve but indicator_free does not, id equals R.id.indicator_free when the
    // exception is built.
    missingId: {
      id = R.id.banner_home;
      // The generic return is cast at this assignment, so a view with this id but another class
      // throws ClassCastException here, not a null.
      Banner bannerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.cl_free_course;
      ConstraintLayout clFreeCourse = ViewBindings.findChildViewById(rootView, id);
      if (clFreeCourse == null) {
        break missingId;
      }

      id = R.id.indicator_free;
      MagicIndicator indicatorFree = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFree == null) {
        break missingId;
      }

      // No id search for the container: the root is cast directly. A root that is not a
      // LinearLayout fails here, before the later lookups run.
      LinearLayout llHomeContainer = (LinearLayout) rootView;

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_famous;
      RelativeLayout rlFamous = ViewBindings.findChildViewById(rootView, id);
      if (rlFamous == null) {
        break missingId;
      }

      id = R.id.rl_free_course;
      RelativeLayout rlFreeCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeCourse == null) {
        break missingId;
      }

      id = R.id.rl_my_classes;
      RelativeLayout rlMyClasses = ViewBindings.findChildViewById(rootView, id);
      if (rlMyClasses == null) {
        break missingId;
      }

      id = R.id.rl_my_classes_title;
      RelativeLayout rlMyClassesTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMyClassesTitle == null) {
        break missingId;
      }

      id = R.id.rv_famous_course_category;
      RecyclerView rvFamousCourseCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvFamousCourseCategory == null) {
        break missingId;
      }

      id = R.id.rv_my_class_course;
      RecyclerView rvMyClassCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvMyClassCourse == null) {
        break missingId;
      }

      id = R.id.tv_my_class;
      TextView tvMyClass = ViewBindings.findChildViewById(rootView, id);
      if (tvMyClass == null) {
        break missingId;
      }

      id = R.id.vp_famous_course_content;
      ViewPager2 vpFamousCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (vpFamousCourseContent == null) {
        break missingId;
      }

      id = R.id.vp_free_course;
      ViewPager2 vpFreeCourse = ViewBindings.findChildViewById(rootView, id);
      if (vpFreeCourse == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and llHomeContainer hold the same
      // instance.
      return new LayoutFragmentHome2Binding((LinearLayout) rootView, bannerHome, clFreeCourse,
          indicatorFree, llHomeContainer, rlBanner, rlFamous, rlFreeCourse, rlMyClasses,
          rlMyClassesTitle, rvFamousCourseCategory, rvMyClassCourse, tvMyClass,
          vpFamousCourseContent, vpFreeCourse);
    }
    // getResourceName yields the full package:type/entry form, which makes the message identify
    // the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
