/*
 * Wraps the views of R.layout.layout_teacher_info_certificate in one object whose public final
 * fields hold ten child views under a LinearLayout root. Both inflate overloads end in bind. bind
 * looks each child up by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. All fields are final, so a binding stays tied to the one view tree
 * it was bound with.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

public final class LayoutTeacherInfoCertificateBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same object bind received, cast to LinearLayout, and what getRoot
   * hands back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCertificateImage;

  @NonNull
  public final LinearLayout llCertificate;

  @NonNull
  public final LinearLayout llCertificateImage;

  @NonNull
  public final TextView tvCertificateCode;

  @NonNull
  public final TextView tvCertificateImageText;

  @NonNull
  public final TextView tvCertificateText;

  @NonNull
  public final TextView tvDescText;

  @NonNull
  public final TextView tvStyleText;

  @NonNull
  public final TextView tvTeacherDesc;

  @NonNull
  public final TextView tvTeacherStyle;

  /**
   * Private so that every instance comes from bind, which has already found each argument in the
   * tree before constructing.
   */
  private LayoutTeacherInfoCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivCertificateImage, @NonNull LinearLayout llCertificate,
      @NonNull LinearLayout llCertificateImage, @NonNull TextView tvCertificateCode,
      @NonNull TextView tvCertificateImageText, @NonNull TextView tvCertificateText,
      @NonNull TextView tvDescText, @NonNull TextView tvStyleText, @NonNull TextView tvTeacherDesc,
      @NonNull TextView tvTeacherStyle) {
    this.rootView = rootView;
    this.ivCertificateImage = ivCertificateImage;
    this.llCertificate = llCertificate;
    this.llCertificateImage = llCertificateImage;
    this.tvCertificateCode = tvCertificateCode;
    this.tvCertificateImageText = tvCertificateImageText;
    this.tvCertificateText = tvCertificateText;
    this.tvDescText = tvDescText;
    this.tvStyleText = tvStyleText;
    this.tvTeacherDesc = tvTeacherDesc;
    this.tvTeacherStyle = tvTeacherStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherInfoCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherInfoCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root, and bind needs the root. The parent is still
    // passed so that its layout params apply to the root.
    View root = inflater.inflate(R.layout.layout_teacher_info_certificate, parent, false);
    // Attaching needs a non-null parent; attachToParent true with parent null throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherInfoCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labelled block is left early by break at the first missing view, jumping to the throw
    // below with id holding that view's id. It returns only when all ten lookups succeed.
    missingId: {
      id = R.id.iv_certificate_image;
      // The generic result is cast at this assignment, so a view with this id but of another class
      // throws ClassCastException instead of taking the missing-view path.
      SimpleDraweeView ivCertificateImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificateImage == null) {
        break missingId;
      }

      id = R.id.ll_certificate;
      LinearLayout llCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llCertificate == null) {
        break missingId;
      }

      id = R.id.ll_certificate_image;
      LinearLayout llCertificateImage = ViewBindings.findChildViewById(rootView, id);
      if (llCertificateImage == null) {
        break missingId;
      }

      id = R.id.tv_certificate_code;
      TextView tvCertificateCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateCode == null) {
        break missingId;
      }

      id = R.id.tv_certificate_image_text;
      TextView tvCertificateImageText = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateImageText == null) {
        break missingId;
      }

      id = R.id.tv_certificate_text;
      TextView tvCertificateText = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateText == null) {
        break missingId;
      }

      id = R.id.tv_desc_text;
      TextView tvDescText = ViewBindings.findChildViewById(rootView, id);
      if (tvDescText == null) {
        break missingId;
      }

      id = R.id.tv_style_text;
      TextView tvStyleText = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleText == null) {
        break missingId;
      }

      id = R.id.tv_teacher_desc;
      TextView tvTeacherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherDesc == null) {
        break missingId;
      }

      id = R.id.tv_teacher_style;
      TextView tvTeacherStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherStyle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind is handed a tree whose root is not a
      // LinearLayout, even after all children were found.
      return new LayoutTeacherInfoCertificateBinding((LinearLayout) rootView, ivCertificateImage,
          llCertificate, llCertificateImage, tvCertificateCode, tvCertificateImageText,
          tvCertificateText, tvDescText, tvStyleText, tvTeacherDesc, tvTeacherStyle);
    }
    // getResourceName gives the full package:type/entry form. A tree that lacks tv_style_text but
    // holds all earlier views therefore produces a message ending in id/tv_style_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
