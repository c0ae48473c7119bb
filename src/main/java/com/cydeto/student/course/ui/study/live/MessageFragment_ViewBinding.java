/*
 * Fills a MessageFragment's message list and hint text fields from the view passed in, and nulls
 * both again on unbind. Construction and unbind pair up one to one; calling unbind twice throws
 * because the first call drops the target reference.
 */
package com.cydeto.student.course.ui.study.live;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

public class MessageFragment_ViewBinding implements Unbinder {

    private MessageFragment target;

    /**
     * 创建视图绑定
     *
     * @param target 目标对象
     * @param source 绑定View
     */
    public MessageFragment_ViewBinding(MessageFragment target, View source) {
        this.target = target;
        // A missing R.id.rv_message or R.id.tv_hint, or a view of another class, makes ButterKnife
        // throw with the quoted field name rather than leave the field null.
        target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    }

    /**
     * {@inheritDoc}
     *
     * @throws IllegalStateException if this method is invoked more than once.
     */
    @Override
    public void unbind() {
        MessageFragment target = this.target;
        // Null here only after an earlier unbind, so the repeated call is rejected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rv_message = null;
        target.tv_hint = null;
    }
}
