/*
 * Binds item_live_course, a LinearLayout row showing a course with a teacher head image, a
 * PileLayout, several text labels and two divider views. Callers inflate or bind once and then
 * read the eleven public fields directly. The fields are final, so each binding stays tied to the
 * one view tree it was made from. bind requires every listed child to exist and reports only the
 * first one that is missing.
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
import com.cydeto.student.course.R;
import com.cydeto.student.course.view.PileLayout;

public final class ItemLiveCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivMainTeacherHead1;

  @NonNull
  public final PileLayout pileMain;

  @NonNull
  public final TextView tvCourseProductName;

  @NonNull
  public final TextView tvGoLiveRoom;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvMainTeacherNames;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductLanguageIcon;

  /**
   * vLine1 and vLine2 are typed as plain View, so bind places no type requirement on them beyond
   * being found.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private ItemLiveCourseBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivMainTeacherHead1, @NonNull PileLayout pileMain,
      @NonNull TextView tvCourseProductName, @NonNull TextView tvGoLiveRoom,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvLiveTime,
      @NonNull TextView tvMainTeacherNames, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductLanguageIcon, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivMainTeacherHead1 = ivMainTeacherHead1;
    this.pileMain = pileMain;
    this.tvCourseProductName = tvCourseProductName;
    this.tvGoLiveRoom = tvGoLiveRoom;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveTime = tvLiveTime;
    this.tvMainTeacherNames = tvMainTeacherNames;
    this.tvProductDesc = tvProductDesc;
    this.tvProductLanguageIcon = tvProductLanguageIcon;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ItemLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching is done by addView, so the value
    // inflated here is always the row's own root, which bind expects. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseBinding bind(@NonNull View rootView) {
    // Each lookup first writes its id into id, so when a check breaks out of the labeled block, id
    // names the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the search, so later views are
      // neither checked nor reported.
      id = R.id.iv_main_teacher_head_1;
      SimpleDraweeView ivMainTeacherHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTeacherHead1 == null) {
        break missingId;
      }

      id = R.id.pile_main;
      PileLayout pileMain = ViewBindings.findChildViewById(rootView, id);
      if (pileMain == null) {
        break missingId;
      }

      id = R.id.tv_course_product_name;
      TextView tvCourseProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseProductName == null) {
        break missingId;
      }

      id = R.id.tv_go_live_room;
      TextView tvGoLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveRoom == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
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

      // The cast assumes the layout's root is a LinearLayout. A different root type throws
      // ClassCastException here, after all eleven children were found.
      return new ItemLiveCourseBinding((LinearLayout) rootView, ivMainTeacherHead1, pileMain,
          tvCourseProductName, tvGoLiveRoom, tvLiveStatus, tvLiveTime, tvMainTeacherNames,
          tvProductDesc, tvProductLanguageIcon, vLine1, vLine2);
    }
    // Example: with tv_live_time absent, the sixth lookup returns null, id is R.id.tv_live_time,
    // and the exception message ends with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
