/*
 * Binds the refund application layout to typed fields. inflate builds the view tree, and bind
 * fetches twenty required child views by id, checking each for null. The object exposes them as
 * final fields beside the LinearLayout root. Lookup is a single pass that fails with an exception
 * naming the first absent id.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

/**
 * <p>申请退款界面</p>
 */
public final class ActivityApplyRefundBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All twenty view fields are final and set once in the constructor, so a binding always refers
   * to the views of the tree it was built from. A re-inflated layout needs a new binding.
   */
  @NonNull
  public final EditText etDepositCard;

  @NonNull
  public final EditText etMark;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBooks;

  @NonNull
  public final LinearLayout llCauses;

  @NonNull
  public final LinearLayout llCourses;

  @NonNull
  public final LinearLayout llRefundAccountInfo;

  @NonNull
  public final RelativeLayout rlBooks;

  @NonNull
  public final RelativeLayout rlCourses;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TextView tvBookPrice;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvDepositCardText;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and many share a type; for example, nine are TextViews. Swapping two
   * of them in the call from bind would compile and silently bind the wrong views, so the order
   * here must match that call.
   */
  private ActivityApplyRefundBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDepositCard, @NonNull EditText etMark, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBooks, @NonNull LinearLayout llCauses,
      @NonNull LinearLayout llCourses, @NonNull LinearLayout llRefundAccountInfo,
      @NonNull RelativeLayout rlBooks, @NonNull RelativeLayout rlCourses,
      @NonNull RelativeLayout rlToolBar, @NonNull TextView tvBookPrice,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvDepositCardText,
      @NonNull TextView tvNameText, @NonNull TextView tvPayPrice, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundType, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDepositCard = etDepositCard;
    this.etMark = etMark;
    this.etName = etName;
    this.ivBack = ivBack;
    this.llBooks = llBooks;
    this.llCauses = llCauses;
    this.llCourses = llCourses;
    this.llRefundAccountInfo = llRefundAccountInfo;
    this.rlBooks = rlBooks;
    this.rlCourses = rlCourses;
    this.rlToolBar = rlToolBar;
    this.tvBookPrice = tvBookPrice;
    this.tvCoursePrice = tvCoursePrice;
    this.tvDepositCardText = tvDepositCardText;
    this.tvNameText = tvNameText;
    this.tvPayPrice = tvPayPrice;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundType = tvRefundType;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating so that bind receives the inflated root itself. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order listed and stop at the first null; id then holds that view's id, so
    // only the first missing view is reported even if several are absent. For example, a layout
    // without tv_submit passes the eighteen lookups before it, breaks at tv_submit, and never
    // checks tv_title.
    missingId: {
      id = R.id.et_deposit_card;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when no view has the id. A view that has the id but a different class fails with
      // ClassCastException on assignment instead.
      EditText etDepositCard = ViewBindings.findChildViewById(rootView, id);
      if (etDepositCard == null) {
        break missingId;
      }

      id = R.id.et_mark;
      EditText etMark = ViewBindings.findChildViewById(rootView, id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_books;
      LinearLayout llBooks = ViewBindings.findChildViewById(rootView, id);
      if (llBooks == null) {
        break missingId;
      }

      id = R.id.ll_causes;
      LinearLayout llCauses = ViewBindings.findChildViewById(rootView, id);
      if (llCauses == null) {
        break missingId;
      }

      id = R.id.ll_courses;
      LinearLayout llCourses = ViewBindings.findChildViewById(rootView, id);
      if (llCourses == null) {
        break missingId;
      }

      id = R.id.ll_refund_account_info;
      LinearLayout llRefundAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRefundAccountInfo == null) {
        break missingId;
      }

      id = R.id.rl_books;
      RelativeLayout rlBooks = ViewBindings.findChildViewById(rootView, id);
      if (rlBooks == null) {
        break missingId;
      }

      id = R.id.rl_courses;
      RelativeLayout rlCourses = ViewBindings.findChildViewById(rootView, id);
      if (rlCourses == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_book_price;
      TextView tvBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_deposit_card_text;
      TextView tvDepositCardText = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositCardText == null) {
        break missingId;
      }

      id = R.id.tv_name_text;
      TextView tvNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvNameText == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivityApplyRefundBinding((LinearLayout) rootView, etDepositCard, etMark, etName,
          ivBack, llBooks, llCauses, llCourses, llRefundAccountInfo, rlBooks, rlCourses, rlToolBar,
          tvBookPrice, tvCoursePrice, tvDepositCardText, tvNameText, tvPayPrice, tvRefundPrice,
          tvRefundType, tvSubmit, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends with
    // something like id/tv_submit after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
