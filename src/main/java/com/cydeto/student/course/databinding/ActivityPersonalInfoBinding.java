/*
 * Exposes the four child views of the activity_personal_info layout as final typed fields. These
 * are a shaped nickname container, an image view, the title bar and a nickname text view. inflate
 * builds the tree and passes its root to bind. bind resolves each ID and throws a
 * NullPointerException naming the first one it cannot find, so a returned instance has no unset
 * fields.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.cydeto.student.course.R;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it, and bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clNickName;

  @NonNull
  public final SimpleDraweeView ivHeadImage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNickname;

  private ActivityPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clNickName, @NonNull SimpleDraweeView ivHeadImage,
      @NonNull TitleBar titleBar, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.clNickName = clNickName;
    this.ivHeadImage = ivHeadImage;
    this.titleBar = titleBar;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach, leaving the root free to be used with
   * setContentView.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches afterwards if requested. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, and break carries the failed ID to the throw. Because
    // cl_nick_name is checked first, a layout missing both it and tv_nickname reports
    // cl_nick_name.
    missingId: {
      id = R.id.cl_nick_name;
      ShapeConstraintLayout clNickName = ViewBindings.findChildViewById(rootView, id);
      if (clNickName == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      SimpleDraweeView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is anything other than a
      // ConstraintLayout.
      return new ActivityPersonalInfoBinding((ConstraintLayout) rootView, clNickName, ivHeadImage,
          titleBar, tvNickname);
    }
    // Turns the failing ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
