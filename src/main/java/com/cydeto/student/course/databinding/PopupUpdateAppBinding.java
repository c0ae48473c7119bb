/*
 * Binds the update-app popup layout: a NumberProgressBar, a text view for the update content, an
 * ignore text view and two update-option views. inflate builds the tree and calls bind, which
 * resolves all five views in order before building the holder. The first absent id stops the
 * lookup and is reported by its resource name. The holder exposes the views as final public fields
 * and the root through getRoot.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.student.course.R;

public final class PopupUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Required like every other view here: a layout without R.id.progress fails bind before any
   * later id is looked up.
   */
  @NonNull
  public final NumberProgressBar progress;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final ShapeTextView tvManualUpdate;

  @NonNull
  public final ShapeTextView tvStoreUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  private PopupUpdateAppBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull NumberProgressBar progress, @NonNull TextView tvIgnore,
      @NonNull ShapeTextView tvManualUpdate, @NonNull ShapeTextView tvStoreUpdate,
      @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvIgnore = tvIgnore;
    this.tvManualUpdate = tvManualUpdate;
    this.tvStoreUpdate = tvStoreUpdate;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. When attachToParent is true, the
    // root is then added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, progress first and tv_update_content last. Only the first
      // missing one is reported, so further gaps surface only once it is present.
      id = R.id.progress;
      NumberProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_manual_update;
      ShapeTextView tvManualUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvManualUpdate == null) {
        break missingId;
      }

      id = R.id.tv_store_update;
      ShapeTextView tvStoreUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // All five views are non-null at this point, which is what the @NonNull fields promise.
      return new PopupUpdateAppBinding((ShapeLinearLayout) rootView, progress, tvIgnore,
          tvManualUpdate, tvStoreUpdate, tvUpdateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
