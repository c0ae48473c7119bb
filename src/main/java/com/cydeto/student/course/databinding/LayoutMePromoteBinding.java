/*
 * Binds a layout rooted in a ConstraintLayout that holds three text views, giving typed access to
 * each. The inflate overloads create the layout and pass its root to bind. bind resolves each
 * child by id below the root and throws a NullPointerException naming the first missing id, so a
 * returned binding has no null field.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class LayoutMePromoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMyMoney;

  @NonNull
  public final TextView tvPromote;

  @NonNull
  public final TextView tvPromoteCode;

  private LayoutMePromoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMyMoney,
      @NonNull TextView tvPromote, @NonNull TextView tvPromoteCode) {
    this.rootView = rootView;
    this.tvMyMoney = tvMyMoney;
    this.tvPromote = tvPromote;
    this.tvPromoteCode = tvPromoteCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMePromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMePromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's root, which bind needs.
    // Passing parent only lets it build the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_me_promote, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMePromoteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The three lookups run in this order, and the first one that fails ends the block.
      id = R.id.tv_my_money;
      TextView tvMyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMoney == null) {
        break missingId;
      }

      id = R.id.tv_promote;
      TextView tvPromote = ViewBindings.findChildViewById(rootView, id);
      if (tvPromote == null) {
        break missingId;
      }

      id = R.id.tv_promote_code;
      TextView tvPromoteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteCode == null) {
        break missingId;
      }

      return new LayoutMePromoteBinding((ConstraintLayout) rootView, tvMyMoney, tvPromote,
          tvPromoteCode);
    }
    // For example, if only tv_promote_code is absent, the first two lookups pass and id is left at
    // tv_promote_code. Its resource name then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
