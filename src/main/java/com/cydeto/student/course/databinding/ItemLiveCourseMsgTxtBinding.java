/*
 * Binds item_live_course_msg_txt, a ConstraintLayout with a content label and a sender-name label,
 * giving callers typed fields instead of repeated lookups. inflate creates the tree from the
 * layout resource and passes it to bind, which either collects both labels or throws.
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

import com.cydeto.student.course.R;

public final class ItemLiveCourseMsgTxtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSenderName;

  private ItemLiveCourseMsgTxtBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvSenderName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSenderName = tvSenderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseMsgTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseMsgTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here and addView below keeps the returned root as the inflated ConstraintLayout
    // even when attaching. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_live_course_msg_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseMsgTxtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_content is checked before tv_sender_name, so if both are absent only tv_content appears
      // in the error.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      // This line is reached only when both labels were found. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemLiveCourseMsgTxtBinding((ConstraintLayout) rootView, tvContent, tvSenderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
