/*
 * Binds a navigation layout whose fields come in three sets, course, me and study, each with a
 * LinearLayout, an ImageView and a TextView, plus a divider view. The RelativeLayout root is
 * exposed both through getRoot and as rlNavigationBar. The inflate overloads create the layout and
 * pass its root to bind. bind resolves every child by id and throws a NullPointerException naming
 * the first missing one, so a returned binding has all twelve references set.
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

import com.cydeto.student.course.R;

public final class LayoutNavigationBinding implements ViewBinding {
  /**
   * Same object as rlNavigationBar, because bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabCourse;

  @NonNull
  public final ImageView ivTabMe;

  @NonNull
  public final ImageView ivTabStudy;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final RelativeLayout rlNavigationBar;

  @NonNull
  public final TextView tvTabCourse;

  @NonNull
  public final TextView tvTabMe;

  @NonNull
  public final TextView tvTabStudy;

  @NonNull
  public final View vLine;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private LayoutNavigationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabCourse,
      @NonNull ImageView ivTabMe, @NonNull ImageView ivTabStudy, @NonNull LinearLayout llCourse,
      @NonNull LinearLayout llMe, @NonNull LinearLayout llStudy,
      @NonNull RelativeLayout rlNavigationBar, @NonNull TextView tvTabCourse,
      @NonNull TextView tvTabMe, @NonNull TextView tvTabStudy, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivTabCourse = ivTabCourse;
    this.ivTabMe = ivTabMe;
    this.ivTabStudy = ivTabStudy;
    this.llCourse = llCourse;
    this.llMe = llMe;
    this.llStudy = llStudy;
    this.rlNavigationBar = rlNavigationBar;
    this.tvTabCourse = tvTabCourse;
    this.tvTabMe = tvTabMe;
    this.tvTabStudy = tvTabStudy;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, which would then return the parent instead of this root.
    // Passing parent still yields layout parameters for the root.
    View root = inflater.inflate(R.layout.layout_navigation, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups run in this fixed order, with the image views first, then the LinearLayouts, then
      // the text views, then the divider. If several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.iv_tab_course;
      ImageView ivTabCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivTabCourse == null) {
        break missingId;
      }

      id = R.id.iv_tab_me;
      ImageView ivTabMe = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMe == null) {
        break missingId;
      }

      id = R.id.iv_tab_study;
      ImageView ivTabStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivTabStudy == null) {
        break missingId;
      }

      id = R.id.ll_course;
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.ll_me;
      LinearLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.ll_study;
      LinearLayout llStudy = ViewBindings.findChildViewById(rootView, id);
      if (llStudy == null) {
        break missingId;
      }

      // The root is this navigation bar itself. It is cast rather than searched for, because
      // findChildViewById only looks below the root. A root that is not a RelativeLayout throws a
      // ClassCastException here.
      RelativeLayout rlNavigationBar = (RelativeLayout) rootView;

      id = R.id.tv_tab_course;
      TextView tvTabCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCourse == null) {
        break missingId;
      }

      id = R.id.tv_tab_me;
      TextView tvTabMe = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMe == null) {
        break missingId;
      }

      id = R.id.tv_tab_study;
      TextView tvTabStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvTabStudy == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so both fields end up
      // holding the same view.
      return new LayoutNavigationBinding((RelativeLayout) rootView, ivTabCourse, ivTabMe,
          ivTabStudy, llCourse, llMe, llStudy, rlNavigationBar, tvTabCourse, tvTabMe, tvTabStudy,
          vLine);
    }
    // For example, if ll_me is absent, the image-view lookups pass, the block breaks with id set
    // to ll_me, and the message ends with ":id/ll_me".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
