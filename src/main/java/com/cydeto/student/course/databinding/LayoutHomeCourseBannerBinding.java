/*
 * Wraps a layout whose root is itself a Banner, with no child lookups. bind succeeds for any
 * Banner view, and rootView and rvBanner then refer to one object.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydeto.student.course.R;
import com.youth.banner.Banner;

public final class LayoutHomeCourseBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner rvBanner;

  private LayoutHomeCourseBannerBinding(@NonNull Banner rootView, @NonNull Banner rvBanner) {
    this.rootView = rootView;
    this.rvBanner = rvBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCourseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCourseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_course_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCourseBannerBinding bind(@NonNull View rootView) {
    // With no lookup to fail, this explicit check is the only null guard; the message carries just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only requirement on the view, so a root of any other class throws
    // ClassCastException.
    Banner rvBanner = (Banner) rootView;
    return new LayoutHomeCourseBannerBinding(rvBanner, rvBanner);
  }
}
