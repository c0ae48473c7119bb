/*
 * Exposes the fragment_un_evaluate layout, whose root is a SmartRefreshLayout wrapping an
 * empty-state LinearLayout and a RecyclerView. inflate inflates the layout and delegates to bind,
 * which resolves ll_no_data and then rv_un_evaluate, stopping at the first one missing.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydeto.student.course.R;

public final class FragmentUnEvaluateBinding implements ViewBinding {
  /**
   * Same object as refreshLayout, since bind fills both from the root view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUnEvaluate;

  private FragmentUnEvaluateBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvUnEvaluate) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.refreshLayout = refreshLayout;
    this.rvUnEvaluate = rvUnEvaluate;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_un_evaluate, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call dereferences
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnEvaluateBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // The refresh layout is the root, so it is taken by cast rather than by id, because
      // findChildViewById searches only below rootView. A root of any other type fails here with
      // ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_un_evaluate;
      RecyclerView rvUnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvUnEvaluate == null) {
        break missingId;
      }

      return new FragmentUnEvaluateBinding((SmartRefreshLayout) rootView, llNoData, refreshLayout,
          rvUnEvaluate);
    }
    // id names the lookup that failed: if ll_no_data is found but rv_un_evaluate is not, id was
    // set to R.id.rv_un_evaluate just before the failed search, so the message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
