/*
 * Binds the fragment_interactive_live_message layout to final fields. The root is a
 * ConstraintLayout holding a ShapeConstraintLayout, two ImageViews, a SuperLikeLayout, a
 * RecyclerView and a TextView. The inflate overloads create the view tree and pass it to bind.
 * bind resolves every child by id in a fixed order and fails with a NullPointerException naming
 * the first id it cannot find, so a binding is only ever built with all six views present.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.sum.slike.SuperLikeLayout;
import com.cydeto.student.course.R;

public final class FragmentInteractiveLiveMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clMessage;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final SuperLikeLayout likeLayout;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvMessage;

  private FragmentInteractiveLiveMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clMessage, @NonNull ImageView ivFace,
      @NonNull ImageView ivLike, @NonNull SuperLikeLayout likeLayout,
      @NonNull RecyclerView rvMessage, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.ivFace = ivFace;
    this.ivLike = ivLike;
    this.likeLayout = likeLayout;
    this.rvMessage = rvMessage;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractiveLiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractiveLiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the inflated root itself; a non-null parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_interactive_live_message, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveLiveMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that was being searched.
    missingId: {
      id = R.id.cl_message;
      ShapeConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.like_layout;
      // The type of findChildViewById's result is inferred from this declaration, so a view of
      // another class under like_layout fails with ClassCastException rather than being returned.
      SuperLikeLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top element is one.
      return new FragmentInteractiveLiveMessageBinding((ConstraintLayout) rootView, clMessage,
          ivFace, ivLike, likeLayout, rvMessage, tvMessage);
    }
    // getResourceName expands the numeric id into its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
