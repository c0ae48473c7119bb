/*
 * Shows a row of labels with single selection, kept in the Label objects themselves through
 * isSelect and setSelect. Tapping an unselected label clears the flag on every label, sets it on
 * the tapped one and redraws the whole list, so backgrounds switch between the orange and the
 * f7f3ee shapes. The optional OnClickListener is told of every tap, including taps on the label
 * already selected. getSelected lets the caller read the current choice.
 */
package com.cydeto.student.course.ui.home.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ItemRecordCourseLabelBinding;
import com.cydeto.student.course.model.study.Label;

import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LabelViewHolder> {
    private final List<Label> labels;
    private OnClickListener onClickListener;

    public LabelAdapter(List<Label> labels) {
        this.labels = labels;
    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRecordCourseLabelBinding binding = ItemRecordCourseLabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LabelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, int position) {
        holder.binding.tvLabel.setText(this.labels.get(position).getName());

        Label label = this.labels.get(position);
        if (label.isSelect()) {
            holder.binding.tvLabel.setBackgroundResource(R.drawable.shape_orange_radius_7_n);
        } else {
            holder.binding.tvLabel.setBackgroundResource(R.drawable.shape_f7f3ee_radius_7_n);
        }

        // Taps on the selected label skip the reset and the redraw but still reach the listener.
        holder.binding.tvLabel.setOnClickListener(view -> {
            if (!label.isSelect()) {
                for (Label item : labels) {
                    item.setSelect(false);
                }
                label.setSelect(true);
                // A full redraw is needed because the previously selected row, wherever it sits,
                // must also change its background.
                notifyDataSetChanged();
            }

            if (LabelAdapter.this.onClickListener != null) {
                // position is the one captured at bind time.
                LabelAdapter.this.onClickListener.onClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.labels.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Returns the first label with the flag set, or null when none is selected, for example before
     * any tap if no label came in preselected.
     */
    public Label getSelected() {
        for (Label label : labels) {
            if (label.isSelect()) {
                return label;
            }
        }
        return null;
    }

    static class LabelViewHolder extends ViewBindingViewHolder<ItemRecordCourseLabelBinding> {
        public LabelViewHolder(ItemRecordCourseLabelBinding binding) {
            super(binding);
        }
    }

    public interface OnClickListener {
        void onClick(View view, int position);
    }
}
