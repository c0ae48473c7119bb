/*
 * Abstract RecyclerView adapter whose holders are ViewBindingViewHolder instances for VB.
 */
package com.cydeto.library.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class ViewBindingAdapter<VB extends ViewBinding> extends RecyclerView.Adapter<ViewBindingViewHolder<VB>> {
}
