/*
 * Binds the activity_real_name_auth layout, holding typed references to its ten required child
 * views. These are two plain ConstraintLayouts, a ShapeFrameLayout, an image view, the title bar,
 * two ShapeTextViews and three TextViews. Both inflate overloads build the tree and hand its root
 * to bind, which can also be called directly on an existing tree. bind looks up each view by ID in
 * field-name order and calls the private constructor only when all ten are found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.student.course.R;

public final class ActivityRealNameAuthBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the object passed to bind after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.cl_id_card. It is typed as a plain ConstraintLayout, unlike the shape
   * containers in this layout.
   */
  @NonNull
  public final ConstraintLayout clIdCard;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ShapeFrameLayout flIdCard;

  @NonNull
  public final SimpleDraweeView ivIdCard;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvAuthStatus;

  @NonNull
  public final TextView tvIdCardNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUploadIdCardHint;

  @NonNull
  public final ShapeTextView tvYes;

  /**
   * Private and eleven-argument, called only from bind after every lookup has returned non-null.
   */
  private ActivityRealNameAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIdCard, @NonNull ConstraintLayout clName,
      @NonNull ShapeFrameLayout flIdCard, @NonNull SimpleDraweeView ivIdCard,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvAuthStatus,
      @NonNull TextView tvIdCardNumber, @NonNull TextView tvName,
      @NonNull TextView tvUploadIdCardHint, @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.clIdCard = clIdCard;
    this.clName = clName;
    this.flIdCard = flIdCard;
    this.ivIdCard = ivIdCard;
    this.titleBar = titleBar;
    this.tvAuthStatus = tvAuthStatus;
    this.tvIdCardNumber = tvIdCardNumber;
    this.tvName = tvName;
    this.tvUploadIdCardHint = tvUploadIdCardHint;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, so the root gets no parent layout params and is
   * left detached.
   */
  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; the addView below attaches on request, and
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in sequence. The first one that returns null breaks out with id still
    // holding its ID, so the later lookups and the return are skipped. For example, if tv_name and
    // tv_yes were both missing, the first seven lookups succeed, id becomes R.id.tv_name, and the
    // message names tv_name rather than tv_yes.
    missingId: {
      id = R.id.cl_id_card;
      ConstraintLayout clIdCard = ViewBindings.findChildViewById(rootView, id);
      if (clIdCard == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.fl_id_card;
      ShapeFrameLayout flIdCard = ViewBindings.findChildViewById(rootView, id);
      if (flIdCard == null) {
        break missingId;
      }

      id = R.id.iv_id_card;
      SimpleDraweeView ivIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCard == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      ShapeTextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_id_card_number;
      TextView tvIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_upload_id_card_hint;
      TextView tvUploadIdCardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadIdCardHint == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException before an instance exists.
      return new ActivityRealNameAuthBinding((ConstraintLayout) rootView, clIdCard, clName, flIdCard,
          ivIdCard, titleBar, tvAuthStatus, tvIdCardNumber, tvName, tvUploadIdCardHint, tvYes);
    }
    // getResourceName converts the failing int ID into its package:type/entry name, which is
    // appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
