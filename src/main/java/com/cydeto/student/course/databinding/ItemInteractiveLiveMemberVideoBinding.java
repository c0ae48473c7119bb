/*
 * Wraps the item_interactive_live_member_video layout: a CardView root holding a mic status image,
 * a name label and a TXCloudVideoView. Both inflate overloads produce the view tree and pass it to
 * bind. bind looks up the three children by ID in a fixed order, returning the instance only when
 * all exist. Otherwise it throws NullPointerException that names the first missing resource.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.cydeto.student.course.R;

public final class ItemInteractiveLiveMemberVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final TextView tvName;

  /**
   * The video view is bound like any other child. bind only checks that it exists.
   */
  @NonNull
  public final TXCloudVideoView txCloudView;

  private ItemInteractiveLiveMemberVideoBinding(@NonNull CardView rootView,
      @NonNull ImageView ivMicStatus, @NonNull TextView tvName,
      @NonNull TXCloudVideoView txCloudView) {
    this.rootView = rootView;
    this.ivMicStatus = ivMicStatus;
    this.tvName = tvName;
    this.txCloudView = txCloudView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractiveLiveMemberVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractiveLiveMemberVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. The decision is made by attachToParent below.
    View root = inflater.inflate(R.layout.item_interactive_live_member_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractiveLiveMemberVideoBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the failing ID in id to the error path after it.
    missingId: {
      id = R.id.iv_mic_status;
      ImageView ivMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMicStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tx_cloud_view is looked up last. It is only reached when the mic status image and the name
      // label were both found.
      id = R.id.tx_cloud_view;
      TXCloudVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView == null) {
        break missingId;
      }

      // The root is cast to CardView. Any other root type throws ClassCastException.
      return new ItemInteractiveLiveMemberVideoBinding((CardView) rootView, ivMicStatus, tvName,
          txCloudView);
    }
    // Converts the numeric ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
