/*
 * Builds the course comment cell from its layout resource and holds its views as typed fields: an
 * avatar image, a rating bar, four text labels and a divider view. inflate creates the view tree
 * and passes it to bind. bind finds the seven views under a LinearLayout root, in a fixed order,
 * and builds the holder only when all are present. It throws with the name of the first missing id
 * otherwise.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 课程评论
 */
public final class LayoutProductCommentCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivHead is a Fresco SimpleDraweeView rather than a plain ImageView, so code that fills it uses
   * that view's API.
   */
  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPublishDate;

  /**
   * vLine is typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * The constructor is private; only bind creates instances, after it has checked every argument
   * for null.
   */
  private LayoutProductCommentCellBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivHead, @NonNull MaterialRatingBar ratingBar,
      @NonNull TextView tvAddressInfo, @NonNull TextView tvContent, @NonNull TextView tvNickname,
      @NonNull TextView tvPublishDate, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ratingBar = ratingBar;
    this.tvAddressInfo = tvAddressInfo;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvPublishDate = tvPublishDate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductCommentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductCommentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters. The parent must be
    // non-null when attachToParent is true, because the view is then added by hand.
    View root = inflater.inflate(R.layout.layout_product_comment_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductCommentCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null, with id left on that view's id. If iv_head and rating_bar
    // are found but tv_address_info is not, the later four are never searched and the message
    // names tv_address_info.
    missingId: {
      id = R.id.iv_head;
      // The result type is taken from the assignment, so a view with this id that is not a
      // SimpleDraweeView throws ClassCastException here instead of being reported as missing.
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_publish_date;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutProductCommentCellBinding((LinearLayout) rootView, ivHead, ratingBar,
          tvAddressInfo, tvContent, tvNickname, tvPublishDate, vLine);
    }
    // Converts the failing numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
