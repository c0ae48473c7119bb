/*
 * Builds the teacher card from its layout resource and holds its views as typed fields: an arrow
 * image, an avatar, three text labels and a divider. inflate creates the view tree and passes it
 * to bind. bind finds the six views under a RelativeLayout root, in a fixed order. It returns the
 * immutable holder only when every view is present and throws with the first missing id otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

/**
 * 老师卡片
 */
public final class LayoutProductTeacherCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The avatar is a Fresco SimpleDraweeView, unlike the plain ImageView above it.
   */
  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * vLine is typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * view for null.
   */
  private LayoutProductTeacherCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull SimpleDraweeView ivHead, @NonNull TextView tvDesc,
      @NonNull TextView tvRanking, @NonNull TextView tvTeacherName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.tvDesc = tvDesc;
    this.tvRanking = tvRanking;
    this.tvTeacherName = tvTeacherName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductTeacherCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductTeacherCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters. The view is added
    // by hand when attachToParent is true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_product_teacher_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductTeacherCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order below and stop at the first null, with id left on that view. If
    // iv_arrow is found but iv_head is not, the other four are never searched and the message
    // names iv_head.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The assignment fixes the expected type, so a view with this id that is not a
      // SimpleDraweeView throws ClassCastException instead of being reported as missing.
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutProductTeacherCellBinding((RelativeLayout) rootView, ivArrow, ivHead, tvDesc,
          tvRanking, tvTeacherName, vLine);
    }
    // Converts the failing numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
