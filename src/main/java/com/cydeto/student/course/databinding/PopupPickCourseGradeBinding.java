/*
 * Binds the popup_pick_course_grade layout: a LinearLayout root holding a close ImageView and
 * eighteen further views grouped under the prefixes c, d, g and x. Either inflate overload
 * produces the root and hands it to bind. bind looks up all nineteen children in declaration order
 * and builds the binding only if none is missing. The fields are public and final, so callers read
 * them directly after bind returns.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class PopupPickCourseGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvC1;

  @NonNull
  public final TextView tvC2;

  @NonNull
  public final TextView tvC3;

  @NonNull
  public final TextView tvD1;

  @NonNull
  public final TextView tvD2;

  @NonNull
  public final TextView tvD3;

  @NonNull
  public final TextView tvD4;

  @NonNull
  public final TextView tvD5;

  /**
   * Unlike the other tv fields, which are TextViews, tvD6 is an ImageView, matching its lookup in
   * bind, so TextView methods such as setText are not available on it.
   */
  @NonNull
  public final ImageView tvD6;

  @NonNull
  public final TextView tvG1;

  @NonNull
  public final TextView tvG2;

  @NonNull
  public final TextView tvG3;

  @NonNull
  public final TextView tvX1;

  @NonNull
  public final TextView tvX2;

  @NonNull
  public final TextView tvX3;

  @NonNull
  public final TextView tvX4;

  @NonNull
  public final TextView tvX5;

  @NonNull
  public final TextView tvX6;

  /**
   * Parameter order must match the argument order in bind. Sixteen of the nineteen view parameters
   * are TextView, so swapping two of them would still compile and wire the wrong views.
   */
  private PopupPickCourseGradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvC1, @NonNull TextView tvC2, @NonNull TextView tvC3, @NonNull TextView tvD1,
      @NonNull TextView tvD2, @NonNull TextView tvD3, @NonNull TextView tvD4,
      @NonNull TextView tvD5, @NonNull ImageView tvD6, @NonNull TextView tvG1,
      @NonNull TextView tvG2, @NonNull TextView tvG3, @NonNull TextView tvX1,
      @NonNull TextView tvX2, @NonNull TextView tvX3, @NonNull TextView tvX4,
      @NonNull TextView tvX5, @NonNull TextView tvX6) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvC1 = tvC1;
    this.tvC2 = tvC2;
    this.tvC3 = tvC3;
    this.tvD1 = tvD1;
    this.tvD2 = tvD2;
    this.tvD3 = tvD3;
    this.tvD4 = tvD4;
    this.tvD5 = tvD5;
    this.tvD6 = tvD6;
    this.tvG1 = tvG1;
    this.tvG2 = tvG2;
    this.tvG3 = tvG3;
    this.tvX1 = tvX1;
    this.tvX2 = tvX2;
    this.tvX3 = tvX3;
    this.tvX4 = tvX4;
    this.tvX5 = tvX5;
    this.tvX6 = tvX6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPickCourseGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPickCourseGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets layout params come from the parent, while
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.popup_pick_course_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPickCourseGradeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The nineteen lookups run in order and the first null leaves the block: if tv_d_3 and
      // tv_x_1 are both absent, the exception names tv_d_3 and no later lookup runs.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_c_1;
      TextView tvC1 = ViewBindings.findChildViewById(rootView, id);
      if (tvC1 == null) {
        break missingId;
      }

      id = R.id.tv_c_2;
      TextView tvC2 = ViewBindings.findChildViewById(rootView, id);
      if (tvC2 == null) {
        break missingId;
      }

      id = R.id.tv_c_3;
      TextView tvC3 = ViewBindings.findChildViewById(rootView, id);
      if (tvC3 == null) {
        break missingId;
      }

      id = R.id.tv_d_1;
      TextView tvD1 = ViewBindings.findChildViewById(rootView, id);
      if (tvD1 == null) {
        break missingId;
      }

      id = R.id.tv_d_2;
      TextView tvD2 = ViewBindings.findChildViewById(rootView, id);
      if (tvD2 == null) {
        break missingId;
      }

      id = R.id.tv_d_3;
      TextView tvD3 = ViewBindings.findChildViewById(rootView, id);
      if (tvD3 == null) {
        break missingId;
      }

      id = R.id.tv_d_4;
      TextView tvD4 = ViewBindings.findChildViewById(rootView, id);
      if (tvD4 == null) {
        break missingId;
      }

      id = R.id.tv_d_5;
      TextView tvD5 = ViewBindings.findChildViewById(rootView, id);
      if (tvD5 == null) {
        break missingId;
      }

      id = R.id.tv_d_6;
      // findChildViewById returns a generic type that is cast here to ImageView. If the layout's
      // tv_d_6 is some other view type, this throws ClassCastException instead of the missing-view
      // exception.
      ImageView tvD6 = ViewBindings.findChildViewById(rootView, id);
      if (tvD6 == null) {
        break missingId;
      }

      id = R.id.tv_g_1;
      TextView tvG1 = ViewBindings.findChildViewById(rootView, id);
      if (tvG1 == null) {
        break missingId;
      }

      id = R.id.tv_g_2;
      TextView tvG2 = ViewBindings.findChildViewById(rootView, id);
      if (tvG2 == null) {
        break missingId;
      }

      id = R.id.tv_g_3;
      TextView tvG3 = ViewBindings.findChildViewById(rootView, id);
      if (tvG3 == null) {
        break missingId;
      }

      id = R.id.tv_x_1;
      TextView tvX1 = ViewBindings.findChildViewById(rootView, id);
      if (tvX1 == null) {
        break missingId;
      }

      id = R.id.tv_x_2;
      TextView tvX2 = ViewBindings.findChildViewById(rootView, id);
      if (tvX2 == null) {
        break missingId;
      }

      id = R.id.tv_x_3;
      TextView tvX3 = ViewBindings.findChildViewById(rootView, id);
      if (tvX3 == null) {
        break missingId;
      }

      id = R.id.tv_x_4;
      TextView tvX4 = ViewBindings.findChildViewById(rootView, id);
      if (tvX4 == null) {
        break missingId;
      }

      id = R.id.tv_x_5;
      TextView tvX5 = ViewBindings.findChildViewById(rootView, id);
      if (tvX5 == null) {
        break missingId;
      }

      id = R.id.tv_x_6;
      TextView tvX6 = ViewBindings.findChildViewById(rootView, id);
      if (tvX6 == null) {
        break missingId;
      }

      // Arguments mirror the constructor's order. tvD6 takes the tenth view slot after rootView
      // and is the only ImageView among the tv arguments.
      return new PopupPickCourseGradeBinding((LinearLayout) rootView, ivClose, tvC1, tvC2, tvC3,
          tvD1, tvD2, tvD3, tvD4, tvD5, tvD6, tvG1, tvG2, tvG3, tvX1, tvX2, tvX3, tvX4, tvX5, tvX6);
    }
    // id still holds the lookup that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
