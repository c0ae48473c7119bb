/*
 * Binds the fragment_live_course_message layout, a ConstraintLayout root with a RecyclerView, a
 * TextView and a plain View, into final fields. Inflation and direct binding both pass through
 * bind. bind searches the three ids in order and throws a NullPointerException naming the first
 * one it cannot find, so a returned binding always has every field set.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class FragmentLiveCourseMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvHint;

  /**
   * vPoint is typed as a plain View, so any view class under v_point satisfies the lookup.
   */
  @NonNull
  public final View vPoint;

  private FragmentLiveCourseMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMessage, @NonNull TextView tvHint, @NonNull View vPoint) {
    this.rootView = rootView;
    this.rvMessage = rvMessage;
    this.tvHint = tvHint;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCourseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCourseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not the parent; addView below attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_course_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCourseMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as rv_message, tv_hint, then v_point. For example, if only v_point is absent,
    // the first two succeed and the exception names v_point.
    missingId: {
      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new FragmentLiveCourseMessageBinding((ConstraintLayout) rootView, rvMessage, tvHint,
          vPoint);
    }
    // getResourceName turns the failed numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
