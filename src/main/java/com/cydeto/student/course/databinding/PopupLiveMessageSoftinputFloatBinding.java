/*
 * Binds the popup_live_message_softinput_float layout to typed fields so callers reach its five
 * child views without repeated id lookups. Either inflate overload inflates the layout without
 * attaching it, adds it to the given parent if asked, and then hands the root to bind. bind finds
 * each child by id, casts the root to LinearLayout and builds the binding only when every lookup
 * succeeds. After construction the binding only holds final references.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.student.course.R;

public final class PopupLiveMessageSoftinputFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText etMessage;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final LinearLayout llFaces;

  @NonNull
  public final ShapeTextView tvSendMessage;

  @NonNull
  public final ViewPager2 vpFaces;

  /**
   * Private, so bind is the only path to an instance and every field has been null-checked before
   * it is stored.
   */
  private PopupLiveMessageSoftinputFloatBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText etMessage, @NonNull ImageView ivFace, @NonNull LinearLayout llFaces,
      @NonNull ShapeTextView tvSendMessage, @NonNull ViewPager2 vpFaces) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.ivFace = ivFace;
    this.llFaces = llFaces;
    this.tvSendMessage = tvSendMessage;
    this.vpFaces = vpFaces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveMessageSoftinputFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveMessageSoftinputFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually below means the returned root is always the inflated
    // layout itself; with true, LayoutInflater.inflate would return the parent instead.
    View root = inflater.inflate(R.layout.popup_live_message_softinput_float, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveMessageSoftinputFloatBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_message;
      ShapeEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ll_faces;
      LinearLayout llFaces = ViewBindings.findChildViewById(rootView, id);
      if (llFaces == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      ShapeTextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.vp_faces;
      ViewPager2 vpFaces = ViewBindings.findChildViewById(rootView, id);
      if (vpFaces == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException even though all five children were found.
      return new PopupLiveMessageSoftinputFloatBinding((LinearLayout) rootView, etMessage, ivFace,
          llFaces, tvSendMessage, vpFaces);
    }
    // Reached only through a break, with id still holding the last id tried: if et_message and
    // iv_face are found but ll_faces is not, the message names ll_faces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
