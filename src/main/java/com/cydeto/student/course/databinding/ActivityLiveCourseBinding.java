/*
 * Binds the views of the activity_live_course layout into one object, with a typed, non-null field
 * for each required child. Both inflate overloads end in bind. bind looks up each child by id
 * under the given root and passes them to the private constructor only when every lookup succeeds.
 * If any child is absent, bind throws a NullPointerException naming that id, so no partly filled
 * binding is ever returned. The fields are final, so the binding keeps pointing at the views it
 * was built with even if the tree later changes.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances can only be made through bind, because the constructor is private. The class keeps no
 * state beyond the view references it receives.
 */
public final class ActivityLiveCourseBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. It is the same object as
   * clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContainerEdu;

  @NonNull
  public final ConstraintLayout clContainerPresenter;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  /**
   * The layout root itself, cast rather than looked up, so it refers to the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final FrameLayout flContainerEdu;

  @NonNull
  public final FrameLayout flContainerMedia;

  @NonNull
  public final FrameLayout flContainerPk;

  @NonNull
  public final FrameLayout flContainerPresenter;

  @NonNull
  public final FrameLayout flContainerRoom;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBaseLineH;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  private ActivityLiveCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clContainerEdu, @NonNull ConstraintLayout clContainerPresenter,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clRight,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clToolBar,
      @NonNull EditText etMessage, @NonNull FrameLayout flContainerEdu,
      @NonNull FrameLayout flContainerMedia, @NonNull FrameLayout flContainerPk,
      @NonNull FrameLayout flContainerPresenter, @NonNull FrameLayout flContainerRoom,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBack, @NonNull ImageView ivFace,
      @NonNull LinearLayout llBottom, @NonNull TextView tvNetworkStatus, @NonNull TextView tvSend,
      @NonNull TextView tvTitle, @NonNull View vBaseLineH, @NonNull View vLine,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clContainer = clContainer;
    this.clContainerEdu = clContainerEdu;
    this.clContainerPresenter = clContainerPresenter;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.clRoot = clRoot;
    this.clToolBar = clToolBar;
    this.etMessage = etMessage;
    this.flContainerEdu = flContainerEdu;
    this.flContainerMedia = flContainerMedia;
    this.flContainerPk = flContainerPk;
    this.flContainerPresenter = flContainerPresenter;
    this.flContainerRoom = flContainerRoom;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivFace = ivFace;
    this.llBottom = llBottom;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.vBaseLineH = vBaseLineH;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the root stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params suited to it. attachToRoot stays false
    // so that the call returns the layout's own root rather than parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_live_course, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws, the inflated tree is left
    // attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast for clRoot and for the constructor.
   * Any other root type raises a ClassCastException.
   */
  @NonNull
  public static ActivityLiveCourseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so when several views are absent
    // only the earliest is reported. For example, if both et_message and tv_send are missing, the
    // message names et_message and tv_send is never searched.
    missingId: {
      // Each id is written before its lookup so that, after a break, id names the view that was
      // not found. Assigning it after the lookup would report the previous id instead.
      id = R.id.cl_bottom;
      // The result is cast to the declared type on assignment. A view with this id but of another
      // class therefore raises a ClassCastException here rather than the missing-view error.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_container_edu;
      ConstraintLayout clContainerEdu = ViewBindings.findChildViewById(rootView, id);
      if (clContainerEdu == null) {
        break missingId;
      }

      id = R.id.cl_container_presenter;
      ConstraintLayout clContainerPresenter = ViewBindings.findChildViewById(rootView, id);
      if (clContainerPresenter == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      // The root needs no lookup, so clRoot can never trigger the missing-view error. Its cast
      // runs before the remaining lookups, so a root that is not a ConstraintLayout fails here
      // even if later views are also absent.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_toolBar;
      ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.fl_container_edu;
      FrameLayout flContainerEdu = ViewBindings.findChildViewById(rootView, id);
      if (flContainerEdu == null) {
        break missingId;
      }

      id = R.id.fl_container_media;
      FrameLayout flContainerMedia = ViewBindings.findChildViewById(rootView, id);
      if (flContainerMedia == null) {
        break missingId;
      }

      id = R.id.fl_container_pk;
      FrameLayout flContainerPk = ViewBindings.findChildViewById(rootView, id);
      if (flContainerPk == null) {
        break missingId;
      }

      id = R.id.fl_container_presenter;
      FrameLayout flContainerPresenter = ViewBindings.findChildViewById(rootView, id);
      if (flContainerPresenter == null) {
        break missingId;
      }

      id = R.id.fl_container_room;
      FrameLayout flContainerRoom = ViewBindings.findChildViewById(rootView, id);
      if (flContainerRoom == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_network_status;
      TextView tvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_base_line_h;
      View vBaseLineH = ViewBindings.findChildViewById(rootView, id);
      if (vBaseLineH == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast again for the
      // private root field, which is the same object already passed as clRoot.
      return new ActivityLiveCourseBinding((ConstraintLayout) rootView, clBottom, clContainer,
          clContainerEdu, clContainerPresenter, clLeft, clRight, clRoot, clToolBar, etMessage,
          flContainerEdu, flContainerMedia, flContainerPk, flContainerPresenter, flContainerRoom,
          indicator, ivBack, ivFace, llBottom, tvNetworkStatus, tvSend, tvTitle, vBaseLineH, vLine,
          vLine1);
    }
    // getResourceName turns the numeric id into its readable resource name, of the form
    // package:id/entry such as one ending in id/et_message. It throws Resources.NotFoundException
    // if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a binding with every field set
    // or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
