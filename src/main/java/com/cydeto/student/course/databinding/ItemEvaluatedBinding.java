/*
 * Binds the evaluated item layout, a LinearLayout root holding thirteen bound views: a FlowLayout,
 * two SimpleDraweeViews, a MaterialRatingBar, eight TextViews and a View under v_line_1. Inflation
 * and binding form one path: inflate creates the tree, optionally attaches it, and bind looks up
 * each child by id. The binding exists only if all thirteen lookups succeed, so callers can use
 * every public field without null checks. On the first failed lookup bind throws a
 * NullPointerException naming that id, and the later ids are never checked.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nex3z.flowlayout.FlowLayout;
import com.cydeto.student.course.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ItemEvaluatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.flow_ratting; a view of a different class under that id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FlowLayout flowRatting;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final SimpleDraweeView ivMainTeacherHead1;

  /**
   * Bound from R.id.ratingBar, the one camel-case id here; renaming the id in the layout means
   * changing the lookup in bind too.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseProductName;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvMainTeacherNames;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductLanguageIcon;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvRatingText;

  @NonNull
  public final View vLine1;

  /**
   * Argument order follows the lookup order in bind; since several parameters share the TextView
   * type, swapping two of them would still compile but fill the wrong fields.
   */
  private ItemEvaluatedBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowRatting,
      @NonNull SimpleDraweeView ivHead, @NonNull SimpleDraweeView ivMainTeacherHead1,
      @NonNull MaterialRatingBar ratingBar, @NonNull TextView tvContent,
      @NonNull TextView tvCourseProductName, @NonNull TextView tvCourseTime,
      @NonNull TextView tvMainTeacherNames, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductLanguageIcon, @NonNull TextView tvPublishDate,
      @NonNull TextView tvRatingText, @NonNull View vLine1) {
    this.rootView = rootView;
    this.flowRatting = flowRatting;
    this.ivHead = ivHead;
    this.ivMainTeacherHead1 = ivMainTeacherHead1;
    this.ratingBar = ratingBar;
    this.tvContent = tvContent;
    this.tvCourseProductName = tvCourseProductName;
    this.tvCourseTime = tvCourseTime;
    this.tvMainTeacherNames = tvMainTeacherNames;
    this.tvProductDesc = tvProductDesc;
    this.tvProductLanguageIcon = tvProductLanguageIcon;
    this.tvPublishDate = tvPublishDate;
    this.tvRatingText = tvRatingText;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluatedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching waits for the check below, where a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_evaluated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Thirteen lookups run in field order, flow_ratting first and v_line_1 last; a layout missing
    // only v_line_1 still runs twelve successful lookups before failing.
    missingId: {
      id = R.id.flow_ratting;
      FlowLayout flowRatting = ViewBindings.findChildViewById(rootView, id);
      if (flowRatting == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_main_teacher_head_1;
      SimpleDraweeView ivMainTeacherHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTeacherHead1 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_course_product_name;
      TextView tvCourseProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseProductName == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_main_teacher_names;
      TextView tvMainTeacherNames = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTeacherNames == null) {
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

      id = R.id.tv_publish_date;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tv_rating_text;
      TextView tvRatingText = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingText == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the thirteen views are passed in the constructor's
      // parameter order.
      return new ItemEvaluatedBinding((LinearLayout) rootView, flowRatting, ivHead,
          ivMainTeacherHead1, ratingBar, tvContent, tvCourseProductName, tvCourseTime,
          tvMainTeacherNames, tvProductDesc, tvProductLanguageIcon, tvPublishDate, tvRatingText,
          vLine1);
    }
    // For example, if tv_course_time is the first missing view, id is R.id.tv_course_time here and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
