/*
 * Binds the live course member row layout, giving typed access to a client type icon, a head image
 * and a nickname text. inflate builds the layout and delegates to bind. bind looks up the three
 * children in order, throws an exception naming the first one absent, and otherwise keeps the
 * root, cast to ConstraintLayout, for getRoot.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

public final class ItemLiveCourseMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView, unlike the head image, which uses the drawee image view type.
   */
  @NonNull
  public final ImageView ivClientType;

  @NonNull
  public final SimpleDraweeView ivHeadImage;

  @NonNull
  public final TextView tvNickname;

  private ItemLiveCourseMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClientType, @NonNull SimpleDraweeView ivHeadImage,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivClientType = ivClientType;
    this.ivHeadImage = ivHeadImage;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Adding happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_course_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is iv_client_type, iv_head_image, then tv_nickname. If iv_head_image and
      // tv_nickname are both absent, the message names iv_head_image.
      id = R.id.iv_client_type;
      ImageView ivClientType = ViewBindings.findChildViewById(rootView, id);
      if (ivClientType == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      SimpleDraweeView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemLiveCourseMemberBinding((ConstraintLayout) rootView, ivClientType,
          ivHeadImage, tvNickname);
    }
    // The id left by the failed step is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
