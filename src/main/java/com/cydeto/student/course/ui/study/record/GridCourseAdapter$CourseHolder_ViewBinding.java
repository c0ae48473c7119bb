/*
 * Fills a GridCourseAdapter.CourseHolder's eight view fields from a course grid item: two
 * SimpleDraweeView images, a teacher info RelativeLayout, and five TextViews. CourseHolder's
 * constructor runs this through ButterKnife.bind. Unbind nulls every one of these fields and may
 * run once per binding.
 */
package com.cydeto.student.course.ui.study.record;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

public class GridCourseAdapter$CourseHolder_ViewBinding implements Unbinder {

    private GridCourseAdapter.CourseHolder target;

    /**
     * 创建视图绑定
     *
     * @param target 目标对象
     * @param source 绑定View
     */
    public GridCourseAdapter$CourseHolder_ViewBinding(GridCourseAdapter.CourseHolder target, View source) {
        this.target = target;
        // Each lookup both finds the id under source and casts it to the stated class; a missing
        // view or a wrong class throws with the quoted field name, so item_record_course_grid must
        // contain all eight ids with these types.
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", SimpleDraweeView.class);
        target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
        target.tv_language_icon = Utils.findRequiredViewAsType(source, R.id.tv_language_icon, "field 'tv_language_icon'", TextView.class);
        // rl_teacher_info is required here even though onBindViewHolder in GridCourseAdapter does
        // not touch it.
        target.rl_teacher_info = Utils.findRequiredViewAsType(source, R.id.rl_teacher_info, "field 'rl_teacher_info'", RelativeLayout.class);
        target.iv_teacher_head = Utils.findRequiredViewAsType(source, R.id.iv_teacher_head, "field 'iv_teacher_head'", SimpleDraweeView.class);
        target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
        target.tv_study_count = Utils.findRequiredViewAsType(source, R.id.tv_study_count, "field 'tv_study_count'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    }

    /**
     * {@inheritDoc}
     *
     * @throws IllegalStateException if this method is invoked more than once.
     */
    @Override
    public void unbind() {
        GridCourseAdapter.CourseHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeated unbind fail the null check.
        this.target = null;
        target.iv_cover = null;
        target.tv_course_name = null;
        target.tv_language_icon = null;
        target.rl_teacher_info = null;
        target.iv_teacher_head = null;
        target.tv_teacher_name = null;
        target.tv_study_count = null;
        target.tv_price = null;
    }
}
