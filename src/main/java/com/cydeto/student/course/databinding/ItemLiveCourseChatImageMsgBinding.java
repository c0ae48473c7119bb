/*
 * Binds the chat row layout for image messages, giving typed access to its image view and nickname
 * text. inflate builds the layout and delegates to bind. bind requires both children, throws an
 * exception naming the first one absent, and otherwise keeps the cast root for getRoot.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.cydeto.student.course.R;

public final class ItemLiveCourseChatImageMsgBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final TextView tvNickname;

  private ItemLiveCourseChatImageMsgBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull SimpleDraweeView ivImage, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseChatImageMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseChatImageMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Adding happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_course_chat_image_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseChatImageMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_image is checked before tv_nickname, so when both are missing the message names
      // iv_image.
      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of the wrong type throws
      // ClassCastException only once both children have been found.
      return new ItemLiveCourseChatImageMsgBinding((ShapeConstraintLayout) rootView, ivImage,
          tvNickname);
    }
    // The id left by the failed step is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
