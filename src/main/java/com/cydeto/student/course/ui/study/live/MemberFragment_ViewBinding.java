/*
 * Fills a MemberFragment's member list and hint text fields from its inflated layout. The
 * constructor sets both fields in one pass, and unbind nulls them so the fragment holds no view
 * references once its view is gone; unbind may run only once per binding.
 */
package com.cydeto.student.course.ui.study.live;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

public class MemberFragment_ViewBinding implements Unbinder {

    private MemberFragment target;

    /**
     * 创建视图绑定
     *
     * @param target 目标对象
     * @param source 绑定View
     */
    public MemberFragment_ViewBinding(MemberFragment target, View source) {
        this.target = target;
        // Both lookups are required: if either id is absent under source, or has the wrong widget
        // type, construction stops with an error naming the field.
        target.rv_member = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rv_member'", RecyclerView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    }

    /**
     * {@inheritDoc}
     *
     * @throws IllegalStateException if this method is invoked more than once.
     */
    @Override
    public void unbind() {
        MemberFragment target = this.target;
        // Guards against a second unbind, since target is cleared below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields so that any later unbind call hits the guard above.
        this.target = null;
        target.rv_member = null;
        target.tv_hint = null;
    }
}
