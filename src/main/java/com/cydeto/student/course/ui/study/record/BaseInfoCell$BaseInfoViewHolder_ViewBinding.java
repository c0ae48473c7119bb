/*
 * Fills the four text views of a BaseInfoCell.BaseInfoViewHolder from its row view.
 * BaseInfoViewHolder's constructor triggers this through ButterKnife.bind, which finds this class
 * for the holder. Unbind nulls the same four fields and may run once.
 */
package com.cydeto.student.course.ui.study.record;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

public class BaseInfoCell$BaseInfoViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose TextView fields are set here; it is nulled on unbind to mark the binding as
     * spent.
     */
    private BaseInfoCell.BaseInfoViewHolder target;

    /**
     * 创建视图绑定
     *
     * @param target 目标对象
     * @param source 绑定View
     */
    public BaseInfoCell$BaseInfoViewHolder_ViewBinding(BaseInfoCell.BaseInfoViewHolder target, View source) {
        this.target = target;
        // Each lookup requires the id to exist under source as a TextView; otherwise ButterKnife
        // throws with the quoted field name, so the row layout must contain all four ids.
        target.tv_product_language_icon = Utils.findRequiredViewAsType(source, R.id.tv_product_language_icon, "field 'tv_product_language_icon'", TextView.class);
        target.tv_course_product_name = Utils.findRequiredViewAsType(source, R.id.tv_course_product_name, "field 'tv_course_product_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_apply_count = Utils.findRequiredViewAsType(source, R.id.tv_apply_count, "field 'tv_apply_count'", TextView.class);
    }

    /**
     * {@inheritDoc}
     *
     * @throws IllegalStateException if this method is invoked more than once.
     */
    @Override
    public void unbind() {
        BaseInfoCell.BaseInfoViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeat call to unbind fail the null check above.
        this.target = null;
        target.tv_product_language_icon = null;
        target.tv_course_product_name = null;
        target.tv_price = null;
        target.tv_apply_count = null;
    }
}
