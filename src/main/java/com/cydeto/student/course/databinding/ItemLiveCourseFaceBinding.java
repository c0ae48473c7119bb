/*
 * Binds the face picker item layout, giving typed access to the face image, its name text and the
 * root itself. inflate builds the layout and delegates to bind. bind looks up the two children,
 * throws an exception naming the first one absent, and otherwise keeps the root for getRoot and
 * for llRoot.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.cydeto.student.course.R;

public final class ItemLiveCourseFaceBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivFaceImage;

  /**
   * The layout's root, not a child found by id, so it can never be reported as missing. It is the
   * same object as rootView.
   */
  @NonNull
  public final ShapeLinearLayout llRoot;

  @NonNull
  public final TextView tvFaceName;

  private ItemLiveCourseFaceBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SimpleDraweeView ivFaceImage, @NonNull ShapeLinearLayout llRoot,
      @NonNull TextView tvFaceName) {
    this.rootView = rootView;
    this.ivFaceImage = ivFaceImage;
    this.llRoot = llRoot;
    this.tvFaceName = tvFaceName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Adding happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_course_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseFaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_face_image;
      SimpleDraweeView ivFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceImage == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A missing iv_face_image is reported before a root
      // of the wrong type can throw ClassCastException, while a wrong root type throws before
      // tv_face_name is checked.
      ShapeLinearLayout llRoot = (ShapeLinearLayout) rootView;

      id = R.id.tv_face_name;
      TextView tvFaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as llRoot.
      return new ItemLiveCourseFaceBinding((ShapeLinearLayout) rootView, ivFaceImage, llRoot,
          tvFaceName);
    }
    // The id left by the failed step is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
