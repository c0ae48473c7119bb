/*
 * Binds the my-audio layout: a ConstraintLayout root that must contain a ShimmerShadowLayout with
 * id shadow. bind searches beneath the root for that id and builds the binding only if it is
 * found. Otherwise it throws NullPointerException carrying the full resource name.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.library.view.ShimmerShadowLayout;
import com.cydeto.student.course.R;

public final class LayoutLiveCourseMyAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by id beneath the root, never the root itself, so a root carrying the shadow id does
   * not satisfy it.
   */
  @NonNull
  public final ShimmerShadowLayout shadow;

  private LayoutLiveCourseMyAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerShadowLayout shadow) {
    this.rootView = rootView;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveCourseMyAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCourseMyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_live_course_my_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCourseMyAudioBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means shadow was not found.
    missingId: {
      id = R.id.shadow;
      ShimmerShadowLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new LayoutLiveCourseMyAudioBinding((ConstraintLayout) rootView, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
