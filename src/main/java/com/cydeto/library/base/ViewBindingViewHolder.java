/*
 * Holder that keeps a ViewBinding and uses its root view as the item view, so adapters reach child
 * views through binding.
 */
package com.cydeto.library.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class ViewBindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public VB binding;

    public ViewBindingViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
