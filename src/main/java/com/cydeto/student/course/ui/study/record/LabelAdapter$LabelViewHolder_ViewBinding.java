/*
 * Fills a LabelAdapter.LabelViewHolder's single tv_label field from a label item view, and nulls
 * it again on unbind. LabelViewHolder's constructor triggers the binding; unbind may run only
 * once.
 */
package com.cydeto.student.course.ui.study.record;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

public class LabelAdapter$LabelViewHolder_ViewBinding implements Unbinder {

    private LabelAdapter.LabelViewHolder target;

    /**
     * 创建视图绑定
     *
     * @param target 目标对象
     * @param source 绑定View
     */
    public LabelAdapter$LabelViewHolder_ViewBinding(LabelAdapter.LabelViewHolder target, View source) {
        this.target = target;
        // tv_label must exist under source as a TextView, or ButterKnife throws naming the field.
        target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    }

    /**
     * {@inheritDoc}
     *
     * @throws IllegalStateException if this method is invoked more than once.
     */
    @Override
    public void unbind() {
        LabelAdapter.LabelViewHolder target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_label = null;
    }
}
