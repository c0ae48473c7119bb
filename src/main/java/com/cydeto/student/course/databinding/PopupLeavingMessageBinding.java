/*
 * Binds popup_leaving_message, a RelativeLayout holding a message EditText, a back icon, a bottom
 * bar, a toolbar, a RecyclerView of messages and two text views. Both inflate overloads build the
 * tree and delegate to bind. bind looks up seven ids in the order the fields are declared, and
 * either constructs the binding with every view set or throws NullPointerException naming the
 * first id missing. The fields are final, so a binding keeps referring to the same views for its
 * whole life.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class PopupLeavingMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etLeavingMessage;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed RelativeLayout. The view at rl_bottom must be a RelativeLayout or subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvTitle;

  private PopupLeavingMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etLeavingMessage, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlToolBar,
      @NonNull RecyclerView rvMessage, @NonNull TextView tvModify, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etLeavingMessage = etLeavingMessage;
    this.ivBack = ivBack;
    this.rlBottom = rlBottom;
    this.rlToolBar = rlToolBar;
    this.rvMessage = rvMessage;
    this.tvModify = tvModify;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLeavingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent supplies layout params. The caller must add getRoot() to a
    // container before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLeavingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still yields the parent's layout params.
    // attachToParent true then adds the root via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_leaving_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLeavingMessageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error with the last looked-up id.
    int id;
    // For example, if et_leaving_message, iv_back and rl_bottom resolve but rl_toolBar is absent,
    // id holds rl_toolBar's id at exit. The message names it, and rv_message, tv_modify and
    // tv_title are never checked.
    missingId: {
      id = R.id.et_leaving_message;
      EditText etLeavingMessage = ViewBindings.findChildViewById(rootView, id);
      if (etLeavingMessage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, matching the type
      // getRoot returns. Another type throws ClassCastException.
      return new PopupLeavingMessageBinding((RelativeLayout) rootView, etLeavingMessage, ivBack,
          rlBottom, rlToolBar, rvMessage, tvModify, tvTitle);
    }
    // getResourceName makes the error readable by giving the id's package:type/entry name instead
    // of its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
