/*
 * Binds the evaluation publishing form into fields of the activity. The views are the toolbar,
 * back icon and submit text, the course name and description, a teacher avatar and name, a rating
 * bar, the rating text input and an input counter. Each of the ten lookups runs by id under one
 * root and throws if the view is absent or of another type, and unbind nulls every field and works
 * only once.
 */
package com.cydeto.student.course.ui.me.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class PublishEvaluateActivity_ViewBinding implements Unbinder {
  private PublishEvaluateActivity target;

  public PublishEvaluateActivity_ViewBinding(PublishEvaluateActivity target) {
    // Uses the window's decor view, so call it after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public PublishEvaluateActivity_ViewBinding(PublishEvaluateActivity target, View source) {
    this.target = target;

    target.rl_toolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolBar, "field 'rl_toolBar'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.tv_course_product_name = Utils.findRequiredViewAsType(source, R.id.tv_course_product_name, "field 'tv_course_product_name'", TextView.class);
    target.tv_course_desc = Utils.findRequiredViewAsType(source, R.id.tv_course_desc, "field 'tv_course_desc'", TextView.class);
    // The avatar is a Fresco SimpleDraweeView, and the typed lookup rejects a plain ImageView
    // under this id.
    target.iv_teacher_head = Utils.findRequiredViewAsType(source, R.id.iv_teacher_head, "field 'iv_teacher_head'", SimpleDraweeView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    // The rating bar comes from the MaterialRatingBar library and is cast-checked the same way.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MaterialRatingBar.class);
    target.et_ratting_content = Utils.findRequiredViewAsType(source, R.id.et_ratting_content, "field 'et_ratting_content'", EditText.class);
    target.tv_input_count = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'tv_input_count'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishEvaluateActivity target = this.target;
    // Throws when an earlier unbind has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_toolBar = null;
    target.iv_back = null;
    target.tv_submit = null;
    target.tv_course_product_name = null;
    target.tv_course_desc = null;
    target.iv_teacher_head = null;
    target.tv_teacher_name = null;
    target.ratingBar = null;
    target.et_ratting_content = null;
    target.tv_input_count = null;
  }
}
