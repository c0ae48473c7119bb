/*
 * Binds the five views of a teacher info row into the row holder's fields and clears them on
 * unbind. Each view is found by id and cast to its field's type: a drawee for the head image, text
 * views for the name, ranking and description, and an image view for the arrow. A missing or
 * mistyped view fails as soon as the binding is made, and unbind nulls every field and can run
 * only once.
 */
package com.cydeto.student.course.ui.study.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

public class TeacherBaseInfoCell$TeacherInfoViewHolder_ViewBinding implements Unbinder {
    private TeacherBaseInfoCell.TeacherInfoViewHolder target;

    @UiThread
    public TeacherBaseInfoCell$TeacherInfoViewHolder_ViewBinding(TeacherBaseInfoCell.TeacherInfoViewHolder target, View source) {
        this.target = target;

        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", SimpleDraweeView.class);
        target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
        target.tv_ranking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tv_ranking'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherBaseInfoCell.TeacherInfoViewHolder target = this.target;
        // A null target here means an earlier unbind has already cleared this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_head = null;
        target.tv_teacher_name = null;
        target.tv_ranking = null;
        target.tv_desc = null;
        target.iv_arrow = null;
    }
}
