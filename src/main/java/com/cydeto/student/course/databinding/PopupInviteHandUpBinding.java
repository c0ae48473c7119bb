/*
 * Binds popup_invite_hand_up, a LinearLayout holding a close icon, a QMUIProgressBar, a tips text
 * and cancel and yes texts. Either inflate overload builds the tree and passes it to bind. bind
 * looks up iv_close, progress_bar, tv_cancel, tv_tips and tv_yes in that order. It returns a fully
 * populated binding or throws NullPointerException naming the first id not found. Nothing here
 * sets progress or text; callers drive the views through the public fields.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.cydeto.student.course.R;

public final class PopupInviteHandUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Must be a QMUIProgressBar or a subclass. A different view class at progress_bar throws
   * ClassCastException during bind.
   */
  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYes;

  private PopupInviteHandUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull QMUIProgressBar progressBar, @NonNull TextView tvCancel, @NonNull TextView tvTips,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvTips = tvTips;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInviteHandUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInviteHandUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives layout params without attaching. The addView below
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_invite_hand_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInviteHandUpBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error with the last looked-up id.
    int id;
    // If iv_close and progress_bar resolve but tv_cancel does not, id still holds tv_cancel's id
    // at exit, and tv_tips and tv_yes are skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      QMUIProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new PopupInviteHandUpBinding((LinearLayout) rootView, ivClose, progressBar, tvCancel,
          tvTips, tvYes);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
