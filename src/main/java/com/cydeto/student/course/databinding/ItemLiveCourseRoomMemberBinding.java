/*
 * Wraps the item_live_course_room_member layout in an object that holds its RelativeLayout root
 * and four typed child views. Both inflate overloads lead into the three-argument one, which
 * inflates the layout and passes the root to bind. bind can also be called on its own for a view
 * that was inflated elsewhere. bind resolves every child by id before it calls the private
 * constructor, so a finished instance never holds a null view and its final fields never change.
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

public final class ItemLiveCourseRoomMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDisableSpeak;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvName;

  private ItemLiveCourseRoomMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDisableSpeak, @NonNull SimpleDraweeView ivHead,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDisableSpeak = ivDisableSpeak;
    this.ivHead = ivHead;
    this.rlHead = rlHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseRoomMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. The false flag
    // makes inflate return the layout's own root rather than the parent, so bind always gets the
    // right view.
    View root = inflater.inflate(R.layout.item_live_course_room_member, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation, and parent must be non-null here because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseRoomMemberBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_disable_speak;
      ImageView ivDisableSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivDisableSpeak == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemLiveCourseRoomMemberBinding((RelativeLayout) rootView, ivDisableSpeak, ivHead,
          rlHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
