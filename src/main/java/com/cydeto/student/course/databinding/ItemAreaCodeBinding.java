/*
 * Maps the item_area_code layout, a RelativeLayout root, to its two TextViews. Both inflate
 * overloads end in bind, which looks up tv_area_code and then tv_name and returns a binding only
 * when both exist.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class ItemAreaCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like tvName, this is final and set once in the constructor, so a binding always refers to the
   * views of the hierarchy it was built from.
   */
  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvName;

  private ItemAreaCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAreaCode,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAreaCode = tvAreaCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For views placed in a RecyclerView, passing the RecyclerView as parent with attachToParent
    // false gives the root proper LayoutParams while leaving attachment to the RecyclerView.
    View root = inflater.inflate(R.layout.item_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaCodeBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAreaCodeBinding((RelativeLayout) rootView, tvAreaCode, tvName);
    }
    // If tv_area_code is missing, the message names it even when tv_name is also missing, since
    // the lookup stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
