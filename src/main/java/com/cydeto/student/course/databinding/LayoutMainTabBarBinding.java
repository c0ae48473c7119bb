/*
 * Binds six child views of layout_main_tab_bar under a ConstraintLayout root: two ImageViews, two
 * LinearLayouts and two ShapeTextViews, named for a study tab and a me tab. Creation always passes
 * through bind, whether it is called with an existing view or reached through an inflate overload.
 * bind checks every required child before building the instance. The fields are final, so a
 * binding keeps pointing at the same views for its lifetime.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.cydeto.student.course.R;

public final class LayoutMainTabBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTabMe;

  @NonNull
  public final ImageView ivTabStudy;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final ShapeTextView tvTabMe;

  @NonNull
  public final ShapeTextView tvTabStudy;

  private LayoutMainTabBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTabMe,
      @NonNull ImageView ivTabStudy, @NonNull LinearLayout llMe, @NonNull LinearLayout llStudy,
      @NonNull ShapeTextView tvTabMe, @NonNull ShapeTextView tvTabStudy) {
    this.rootView = rootView;
    this.ivTabMe = ivTabMe;
    this.ivTabStudy = ivTabStudy;
    this.llMe = llMe;
    this.llStudy = llStudy;
    this.tvTabMe = tvTabMe;
    this.tvTabStudy = tvTabStudy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params; attaching,
    // when asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabBarBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, so if ll_me and tv_tab_study were both absent, the
    // message would name ll_me, the first one checked.
    missingId: {
      id = R.id.iv_tab_me;
      ImageView ivTabMe = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMe == null) {
        break missingId;
      }

      id = R.id.iv_tab_study;
      ImageView ivTabStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivTabStudy == null) {
        break missingId;
      }

      id = R.id.ll_me;
      LinearLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.ll_study;
      LinearLayout llStudy = ViewBindings.findChildViewById(rootView, id);
      if (llStudy == null) {
        break missingId;
      }

      id = R.id.tv_tab_me;
      ShapeTextView tvTabMe = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMe == null) {
        break missingId;
      }

      id = R.id.tv_tab_study;
      ShapeTextView tvTabStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvTabStudy == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutMainTabBarBinding((ConstraintLayout) rootView, ivTabMe, ivTabStudy, llMe,
          llStudy, tvTabMe, tvTabStudy);
    }
    // id still holds the value set just before the failed lookup, which is why it is declared
    // outside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
