/*
 * Wraps the item_me_banner layout and keeps its RelativeLayout root together with the Banner
 * inside it. The inflate overloads pass the root to bind, which requires only banner_home among
 * the children. The root view itself also serves as the rlBanner field.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;
import com.youth.banner.Banner;

public final class ItemMeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerHome;

  /**
   * This is the same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout rlBanner;

  private ItemMeBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerHome,
      @NonNull RelativeLayout rlBanner) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.rlBanner = rlBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_me_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only child lookup; if it fails, control jumps past the return to the exception
      // below.
      id = R.id.banner_home;
      Banner bannerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      // rl_banner is the root itself, and findChildViewById searches only beneath the root, so the
      // root is reused here instead of being looked up.
      RelativeLayout rlBanner = (RelativeLayout) rootView;

      return new ItemMeBannerBinding((RelativeLayout) rootView, bannerHome, rlBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
