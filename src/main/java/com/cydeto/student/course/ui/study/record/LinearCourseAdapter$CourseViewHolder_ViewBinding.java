/*
 * Binds the seven views of one linear course row to the matching fields of a
 * LinearCourseAdapter.CourseViewHolder, and clears them again on unbind. The constructor fills the
 * holder from the inflated item view, so the holder's fields can be used only after it has run.
 * unbind must be called at most once per binding.
 */
package com.cydeto.student.course.ui.study.record;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

public class LinearCourseAdapter$CourseViewHolder_ViewBinding implements Unbinder {
  private LinearCourseAdapter.CourseViewHolder target;

  @UiThread
  public LinearCourseAdapter$CourseViewHolder_ViewBinding(LinearCourseAdapter.CourseViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. A missing
    // view or a wrong type throws, and the quoted field name goes into the message. A layout
    // change that drops or retypes one of these ids therefore fails when the row is created, not
    // later while it is being bound.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", SimpleDraweeView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_language_icon = Utils.findRequiredViewAsType(source, R.id.tv_language_icon, "field 'tv_language_icon'", TextView.class);
    target.iv_teacher_head = Utils.findRequiredViewAsType(source, R.id.iv_teacher_head, "field 'iv_teacher_head'", SimpleDraweeView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.tv_study_count = Utils.findRequiredViewAsType(source, R.id.tv_study_count, "field 'tv_study_count'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinearCourseAdapter.CourseViewHolder target = this.target;
    // target doubles as the "still bound" flag: it is nulled before the fields are cleared, so a
    // second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.tv_course_name = null;
    target.tv_language_icon = null;
    target.iv_teacher_head = null;
    target.tv_teacher_name = null;
    target.tv_study_count = null;
    target.tv_price = null;
  }
}
