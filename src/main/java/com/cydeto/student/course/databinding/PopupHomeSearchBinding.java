/*
 * Holds typed references to the views of popup_home_search: a search EditText, two FlowLayout
 * containers, a delete-history icon, a search icon, a search row, a toolbar and a cancel text.
 * Views arrive only through bind, which is reached directly or from either inflate overload. bind
 * checks eight ids in the order the fields are declared, then either builds the object or throws
 * NullPointerException naming the first missing id. Nothing here fills the flow layouts or handles
 * input; the public final fields are the handles for that work.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;
import com.cydeto.student.course.R;

public final class PopupHomeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  /**
   * bind resolves this field and flHotSearch from two separate ids, fl_history_search and
   * fl_hot_search. Each field therefore points at exactly one container, even though both have the
   * same type.
   */
  @NonNull
  public final FlowLayout flHistorySearch;

  @NonNull
  public final FlowLayout flHotSearch;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TextView tvCancel;

  private PopupHomeSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearchKey,
      @NonNull FlowLayout flHistorySearch, @NonNull FlowLayout flHotSearch,
      @NonNull ImageView ivDeleteHistory, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlToolBar,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.flHistorySearch = flHistorySearch;
    this.flHotSearch = flHotSearch;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivSearchIcon = ivSearchIcon;
    this.llSearch = llSearch;
    this.rlToolBar = rlToolBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // optional addView below is the only step that attaches, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error with the last looked-up id.
    int id;
    // For example, if et_search_key through ll_search resolve but rl_toolBar does not, the block
    // exits with id set to rl_toolBar's id, and tv_cancel is never looked up.
    missingId: {
      id = R.id.et_search_key;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.fl_history_search;
      FlowLayout flHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (flHistorySearch == null) {
        break missingId;
      }

      id = R.id.fl_hot_search;
      FlowLayout flHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (flHotSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout as the layout's top element. Another root type throws
      // ClassCastException after all children were already found.
      return new PopupHomeSearchBinding((ConstraintLayout) rootView, etSearchKey, flHistorySearch,
          flHotSearch, ivDeleteHistory, ivSearchIcon, llSearch, rlToolBar, tvCancel);
    }
    // getResourceName gives the package:type/entry form, such as a name ending in id/rl_toolBar,
    // so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
