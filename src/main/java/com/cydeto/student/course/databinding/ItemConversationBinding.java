/*
 * Wraps the item_conversation layout, a ConstraintLayout root with a Fresco SimpleDraweeView and
 * three TextViews for a title, a last message and a last time. Both inflate overloads funnel into
 * bind, which resolves the four children in declaration order and builds the binding only if none
 * is missing.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Fresco's SimpleDraweeView, so the view with id iv_head in the layout must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final TextView tvConversationTitle;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvLastTime;

  private ItemConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivHead, @NonNull TextView tvConversationTitle,
      @NonNull TextView tvLastMessage, @NonNull TextView tvLastTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvConversationTitle = tvConversationTitle;
    this.tvLastMessage = tvLastMessage;
    this.tvLastTime = tvLastTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the value handed to bind is
    // always the layout root.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_head;
      // The generic lookup casts at this assignment; if iv_head is found but is not a
      // SimpleDraweeView, a ClassCastException is thrown before the null check is reached.
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_conversation_title;
      TextView tvConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      TextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      // Casting rootView here is the last check: a hierarchy whose root is not a ConstraintLayout
      // fails even though all four children were found.
      return new ItemConversationBinding((ConstraintLayout) rootView, ivHead, tvConversationTitle,
          tvLastMessage, tvLastTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
