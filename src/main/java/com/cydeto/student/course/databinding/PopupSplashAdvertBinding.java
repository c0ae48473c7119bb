/*
 * Holds typed references to the image view and the QMUIProgressBar of the popup_splash_advert
 * layout, whose root is a ConstraintLayout. Either inflate overload leads into bind, which looks
 * up both children in a fixed order and throws on the first one that is absent. A binding that is
 * returned therefore always has both fields non-null.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.cydeto.student.course.R;

public final class PopupSplashAdvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdvertImage;

  @NonNull
  public final QMUIProgressBar progressBar;

  private PopupSplashAdvertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdvertImage, @NonNull QMUIProgressBar progressBar) {
    this.rootView = rootView;
    this.ivAdvertImage = ivAdvertImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSplashAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSplashAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_splash_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSplashAdvertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Because id is set
    // just before each lookup, the code after the block knows which view was missing.
    missingId: {
      id = R.id.iv_advert_image;
      ImageView ivAdvertImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      QMUIProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. If bind is given a root view of
      // another type, it throws ClassCastException here.
      return new PopupSplashAdvertBinding((ConstraintLayout) rootView, ivAdvertImage, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
