/*
 * Wraps the item_my_video layout, holding its RelativeLayout root, a cover SimpleDraweeView and
 * three TextViews for status, unread and upload time. The inflate overloads inflate the layout
 * resource and pass its root to bind. bind resolves the four children in order and either
 * constructs the binding or throws, naming the first id it could not find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

public final class ItemMyVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final TextView tvUploadTime;

  private ItemMyVideoBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView ivCover,
      @NonNull TextView tvStatus, @NonNull TextView tvUnread, @NonNull TextView tvUploadTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvStatus = tvStatus;
    this.tvUnread = tvUnread;
    this.tvUploadTime = tvUploadTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; passing false keeps the returned view as the
    // layout's root.
    View root = inflater.inflate(R.layout.item_my_video, parent, false);
    if (attachToParent) {
      // Runs only when the caller asks for attachment, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVideoBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // findChildViewById returns null when no descendant has this id, which sends control to the
      // exception path.
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      // All four children were found by this point; the root is cast to RelativeLayout, which
      // throws ClassCastException for any other root class.
      return new ItemMyVideoBinding((RelativeLayout) rootView, ivCover, tvStatus, tvUnread,
          tvUploadTime);
    }
    // id still holds the value from the failed step; for example, if only tv_unread is missing,
    // the message names tv_unread.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
