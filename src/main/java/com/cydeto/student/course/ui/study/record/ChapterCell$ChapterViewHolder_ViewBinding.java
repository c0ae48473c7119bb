/*
 * Fills a ChapterCell.ChapterViewHolder's sort, name and info text views from a chapter row view.
 * ChapterViewHolder's constructor reaches this through ButterKnife.bind; unbind reverses it once
 * by nulling the three fields and the target.
 */
package com.cydeto.student.course.ui.study.record;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

public class ChapterCell$ChapterViewHolder_ViewBinding implements Unbinder {

    private ChapterCell.ChapterViewHolder target;

    /**
     * 创建视图绑定
     *
     * @param target 目标对象
     * @param source 绑定View
     */
    public ChapterCell$ChapterViewHolder_ViewBinding(ChapterCell.ChapterViewHolder target, View source) {
        this.target = target;
        // All three ids must exist under source as TextViews; a missing or mistyped view throws
        // with the quoted field name instead of leaving a null field.
        target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
        target.tv_chapter_name = Utils.findRequiredViewAsType(source, R.id.tv_chapter_name, "field 'tv_chapter_name'", TextView.class);
        target.tv_chapter_info = Utils.findRequiredViewAsType(source, R.id.tv_chapter_info, "field 'tv_chapter_info'", TextView.class);
    }

    /**
     * {@inheritDoc}
     *
     * @throws IllegalStateException if this method is invoked more than once.
     */
    @Override
    public void unbind() {
        ChapterCell.ChapterViewHolder target = this.target;
        // After the first unbind target is null, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_sort = null;
        target.tv_chapter_name = null;
        target.tv_chapter_info = null;
    }
}
