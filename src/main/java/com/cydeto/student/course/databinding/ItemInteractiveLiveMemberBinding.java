/*
 * Wraps the item_interactive_live_member layout. A LinearLayout root holds five children,
 * including a ShimmerShadowLayout from the shared library module and a ShapeView. inflate creates
 * the views and always ends in bind. bind resolves the children by ID in declaration order and
 * builds the instance only when all five are present. Otherwise it throws NullPointerException
 * naming the first absent ID. Because the fields are final and set once in the private
 * constructor, a caller holding an instance can read any of them without a null check.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeView;
import com.cydeto.library.view.ShimmerShadowLayout;
import com.cydeto.student.course.R;

public final class ItemInteractiveLiveMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDisableMicrophone;

  @NonNull
  public final SimpleDraweeView ivHead;

  /**
   * Found by ID below the root; its type comes from the library module imported above.
   */
  @NonNull
  public final ShimmerShadowLayout shadow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ShapeView vOffLine;

  private ItemInteractiveLiveMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDisableMicrophone, @NonNull SimpleDraweeView ivHead,
      @NonNull ShimmerShadowLayout shadow, @NonNull TextView tvNickname,
      @NonNull ShapeView vOffLine) {
    this.rootView = rootView;
    this.ivDisableMicrophone = ivDisableMicrophone;
    this.ivHead = ivHead;
    this.shadow = shadow;
    this.tvNickname = tvNickname;
    this.vOffLine = vOffLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractiveLiveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is left detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractiveLiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. Only the explicit addView below adds the root to
    // parent.
    View root = inflater.inflate(R.layout.item_interactive_live_member, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractiveLiveMemberBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: iv_disable_microphone, iv_head, shadow, tv_nickname, v_off_line. For
    // example, if shadow and tv_nickname are both missing, the loop breaks at shadow and the
    // message names it.
    missingId: {
      id = R.id.iv_disable_microphone;
      ImageView ivDisableMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (ivDisableMicrophone == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.shadow;
      // The lookup result is typed by the assignment, so a different view class under this ID
      // throws ClassCastException here rather than returning null.
      ShimmerShadowLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.v_off_line;
      ShapeView vOffLine = ViewBindings.findChildViewById(rootView, id);
      if (vOffLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemInteractiveLiveMemberBinding((LinearLayout) rootView, ivDisableMicrophone,
          ivHead, shadow, tvNickname, vOffLine);
    }
    // Reached only through a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
