/*
 * Binds popup_interactive_live_hand, a layout with a ShapeLinearLayout root that holds a content
 * text and two ShapeTextView views for cancel and yes. bind resolves tv_cancel, tv_content and
 * tv_yes in that order, throwing NullPointerException for the first one absent. The inflate
 * overloads only build the view tree and pass it to bind.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.student.course.R;

public final class PopupInteractiveLiveHandBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Typed as ShapeTextView, so the view found at tv_cancel must be that class or a subclass. A
   * plain TextView there would fail with ClassCastException at the lookup assignment.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvYes;

  private PopupInteractiveLiveHandBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvContent, @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInteractiveLiveHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInteractiveLiveHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching needs attachToParent true and
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_interactive_live_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInteractiveLiveHandBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error with the last looked-up id.
    int id;
    // Because tv_cancel is checked first, a layout lacking both tv_cancel and tv_yes reports
    // tv_cancel.
    missingId: {
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Casts the root to ShapeLinearLayout, which is the type getRoot returns. A layout with
      // another root type throws ClassCastException here.
      return new PopupInteractiveLiveHandBinding((ShapeLinearLayout) rootView, tvCancel, tvContent,
          tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
