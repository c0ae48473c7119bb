/*
 * Binds the six child views of the real-name layout, under a ConstraintLayout root, into final
 * fields. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, and then calls bind. bind checks each ID in declaration order and throws, naming the
 * first one missing.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

public final class ActivityRealNameBinding implements ViewBinding {
  /**
   * This private root is returned by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivIdCard;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  private ActivityRealNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull SimpleDraweeView ivIdCard, @NonNull RelativeLayout rlToolBar,
      @NonNull TextView tvConsult, @NonNull TextView tvSave, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIdCard = ivIdCard;
    this.rlToolBar = rlToolBar;
    this.tvConsult = tvConsult;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the inflater still sizes the root against
    // parent when one is given.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so after a break the id variable names the
    // failed view. For example, if iv_id_card is absent, id equals R.id.iv_id_card and the lookups
    // after it never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card;
      SimpleDraweeView ivIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCard == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The unchecked cast to ConstraintLayout requires the layout's root to be that type, or
      // ClassCastException is thrown.
      return new ActivityRealNameBinding((ConstraintLayout) rootView, ivBack, ivIdCard,
          rlToolBar, tvConsult, tvSave, tvTip);
    }
    // Turns the integer ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
