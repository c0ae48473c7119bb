/*
 * Binds the fragment_timetable layout, whose root is a NestedScrollView containing a
 * MagicIndicator and a RecyclerView. Either inflate overload inflates the layout and hands the
 * root to bind. bind finds indicator_title and then rv_chapter, and throws a NullPointerException
 * naming the first id it fails to find.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTimetableBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MagicIndicator indicatorTitle;

  @NonNull
  public final RecyclerView rvChapter;

  private FragmentTimetableBinding(@NonNull NestedScrollView rootView,
      @NonNull MagicIndicator indicatorTitle, @NonNull RecyclerView rvChapter) {
    this.rootView = rootView;
    this.indicatorTitle = indicatorTitle;
    this.rvChapter = rvChapter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_timetable, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimetableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicator_title;
      MagicIndicator indicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTitle == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; otherwise it throws
      // ClassCastException.
      return new FragmentTimetableBinding((NestedScrollView) rootView, indicatorTitle, rvChapter);
    }
    // With indicator_title missing, id is R.id.indicator_title and rv_chapter is never looked up,
    // so only the first failure is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
