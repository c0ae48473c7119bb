/*
 * Binds the fragment_course_list layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView, to typed fields. inflate builds the view tree from the layout resource and always
 * hands it to bind. bind casts the root, looks up the list by id, and either returns a binding or
 * throws, naming the missing view.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydeto.student.course.R;

public final class FragmentCourseListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView: the layout's root is both the binding root and the refresh layout, so
   * it needs no lookup or null check.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCourseList;

  private FragmentCourseListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCourseList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCourseList = rvCourseList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching is done by hand below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    // Holds the id being searched, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      return new FragmentCourseListBinding((SmartRefreshLayout) rootView, refreshLayout,
          rvCourseList);
    }
    // Reached only when a lookup failed; the id is turned into its full resource name
    // (package:id/entry form) so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
