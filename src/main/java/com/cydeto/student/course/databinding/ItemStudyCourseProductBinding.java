/*
 * Binds the item_study_course_product layout, whose root is a LinearLayout, to 26 typed child
 * views: four SimpleDraweeView teacher avatars, three LinearLayout containers, two PileLayout
 * views, a RelativeLayout, thirteen TextViews and three plain View separators. The inflate
 * overloads build the tree from the layout resource and finish in bind, which callers may also use
 * on a root they inflated themselves. bind checks the children one at a time in a fixed order and
 * throws NullPointerException naming the first id it cannot find, so an instance exists only when
 * all 26 were found. The public fields are final and assigned once in the private constructor, so
 * they keep pointing at the same views for the life of the instance.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.view.PileLayout;

public final class ItemStudyCourseProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the view with id iv_main_teacher_head_1; ivMainTeacherHead2 below is looked up right
   * after it, and both must exist for binding to succeed.
   */
  @NonNull
  public final SimpleDraweeView ivMainTeacherHead1;

  @NonNull
  public final SimpleDraweeView ivMainTeacherHead2;

  @NonNull
  public final SimpleDraweeView ivSecondaryTeacherHead1;

  @NonNull
  public final SimpleDraweeView ivSecondaryTeacherHead2;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llTeacherInfo;

  /**
   * Assigned from the lookup result typed as PileLayout, so a view with id pile_main of another
   * class fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final PileLayout pileMain;

  @NonNull
  public final PileLayout pileSecondary;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final RelativeLayout rlSecondaryTeacher;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvClassText;

  @NonNull
  public final TextView tvCourseProductName;

  @NonNull
  public final TextView tvMainTeacherNames;

  @NonNull
  public final TextView tvNextClassInfo;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductLanguageIcon;

  @NonNull
  public final TextView tvProtocolState;

  @NonNull
  public final TextView tvProtocolTitle;

  @NonNull
  public final TextView tvSecondaryTeacherNames;

  @NonNull
  public final TextView tvTeaching;

  @NonNull
  public final TextView tvTutoring;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLinePrice;

  /**
   * Takes the root plus all 26 views in the same order bind passes them; many adjacent parameters
   * share a type, so a reordered call would still compile while binding views to the wrong fields.
   */
  private ItemStudyCourseProductBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivMainTeacherHead1, @NonNull SimpleDraweeView ivMainTeacherHead2,
      @NonNull SimpleDraweeView ivSecondaryTeacherHead1,
      @NonNull SimpleDraweeView ivSecondaryTeacherHead2, @NonNull LinearLayout llClass,
      @NonNull LinearLayout llProtocol, @NonNull LinearLayout llTeacherInfo,
      @NonNull PileLayout pileMain, @NonNull PileLayout pileSecondary,
      @NonNull TextView protocolText, @NonNull RelativeLayout rlSecondaryTeacher,
      @NonNull TextView tvClass, @NonNull TextView tvClassText,
      @NonNull TextView tvCourseProductName, @NonNull TextView tvMainTeacherNames,
      @NonNull TextView tvNextClassInfo, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductLanguageIcon, @NonNull TextView tvProtocolState,
      @NonNull TextView tvProtocolTitle, @NonNull TextView tvSecondaryTeacherNames,
      @NonNull TextView tvTeaching, @NonNull TextView tvTutoring, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLinePrice) {
    this.rootView = rootView;
    this.ivMainTeacherHead1 = ivMainTeacherHead1;
    this.ivMainTeacherHead2 = ivMainTeacherHead2;
    this.ivSecondaryTeacherHead1 = ivSecondaryTeacherHead1;
    this.ivSecondaryTeacherHead2 = ivSecondaryTeacherHead2;
    this.llClass = llClass;
    this.llProtocol = llProtocol;
    this.llTeacherInfo = llTeacherInfo;
    this.pileMain = pileMain;
    this.pileSecondary = pileSecondary;
    this.protocolText = protocolText;
    this.rlSecondaryTeacher = rlSecondaryTeacher;
    this.tvClass = tvClass;
    this.tvClassText = tvClassText;
    this.tvCourseProductName = tvCourseProductName;
    this.tvMainTeacherNames = tvMainTeacherNames;
    this.tvNextClassInfo = tvNextClassInfo;
    this.tvProductDesc = tvProductDesc;
    this.tvProductLanguageIcon = tvProductLanguageIcon;
    this.tvProtocolState = tvProtocolState;
    this.tvProtocolTitle = tvProtocolTitle;
    this.tvSecondaryTeacherNames = tvSecondaryTeacherNames;
    this.tvTeaching = tvTeaching;
    this.tvTutoring = tvTutoring;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLinePrice = vLinePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout; it is the same object bind received.
    return rootView;
  }

  @NonNull
  public static ItemStudyCourseProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCourseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies layout params, and
    // attaching happens just below.
    View root = inflater.inflate(R.layout.item_study_course_product, parent, false);
    // A true value requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCourseProductBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the shared exit for every failed lookup; id is assigned before each
    // search, so after a break it holds the first id that returned null.
    missingId: {
      // Lookups run in this order; for example, with both pile_main and v_line_2 absent, the
      // search stops at pile_main after seven successful lookups and only that id is reported.
      id = R.id.iv_main_teacher_head_1;
      SimpleDraweeView ivMainTeacherHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTeacherHead1 == null) {
        break missingId;
      }

      id = R.id.iv_main_teacher_head_2;
      SimpleDraweeView ivMainTeacherHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTeacherHead2 == null) {
        break missingId;
      }

      id = R.id.iv_secondary_teacher_head_1;
      SimpleDraweeView ivSecondaryTeacherHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondaryTeacherHead1 == null) {
        break missingId;
      }

      id = R.id.iv_secondary_teacher_head_2;
      SimpleDraweeView ivSecondaryTeacherHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondaryTeacherHead2 == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_teacher_info;
      LinearLayout llTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherInfo == null) {
        break missingId;
      }

      // The first of the two PileLayout lookups; the same type rule applies to pile_secondary just
      // after it.
      id = R.id.pile_main;
      PileLayout pileMain = ViewBindings.findChildViewById(rootView, id);
      if (pileMain == null) {
        break missingId;
      }

      id = R.id.pile_secondary;
      PileLayout pileSecondary = ViewBindings.findChildViewById(rootView, id);
      if (pileSecondary == null) {
        break missingId;
      }

      id = R.id.protocol_text;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      // The only child looked up as a RelativeLayout; a view of another class with this id would
      // fail the cast here.
      id = R.id.rl_secondary_teacher;
      RelativeLayout rlSecondaryTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondaryTeacher == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_class_text;
      TextView tvClassText = ViewBindings.findChildViewById(rootView, id);
      if (tvClassText == null) {
        break missingId;
      }

      id = R.id.tv_course_product_name;
      TextView tvCourseProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseProductName == null) {
        break missingId;
      }

      id = R.id.tv_main_teacher_names;
      TextView tvMainTeacherNames = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTeacherNames == null) {
        break missingId;
      }

      id = R.id.tv_next_class_info;
      TextView tvNextClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNextClassInfo == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_language_icon;
      TextView tvProductLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLanguageIcon == null) {
        break missingId;
      }

      id = R.id.tv_protocol_state;
      TextView tvProtocolState = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolState == null) {
        break missingId;
      }

      id = R.id.tv_protocol_title;
      TextView tvProtocolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolTitle == null) {
        break missingId;
      }

      id = R.id.tv_secondary_teacher_names;
      TextView tvSecondaryTeacherNames = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryTeacherNames == null) {
        break missingId;
      }

      id = R.id.tv_teaching;
      TextView tvTeaching = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaching == null) {
        break missingId;
      }

      id = R.id.tv_tutoring;
      TextView tvTutoring = ViewBindings.findChildViewById(rootView, id);
      if (tvTutoring == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The last lookup; passing it means every one of the 26 children was found.
      id = R.id.v_line_price;
      View vLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (vLinePrice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // instead of the missing-view exception.
      return new ItemStudyCourseProductBinding((LinearLayout) rootView, ivMainTeacherHead1,
          ivMainTeacherHead2, ivSecondaryTeacherHead1, ivSecondaryTeacherHead2, llClass,
          llProtocol, llTeacherInfo, pileMain, pileSecondary, protocolText, rlSecondaryTeacher,
          tvClass, tvClassText, tvCourseProductName, tvMainTeacherNames, tvNextClassInfo,
          tvProductDesc, tvProductLanguageIcon, tvProtocolState, tvProtocolTitle,
          tvSecondaryTeacherNames, tvTeaching, tvTutoring, vLine1, vLine2, vLinePrice);
    }
    // Maps the stored int id back to its resource name so the message names the absent view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
