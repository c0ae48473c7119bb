/*
 * Binds the curriculum evaluation item, a ConstraintLayout holding a SimpleDraweeView for a user
 * image and two TextViews. A caller inflates it, with or without a parent, and bind resolves the
 * three children. It returns a binding only when all three are present; otherwise it throws a
 * NullPointerException whose message names the missing id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

public final class ItemCurriculumEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivUserHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserName;

  private ItemCurriculumEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivUserHead, @NonNull TextView tvContent,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflated root is added by the explicit call below, and
    // only when requested.
    View root = inflater.inflate(R.layout.item_curriculum_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumEvaluationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step assigns id before its lookup, so on a break id still names the view that failed;
    // for example a missing tv_content leaves id equal to R.id.tv_content.
    missingId: {
      id = R.id.iv_user_head;
      SimpleDraweeView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root.
      return new ItemCurriculumEvaluationBinding((ConstraintLayout) rootView, ivUserHead, tvContent,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
