/*
 * Recycler adapter for a conversation list. It inflates one conversation row per holder but binds
 * no data and reports zero items, so a list that uses it stays empty. The holder only wraps the
 * inflated binding for the base holder type.
 */
package com.cydeto.student.course.ui.im;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemConversationBinding;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ConversationViewHolder> {

    @NonNull
    @Override
    public ConversationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConversationViewHolder(ItemConversationBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With a count of 0 the list never calls onCreateViewHolder or onBindViewHolder.
        return 0;
    }

    static class ConversationViewHolder extends ViewBindingViewHolder<ItemConversationBinding> {

        public ConversationViewHolder(ItemConversationBinding binding) {
            super(binding);
        }
    }
}
