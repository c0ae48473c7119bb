/*
 * Fills an AudioCallFragment's rv_audio field with the RecyclerView found under the given root
 * view, and nulls that field again when unbind is called.
 */
package com.cydeto.student.course.ui.study.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

public class AudioCallFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose field this binding fills; set to null by unbind, which marks the binding as
     * spent.
     */
    private AudioCallFragment target;

    /**
     * 创建视图绑定
     *
     * @param target 目标对象
     * @param source 绑定View
     */
    public AudioCallFragment_ViewBinding(AudioCallFragment target, View source) {
        this.target = target;
        // Finds R.id.rv_audio under source and casts it to RecyclerView; the quoted field name
        // appears in the IllegalStateException ButterKnife raises if that view is missing or of
        // another type.
        target.rv_audio = Utils.findRequiredViewAsType(source, R.id.rv_audio, "field 'rv_audio'", RecyclerView.class);
    }

    /**
     * {@inheritDoc}
     *
     * @throws IllegalStateException if this method is invoked more than once.
     */
    @Override
    public void unbind() {
        AudioCallFragment target = this.target;
        // A null target means unbind already ran, so a second call fails loudly.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rv_audio = null;
    }
}
