/*
 * Binds the about layout's views once. inflate loads activity_about unattached, adds it to the
 * parent when asked and hands the root to bind. bind looks up each required child by id in a fixed
 * order, then either builds the binding through the private constructor or throws
 * NullPointerException naming the first id it did not find. After that the final fields never
 * change, and getRoot returns the layout root.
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

import com.hjq.bar.TitleBar;
import com.cydeto.student.course.R;

/**
 * Binds activity_about: the two protocol rows, the TitleBar and the ICP and version TextViews,
 * all required and non-null once built.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once by the constructor from bind's lookups.
   */
  @NonNull
  public final ConstraintLayout clPrivacyProtocol;

  @NonNull
  public final ConstraintLayout clUserProtocol;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvIcpCode;

  @NonNull
  public final TextView tvIcpQueryUrl;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is its only caller, and bind calls it only after all six views were found.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrivacyProtocol, @NonNull ConstraintLayout clUserProtocol,
      @NonNull TitleBar titleBar, @NonNull TextView tvIcpCode, @NonNull TextView tvIcpQueryUrl,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clPrivacyProtocol = clPrivacyProtocol;
    this.clUserProtocol = clUserProtocol;
    this.titleBar = titleBar;
    this.tvIcpCode = tvIcpCode;
    this.tvIcpQueryUrl = tvIcpQueryUrl;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params of the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so bind works from the layout root; attaching is done below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // The break skips the return, so the code after the block sees id holding the last lookup, the
    // one that failed.
    missingId: {
      id = R.id.cl_privacy_protocol;
      // findChildViewById searches below the root, not the root itself; a root that is not a
      // ViewGroup finds nothing, so the first id is reported.
      ConstraintLayout clPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.cl_user_protocol;
      ConstraintLayout clUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (clUserProtocol == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // A view with this id but of another type throws ClassCastException instead.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_icp_code;
      TextView tvIcpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIcpCode == null) {
        break missingId;
      }

      id = R.id.tv_icp_query_url;
      TextView tvIcpQueryUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvIcpQueryUrl == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, clPrivacyProtocol,
          clUserProtocol, titleBar, tvIcpCode, tvIcpQueryUrl, tvVersion);
    }
    // getResourceName gives the full form package:id/entry, for example ending in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
