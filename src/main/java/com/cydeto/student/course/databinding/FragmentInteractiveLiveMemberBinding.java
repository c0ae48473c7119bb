/*
 * Holds final references to the views of the fragment_interactive_live_member layout. The root is
 * a ConstraintLayout, and its children are a ShapeConstraintLayout, three ImageViews, a
 * RecyclerView, a TextView and a TXCloudVideoView. Both inflate overloads end in bind, as a caller
 * holding an already inflated root would. bind resolves each required child by id and only builds
 * the binding once all seven are found; otherwise it throws, naming the missing view. The fields
 * are final, so a binding keeps pointing at the same view tree for its whole life.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.cydeto.student.course.R;

public final class FragmentInteractiveLiveMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clMe;

  @NonNull
  public final ImageView ivMyMicStatus;

  @NonNull
  public final ImageView ivMyVideoStatus;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TXCloudVideoView txCloudViewMe;

  private FragmentInteractiveLiveMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clMe, @NonNull ImageView ivMyMicStatus,
      @NonNull ImageView ivMyVideoStatus, @NonNull ImageView ivWifi,
      @NonNull RecyclerView rvMember, @NonNull TextView tvMyName,
      @NonNull TXCloudVideoView txCloudViewMe) {
    this.rootView = rootView;
    this.clMe = clMe;
    this.ivMyMicStatus = ivMyMicStatus;
    this.ivMyVideoStatus = ivMyVideoStatus;
    this.ivWifi = ivWifi;
    this.rvMember = rvMember;
    this.tvMyName = tvMyName;
    this.txCloudViewMe = txCloudViewMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractiveLiveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the XML layout params of the root are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractiveLiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // needs, rather than the parent. When a parent is given it only supplies layout params for the
    // root; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_interactive_live_member, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveLiveMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // not found. Views are checked in the order below. For example, if cl_me is present but
    // iv_my_mic_status is absent, the exception names iv_my_mic_status and the later views are
    // never searched.
    missingId: {
      id = R.id.cl_me;
      ShapeConstraintLayout clMe = ViewBindings.findChildViewById(rootView, id);
      if (clMe == null) {
        break missingId;
      }

      id = R.id.iv_my_mic_status;
      ImageView ivMyMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMyMicStatus == null) {
        break missingId;
      }

      id = R.id.iv_my_video_status;
      ImageView ivMyVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVideoStatus == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tx_cloud_view_me;
      TXCloudVideoView txCloudViewMe = ViewBindings.findChildViewById(rootView, id);
      if (txCloudViewMe == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentInteractiveLiveMemberBinding((ConstraintLayout) rootView, clMe,
          ivMyMicStatus, ivMyVideoStatus, ivWifi, rvMember, tvMyName, txCloudViewMe);
    }
    // Reached only by a break. The numeric id is turned into its resource name so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
