/*
 * Holds the thirteen views of the popup_video_publish_detail layout on one object. These are a
 * back icon, a toolbar row, the llDouyin row, a title, a JzvdStdSpeed video view, and two groups
 * of four text views each covering address, copy, play count and praise count. Both inflate
 * overloads forward to bind, which resolves all thirteen IDs in field order. It then passes them
 * to the private constructor, or throws on the first one that is absent. getRoot returns the
 * RelativeLayout root that bind received, unchanged.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;
import com.cydeto.student.course.view.JzvdStdSpeed;

public final class PopupVideoPublishDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDouyin;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TextView tvCopyDouyin;

  @NonNull
  public final TextView tvCopyKuaishou;

  @NonNull
  public final TextView tvDouyinAddress;

  @NonNull
  public final TextView tvDouyinPlayCount;

  @NonNull
  public final TextView tvDouyinPraiseCount;

  @NonNull
  public final TextView tvKuaishoPlayCount;

  @NonNull
  public final TextView tvKuaishouAddress;

  @NonNull
  public final TextView tvKuaishouPraiseCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final JzvdStdSpeed videoPublish;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * already been checked as non-null.
   */
  private PopupVideoPublishDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llDouyin, @NonNull RelativeLayout rlToolBar,
      @NonNull TextView tvCopyDouyin, @NonNull TextView tvCopyKuaishou,
      @NonNull TextView tvDouyinAddress, @NonNull TextView tvDouyinPlayCount,
      @NonNull TextView tvDouyinPraiseCount, @NonNull TextView tvKuaishoPlayCount,
      @NonNull TextView tvKuaishouAddress, @NonNull TextView tvKuaishouPraiseCount,
      @NonNull TextView tvTitle, @NonNull JzvdStdSpeed videoPublish) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llDouyin = llDouyin;
    this.rlToolBar = rlToolBar;
    this.tvCopyDouyin = tvCopyDouyin;
    this.tvCopyKuaishou = tvCopyKuaishou;
    this.tvDouyinAddress = tvDouyinAddress;
    this.tvDouyinPlayCount = tvDouyinPlayCount;
    this.tvDouyinPraiseCount = tvDouyinPraiseCount;
    this.tvKuaishoPlayCount = tvKuaishoPlayCount;
    this.tvKuaishouAddress = tvKuaishouAddress;
    this.tvKuaishouPraiseCount = tvKuaishouPraiseCount;
    this.tvTitle = tvTitle;
    this.videoPublish = videoPublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoPublishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is not attached anywhere, and its layout_
    // attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens explicitly below,
    // and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.popup_video_publish_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoPublishDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_douyin;
      LinearLayout llDouyin = ViewBindings.findChildViewById(rootView, id);
      if (llDouyin == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_copy_douyin;
      TextView tvCopyDouyin = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyDouyin == null) {
        break missingId;
      }

      id = R.id.tv_copy_kuaishou;
      TextView tvCopyKuaishou = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyKuaishou == null) {
        break missingId;
      }

      id = R.id.tv_douyin_address;
      TextView tvDouyinAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDouyinAddress == null) {
        break missingId;
      }

      id = R.id.tv_douyin_play_count;
      TextView tvDouyinPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDouyinPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_douyin_praise_count;
      TextView tvDouyinPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDouyinPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_kuaisho_play_count;
      TextView tvKuaishoPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKuaishoPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_kuaishou_address;
      TextView tvKuaishouAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvKuaishouAddress == null) {
        break missingId;
      }

      id = R.id.tv_kuaishou_praise_count;
      TextView tvKuaishouPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKuaishouPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_publish;
      // findChildViewById is generic, so the cast to JzvdStdSpeed happens at this assignment. If
      // the layout declares a view of a different type under this ID, a ClassCastException is
      // thrown here.
      JzvdStdSpeed videoPublish = ViewBindings.findChildViewById(rootView, id);
      if (videoPublish == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Most of them are TextViews, so
      // swapping two would still compile but would bind the wrong views to the fields.
      return new PopupVideoPublishDetailBinding((RelativeLayout) rootView, ivBack, llDouyin,
          rlToolBar, tvCopyDouyin, tvCopyKuaishou, tvDouyinAddress, tvDouyinPlayCount,
          tvDouyinPraiseCount, tvKuaishoPlayCount, tvKuaishouAddress, tvKuaishouPraiseCount,
          tvTitle, videoPublish);
    }
    // getResourceName turns the last assigned id into its package:type/entry form, which is the
    // first view found missing in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
