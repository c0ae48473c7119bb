/*
 * Binds the popup_scan_login layout, a ConstraintLayout root with six required children: two
 * ImageViews, one RelativeLayout and three TextViews. Callers build it through inflate, which
 * creates the tree and delegates to bind, or call bind on an existing view. bind resolves the
 * children in a fixed order and either returns a fully populated holder or throws naming the first
 * absent ID, so code using the fields never needs null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class PopupScanLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClientImage;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TextView tvCancelLogin;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvLogin;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private PopupScanLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClientImage, @NonNull RelativeLayout rlToolBar,
      @NonNull TextView tvCancelLogin, @NonNull TextView tvClientName, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClientImage = ivClientImage;
    this.rlToolBar = rlToolBar;
    this.tvCancelLogin = tvCancelLogin;
    this.tvClientName = tvClientName;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the explicit addView below keeps attachment optional
    // while still letting parent shape the root's layout parameters.
    View root = inflater.inflate(R.layout.popup_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupScanLoginBinding bind(@NonNull View rootView) {
    int id;
    // The id variable carries state out of the block: each step overwrites it before its lookup,
    // so after a break it names the view that failed, for example R.id.iv_client_image when
    // iv_back was found but the client image was not.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_client_image;
      // Two ImageView lookups run back to back, and the first to fail stops the rest.
      ImageView ivClientImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClientImage == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_login;
      TextView tvCancelLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLogin == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Returns only once all six children have been found, with the root cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new PopupScanLoginBinding((ConstraintLayout) rootView, ivBack, ivClientImage, rlToolBar,
          tvCancelLogin, tvClientName, tvLogin);
    }
    // Builds the message from the resource name of the failing ID rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
