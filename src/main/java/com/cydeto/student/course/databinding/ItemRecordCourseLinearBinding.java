/*
 * Binds the item_record_course_linear layout, a CardView root, to typed fields for its cover and
 * teacher avatar images, a teacher-info RelativeLayout, five TextViews and two plain Views,
 * vBaseLineH and vLine. Creation always ends in bind: the inflate overloads inflate the layout and
 * pass the root on, while callers that already hold an inflated root call bind themselves. bind
 * searches for the ten children one by one in a fixed order, stops at the first absent one and
 * throws NullPointerException naming it, so no partly filled instance is returned. The fields are
 * final and set only in the private constructor, so they never change after binding.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

public final class ItemRecordCourseLinearBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final SimpleDraweeView ivTeacherHead;

  @NonNull
  public final RelativeLayout rlTeacherInfo;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLanguageIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStudyCount;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final View vBaseLineH;

  @NonNull
  public final View vLine;

  /**
   * The parameter order matches the call in bind; swapping two TextView arguments would still
   * compile but would bind views to the wrong fields.
   */
  private ItemRecordCourseLinearBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull SimpleDraweeView ivTeacherHead,
      @NonNull RelativeLayout rlTeacherInfo, @NonNull TextView tvCourseName,
      @NonNull TextView tvLanguageIcon, @NonNull TextView tvPrice, @NonNull TextView tvStudyCount,
      @NonNull TextView tvTeacherName, @NonNull View vBaseLineH, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivTeacherHead = ivTeacherHead;
    this.rlTeacherInfo = rlTeacherInfo;
    this.tvCourseName = tvCourseName;
    this.tvLanguageIcon = tvLanguageIcon;
    this.tvPrice = tvPrice;
    this.tvStudyCount = tvStudyCount;
    this.tvTeacherName = tvTeacherName;
    this.vBaseLineH = vBaseLineH;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordCourseLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so it receives no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordCourseLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by the next lines, which need a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_course_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordCourseLinearBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before searching, so after a break id names the view that failed; if both
    // v_base_line_h and v_line are missing, only v_base_line_h is reported because the search
    // stops there.
    missingId: {
      id = R.id.iv_cover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_teacher_head;
      SimpleDraweeView ivTeacherHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherHead == null) {
        break missingId;
      }

      id = R.id.rl_teacher_info;
      RelativeLayout rlTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTeacherInfo == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_language_icon;
      TextView tvLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageIcon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_study_count;
      TextView tvStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyCount == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.v_base_line_h;
      View vBaseLineH = ViewBindings.findChildViewById(rootView, id);
      if (vBaseLineH == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException for any other root type.
      return new ItemRecordCourseLinearBinding((CardView) rootView, ivCover, ivTeacherHead,
          rlTeacherInfo, tvCourseName, tvLanguageIcon, tvPrice, tvStudyCount, tvTeacherName,
          vBaseLineH, vLine);
    }
    // Resolves the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
