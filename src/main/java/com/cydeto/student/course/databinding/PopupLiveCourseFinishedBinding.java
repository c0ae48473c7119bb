/*
 * Binds popup_live_course_finished, a LinearLayout whose one required child is the text view
 * tv_yes. With one child to check, bind throws right away instead of breaking out of a labeled
 * block. It still reports a missing view with NullPointerException and the resource name, like the
 * other popup bindings.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class PopupLiveCourseFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvYes;

  private PopupLiveCourseFinishedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveCourseFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveCourseFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done by the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_live_course_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveCourseFinishedBinding bind(@NonNull View rootView) {
    // The id is held in a local so the error path can pass it to getResourceName.
    int id = R.id.tv_yes;
    TextView tvYes = ViewBindings.findChildViewById(rootView, id);
    if (tvYes == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; any other root type throws ClassCastException after tv_yes
    // was found.
    return new PopupLiveCourseFinishedBinding((LinearLayout) rootView, tvYes);
  }
}
