/*
 * Binds the item_record_course_grid layout, whose root is a CardView, to typed fields for a cover
 * image and a teacher avatar (both SimpleDraweeView), a teacher-info RelativeLayout, five
 * TextViews and a plain View named vLine. The two inflate overloads create the view tree and hand
 * it to bind, and bind can also be called directly on a root inflated elsewhere. bind looks up all
 * nine children in a fixed order and returns an instance only when each one exists; otherwise it
 * throws NullPointerException naming the first absent id. The fields are final, so a binding keeps
 * pointing at the same views for its whole life.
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

public final class ItemRecordCourseGridBinding implements ViewBinding {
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
  public final View vLine;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; the argument order must
   * match the call there, since several neighbouring parameters share the TextView type.
   */
  private ItemRecordCourseGridBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull SimpleDraweeView ivTeacherHead,
      @NonNull RelativeLayout rlTeacherInfo, @NonNull TextView tvCourseName,
      @NonNull TextView tvLanguageIcon, @NonNull TextView tvPrice, @NonNull TextView tvStudyCount,
      @NonNull TextView tvTeacherName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivTeacherHead = ivTeacherHead;
    this.rlTeacherInfo = rlTeacherInfo;
    this.tvCourseName = tvCourseName;
    this.tvLanguageIcon = tvLanguageIcon;
    this.tvPrice = tvPrice;
    this.tvStudyCount = tvStudyCount;
    this.tvTeacherName = tvTeacherName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordCourseGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordCourseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_record_course_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordCourseGridBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all failed lookups; at a break, id holds the id
    // that was tried last, which is the missing one.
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast requires the root to be a
      // CardView.
      return new ItemRecordCourseGridBinding((CardView) rootView, ivCover, ivTeacherHead,
          rlTeacherInfo, tvCourseName, tvLanguageIcon, tvPrice, tvStudyCount, tvTeacherName, vLine);
    }
    // getResourceName yields the full resource name, so the message is the fixed prefix followed
    // by that name, for example the tv_price entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
