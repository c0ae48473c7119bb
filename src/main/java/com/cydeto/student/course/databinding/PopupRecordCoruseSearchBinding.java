/*
 * Binds the popup_record_coruse_search layout, a ConstraintLayout root with six required views
 * including an EditText, a RecyclerView and a LinearLayout. bind looks each one up by ID, stops at
 * the first that is absent and throws with its resource name; otherwise it passes all six to the
 * private constructor. The inflate overloads differ only in whether a parent container supplies
 * layout parameters and receives the root, and both finish in bind, so every instance has all
 * fields populated.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.cydeto.student.course.R;

public final class PopupRecordCoruseSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * Held as a separate container so callers can toggle it independently of the list below; the
   * binding itself never changes its visibility.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TextView tvCancel;

  private PopupRecordCoruseSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchKey, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout llNoData, @NonNull RelativeLayout rlToolBar,
      @NonNull RecyclerView rvCourseList, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.ivSearchIcon = ivSearchIcon;
    this.llNoData = llNoData;
    this.rlToolBar = rlToolBar;
    this.rvCourseList = rvCourseList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecordCoruseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecordCoruseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards, so the
    // root is bound the same way whether or not it was added to parent.
    View root = inflater.inflate(R.layout.popup_record_coruse_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecordCoruseSearchBinding bind(@NonNull View rootView) {
    int id;
    // With six sequential checks, the earliest missing one decides the error: if et_search_key and
    // iv_search_icon resolve but ll_no_data does not, id holds ll_no_data's ID and the two found
    // views are discarded.
    missingId: {
      id = R.id.et_search_key;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must also be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new PopupRecordCoruseSearchBinding((ConstraintLayout) rootView, etSearchKey,
          ivSearchIcon, llNoData, rlToolBar, rvCourseList, tvCancel);
    }
    // getResourceName maps the stored ID back to its package-qualified name, making the failure
    // message point at a specific view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
