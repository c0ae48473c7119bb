/*
 * Binds fragment_famous_course_content, a LinearLayout root holding a ConstraintLayout container,
 * a MagicIndicator title strip, a chapter RecyclerView, a show-all TextView and a plain cover
 * View. inflate builds the tree and always passes it to bind. bind looks the five child views up
 * in a fixed order, takes the root itself as llContainer, and throws a NullPointerException naming
 * the first view it cannot find. A returned binding therefore has every field non-null.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentFamousCourseContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MagicIndicator indicatorTitle;

  /**
   * Same object as rootView; the root is exposed under its own id name.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final TextView tvShowAll;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vCover;

  private FragmentFamousCourseContentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MagicIndicator indicatorTitle,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvChapter,
      @NonNull TextView tvShowAll, @NonNull View vCover) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.indicatorTitle = indicatorTitle;
    this.llContainer = llContainer;
    this.rvChapter = rvChapter;
    this.tvShowAll = tvShowAll;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamousCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousCourseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; attaching by hand needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_famous_course_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousCourseContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Search order is cl_container, indicator_title, rv_chapter, tv_show_all, v_cover; if, say,
    // rv_chapter is missing, the last two are never searched and id names rv_chapter.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.indicator_title;
      MagicIndicator indicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTitle == null) {
        break missingId;
      }

      // The root, cast rather than looked up, so it needs no null check; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rv_chapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new FragmentFamousCourseContentBinding((LinearLayout) rootView, clContainer,
          indicatorTitle, llContainer, rvChapter, tvShowAll, vCover);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
