/*
 * Binds a download chapter row: a RelativeLayout root with a play ImageView, three TextViews and a
 * plain View under v_line. inflate builds the tree and passes it to bind, which needs all five
 * children present. bind hands back a binding whose public fields stay fixed for its lifetime, or
 * throws naming the first missing id.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class ItemDownloadChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  /**
   * Declared as plain View, so any view class placed under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemDownloadChapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvSort,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSort = tvSort;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding happens below, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_download_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadChapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Five lookups run in order iv_play, tv_info, tv_name, tv_sort, v_line; the first null ends
    // the block.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemDownloadChapterBinding((RelativeLayout) rootView, ivPlay, tvInfo, tvName,
          tvSort, vLine);
    }
    // With tv_name missing, the message ends in that id's resource name even if tv_sort and v_line
    // are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
