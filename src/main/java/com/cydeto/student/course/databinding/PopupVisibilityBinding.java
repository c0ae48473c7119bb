/*
 * Binds the popup_visibility layout, whose root is a ShapeConstraintLayout, to fields for an
 * image, a SwitchView toggle, a ShapeTextView and a plain TextView. bind looks up each view by ID
 * under the given root and stops at the first missing one with a NullPointerException that names
 * it. Otherwise it builds the binding through the private constructor. The inflate overloads only
 * produce the root view and delegate to bind, so every construction path goes through the same
 * checks.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.ielse.view.SwitchView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.student.course.R;

public final class PopupVisibilityBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final SwitchView swVisibility;

  @NonNull
  public final ShapeTextView tvEnter;

  @NonNull
  public final TextView tvSwitch;

  private PopupVisibilityBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull SwitchView swVisibility,
      @NonNull ShapeTextView tvEnter, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.swVisibility = swVisibility;
    this.tvEnter = tvEnter;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached, and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_visibility, parent, false);
    // This line is reached only when attachToParent is true, and parent must then be non-null. The
    // inflate call above never attaches the view itself, so it is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVisibilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.sw_visibility;
      SwitchView swVisibility = ViewBindings.findChildViewById(rootView, id);
      if (swVisibility == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      ShapeTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeConstraintLayout. Passing a root of another
      // type to bind throws ClassCastException.
      return new PopupVisibilityBinding((ShapeConstraintLayout) rootView, ivImage, swVisibility,
          tvEnter, tvSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
