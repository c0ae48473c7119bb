/*
 * Binds the activity_edit_video layout to typed fields so callers reach its fourteen child views
 * without doing their own lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind resolves each required id in a fixed order and calls the private constructor only when all
 * of them are found, so an instance never exists with a missing view. After construction the
 * object holds nothing but these final references.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

public final class ActivityEditVideoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, and bind passes it only non-null
   * views, so callers need no null checks.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivClipVideoCover;

  @NonNull
  public final SimpleDraweeView ivOriginalVideoCover;

  @NonNull
  public final LinearLayout llClipVideo;

  @NonNull
  public final LinearLayout llOriginalVideo;

  @NonNull
  public final RelativeLayout rlClipVideo;

  @NonNull
  public final RelativeLayout rlOriginalVideo;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  /**
   * Declared as plain View, so a view of any type with this id satisfies the lookup. The typed
   * fields instead need a matching class, and a view of another class at their id fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final View vDeleteClipVideo;

  @NonNull
  public final View vDeleteOriginalVideo;

  /**
   * Private, with bind as its only caller, which keeps the non-null guarantee on every field.
   */
  private ActivityEditVideoBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull SimpleDraweeView ivClipVideoCover,
      @NonNull SimpleDraweeView ivOriginalVideoCover, @NonNull LinearLayout llClipVideo,
      @NonNull LinearLayout llOriginalVideo, @NonNull RelativeLayout rlClipVideo,
      @NonNull RelativeLayout rlOriginalVideo, @NonNull RelativeLayout rlToolBar,
      @NonNull TextView tvContentLength, @NonNull TextView tvTitle, @NonNull TextView tvUpload,
      @NonNull View vDeleteClipVideo, @NonNull View vDeleteOriginalVideo) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivClipVideoCover = ivClipVideoCover;
    this.ivOriginalVideoCover = ivOriginalVideoCover;
    this.llClipVideo = llClipVideo;
    this.llOriginalVideo = llOriginalVideo;
    this.rlClipVideo = rlClipVideo;
    this.rlOriginalVideo = rlOriginalVideo;
    this.rlToolBar = rlToolBar;
    this.tvContentLength = tvContentLength;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
    this.vDeleteClipVideo = vDeleteClipVideo;
    this.vDeleteOriginalVideo = vDeleteOriginalVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from that parent while still returning the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_video, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Lookups run in declaration order and the first null breaks out. For example, if et_content
    // is found but iv_back is not, id equals R.id.iv_back at the break and the remaining twelve
    // lookups never run.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clip_video_cover;
      SimpleDraweeView ivClipVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivClipVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_original_video_cover;
      SimpleDraweeView ivOriginalVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalVideoCover == null) {
        break missingId;
      }

      id = R.id.ll_clip_video;
      LinearLayout llClipVideo = ViewBindings.findChildViewById(rootView, id);
      if (llClipVideo == null) {
        break missingId;
      }

      id = R.id.ll_original_video;
      LinearLayout llOriginalVideo = ViewBindings.findChildViewById(rootView, id);
      if (llOriginalVideo == null) {
        break missingId;
      }

      id = R.id.rl_clip_video;
      RelativeLayout rlClipVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlClipVideo == null) {
        break missingId;
      }

      id = R.id.rl_original_video;
      RelativeLayout rlOriginalVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlOriginalVideo == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.v_delete_clip_video;
      View vDeleteClipVideo = ViewBindings.findChildViewById(rootView, id);
      if (vDeleteClipVideo == null) {
        break missingId;
      }

      id = R.id.v_delete_original_video;
      View vDeleteOriginalVideo = ViewBindings.findChildViewById(rootView, id);
      if (vDeleteOriginalVideo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the inflated root to
      // be a ConstraintLayout.
      return new ActivityEditVideoBinding((ConstraintLayout) rootView, etContent, ivBack,
          ivClipVideoCover, ivOriginalVideoCover, llClipVideo, llOriginalVideo, rlClipVideo,
          rlOriginalVideo, rlToolBar, tvContentLength, tvTitle, tvUpload, vDeleteClipVideo,
          vDeleteOriginalVideo);
    }
    // Turns the failed int id into its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
