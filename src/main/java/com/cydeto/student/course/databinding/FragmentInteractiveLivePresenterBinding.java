/*
 * Binds the fragment_interactive_live_presenter layout, whose root is a RelativeLayout, to four
 * final view fields: two ImageViews, a TextView and a TXCloudVideoView. inflate creates the tree
 * and hands it to bind. bind looks up each child by id and returns only once all four are found;
 * otherwise it throws with the name of the missing id.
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

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.cydeto.student.course.R;

public final class FragmentInteractiveLivePresenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final TextView tvPresenterName;

  @NonNull
  public final TXCloudVideoView txCloudViewPresenter;

  private FragmentInteractiveLivePresenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMicStatus, @NonNull TextView tvPresenterName,
      @NonNull TXCloudVideoView txCloudViewPresenter) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivMicStatus = ivMicStatus;
    this.tvPresenterName = tvPresenterName;
    this.txCloudViewPresenter = txCloudViewPresenter;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractiveLivePresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractiveLivePresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the inflated layout itself instead of the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_interactive_live_presenter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveLivePresenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when the block is left by break it identifies the view
    // that failed. Only the first missing view in the order below is reported, even if several are
    // absent.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_mic_status;
      ImageView ivMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMicStatus == null) {
        break missingId;
      }

      id = R.id.tv_presenter_name;
      TextView tvPresenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPresenterName == null) {
        break missingId;
      }

      id = R.id.tx_cloud_view_presenter;
      TXCloudVideoView txCloudViewPresenter = ViewBindings.findChildViewById(rootView, id);
      if (txCloudViewPresenter == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentInteractiveLivePresenterBinding((RelativeLayout) rootView, ivLogo,
          ivMicStatus, tvPresenterName, txCloudViewPresenter);
    }
    // Runs only after a break, when id holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
