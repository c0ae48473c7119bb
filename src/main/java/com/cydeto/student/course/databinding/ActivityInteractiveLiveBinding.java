/*
 * Binds the interactive-live screen layout, giving typed access to thirteen required views: three
 * ConstraintLayout and four FrameLayout containers, two ImageViews, a QMUIProgressBar and three
 * plain Views. inflate builds R.layout.activity_interactive_live and defers to bind, which finds
 * each view by ID in a fixed order and only then calls the private constructor. The first ID
 * without a matching view ends the search and raises an exception naming that ID, so no instance
 * ever exists with a missing field.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.cydeto.student.course.R;

public final class ActivityInteractiveLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by ID beneath the root; it is distinct from rootView, which is the
   * root itself and needs no ID lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContainerEdu;

  @NonNull
  public final ConstraintLayout clContainerPresenter;

  @NonNull
  public final FrameLayout flContainerEdu;

  @NonNull
  public final FrameLayout flContainerMember;

  @NonNull
  public final FrameLayout flContainerPresenter;

  @NonNull
  public final FrameLayout flContainerRoom;

  @NonNull
  public final ImageView ivExitHand;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final QMUIProgressBar progressHandUpWaite;

  /**
   * vBaseLineH, vBaseLineH2 and vLine are typed only as View, so bind accepts a view of any class
   * for these IDs, unlike the typed fields, which fail on a type mismatch.
   */
  @NonNull
  public final View vBaseLineH;

  @NonNull
  public final View vBaseLineH2;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after every argument has passed its null check, so each field is set
   * exactly once to a view that was found.
   */
  private ActivityInteractiveLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clContainerEdu,
      @NonNull ConstraintLayout clContainerPresenter, @NonNull FrameLayout flContainerEdu,
      @NonNull FrameLayout flContainerMember, @NonNull FrameLayout flContainerPresenter,
      @NonNull FrameLayout flContainerRoom, @NonNull ImageView ivExitHand,
      @NonNull ImageView ivHand, @NonNull QMUIProgressBar progressHandUpWaite,
      @NonNull View vBaseLineH, @NonNull View vBaseLineH2, @NonNull View vLine) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clContainerEdu = clContainerEdu;
    this.clContainerPresenter = clContainerPresenter;
    this.flContainerEdu = flContainerEdu;
    this.flContainerMember = flContainerMember;
    this.flContainerPresenter = flContainerPresenter;
    this.flContainerRoom = flContainerRoom;
    this.ivExitHand = ivExitHand;
    this.ivHand = ivHand;
    this.progressHandUpWaite = progressHandUpWaite;
    this.vBaseLineH = vBaseLineH;
    this.vBaseLineH2 = vBaseLineH2;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractiveLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to generate layout params
    // from, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractiveLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root; attaching is left to
    // addView so that bind always receives that root.
    View root = inflater.inflate(R.layout.activity_interactive_live, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractiveLiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for thirteen nested checks: each failed lookup breaks out with
    // id already set, skips the return and falls through to the throw.
    missingId: {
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

      id = R.id.fl_container_edu;
      FrameLayout flContainerEdu = ViewBindings.findChildViewById(rootView, id);
      if (flContainerEdu == null) {
        break missingId;
      }

      id = R.id.fl_container_member;
      FrameLayout flContainerMember = ViewBindings.findChildViewById(rootView, id);
      if (flContainerMember == null) {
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

      id = R.id.iv_exit_hand;
      ImageView ivExitHand = ViewBindings.findChildViewById(rootView, id);
      if (ivExitHand == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.progress_hand_up_waite;
      // Typed as QMUIProgressBar, so a view with this ID but of another class throws
      // ClassCastException at this assignment rather than reaching the null check.
      QMUIProgressBar progressHandUpWaite = ViewBindings.findChildViewById(rootView, id);
      if (progressHandUpWaite == null) {
        break missingId;
      }

      id = R.id.v_base_line_h;
      View vBaseLineH = ViewBindings.findChildViewById(rootView, id);
      if (vBaseLineH == null) {
        break missingId;
      }

      id = R.id.v_base_line_h_2;
      View vBaseLineH2 = ViewBindings.findChildViewById(rootView, id);
      if (vBaseLineH2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the root is cast to ConstraintLayout
      // without a check, so a root of any other type throws ClassCastException here.
      return new ActivityInteractiveLiveBinding((ConstraintLayout) rootView, clContainer,
          clContainerEdu, clContainerPresenter, flContainerEdu, flContainerMember,
          flContainerPresenter, flContainerRoom, ivExitHand, ivHand, progressHandUpWaite, vBaseLineH,
          vBaseLineH2, vLine);
    }
    // For a layout lacking only v_line, every earlier lookup passes, id is R.id.v_line at the
    // break, and the message ends with its resource name, of the form package:id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
