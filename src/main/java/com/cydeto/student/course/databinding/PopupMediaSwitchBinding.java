/*
 * Holds typed references to the two SwitchView children of the popup_media_switch layout, whose
 * root is a ShapeLinearLayout. Inflation goes through the three-argument inflate, which separates
 * inflating from attaching and then calls bind; bind checks sw_microphone before sw_video and
 * stops at the first one that is absent.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.ielse.view.SwitchView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.cydeto.student.course.R;

public final class PopupMediaSwitchBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SwitchView swMicrophone;

  @NonNull
  public final SwitchView swVideo;

  private PopupMediaSwitchBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SwitchView swMicrophone, @NonNull SwitchView swVideo) {
    this.rootView = rootView;
    this.swMicrophone = swMicrophone;
    this.swVideo = swVideo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMediaSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout attributes are not turned into layout
    // params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMediaSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_media_switch, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMediaSwitchBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.sw_microphone;
      SwitchView swMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (swMicrophone == null) {
        break missingId;
      }

      id = R.id.sw_video;
      SwitchView swVideo = ViewBindings.findChildViewById(rootView, id);
      if (swVideo == null) {
        break missingId;
      }

      // Reached only when both switches were found; the cast throws ClassCastException if the view
      // passed in is not a ShapeLinearLayout.
      return new PopupMediaSwitchBinding((ShapeLinearLayout) rootView, swMicrophone, swVideo);
    }
    // If sw_microphone is missing, id never advances to sw_video, so the exception names
    // sw_microphone even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
