/*
 * Builds the comment section subhead from its layout resource and holds its average score and
 * subhead labels as typed fields. inflate creates the view tree and passes it to bind, which finds
 * both TextViews under a LinearLayout root. bind returns the immutable holder, or throws with the
 * name of the first view it could not find.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

/**
 * 评论模块Subhead
 */
public final class LayoutProductCommentSubheadCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScoreAvg;

  @NonNull
  public final TextView tvSubhead;

  private LayoutProductCommentSubheadCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvScoreAvg, @NonNull TextView tvSubhead) {
    this.rootView = rootView;
    this.tvScoreAvg = tvScoreAvg;
    this.tvSubhead = tvSubhead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductCommentSubheadCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved; the caller supplies layout
    // parameters when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductCommentSubheadCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout parameters. It must
    // be non-null when attachToParent is true, because the view is then added by hand.
    View root = inflater.inflate(R.layout.layout_product_comment_subhead_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductCommentSubheadCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tv_score_avg is searched before tv_subhead; a null result breaks out with id still set, so a
    // missing tv_score_avg stops the search before tv_subhead.
    missingId: {
      id = R.id.tv_score_avg;
      TextView tvScoreAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreAvg == null) {
        break missingId;
      }

      id = R.id.tv_subhead;
      TextView tvSubhead = ViewBindings.findChildViewById(rootView, id);
      if (tvSubhead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutProductCommentSubheadCellBinding((LinearLayout) rootView, tvScoreAvg,
          tvSubhead);
    }
    // The resource name of the failing id is put into the message, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
