/*
 * Shows selectable labels, at most one of which is set by a click: tapping an unselected label
 * clears the selection flag on every label, marks the tapped one and rebinds all rows to repaint
 * the backgrounds. The selection lives in the Label objects themselves, so getSelected and any
 * code sharing the list see it. An optional listener is told of every tap, including taps on the
 * label already selected.
 */
package com.cydeto.student.course.ui.study.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydeto.student.course.R;
import com.cydeto.student.course.model.study.Label;

import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LabelViewHolder> {

    private final List<Label> labels;
    /**
     * Optional; while null, taps only change the selection.
     */
    private OnClickListener onClickListener;

    public LabelAdapter(List<Label> labels) {
        this.labels = labels;
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_course_label, parent, false));
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, int position) {
        holder.tv_label.setText(labels.get(position).getName());
        // The label object is captured by the click lambda below, so the handler acts on this
        // row's label.
        Label label = labels.get(position);
        // Selected labels get the orange background, all others the light one, so every bind
        // repaints from the stored flag.
        if (label.isSelect()) {
            holder.tv_label.setBackgroundResource(R.drawable.shape_orange_radius_7_n);
        } else {
            holder.tv_label.setBackgroundResource(R.drawable.shape_f7f3ee_radius_7_n);
        }
        holder.tv_label.setOnClickListener(v -> {
            // A tap on the already selected label skips the reset and rebind, so the selection
            // cannot be cleared by tapping it again.
            if (!label.isSelect()) {
                for (Label l : labels) {
                    l.setSelect(false);
                }
                label.setSelect(true);
                // Rebinding every row is needed because the previously selected row elsewhere in
                // the list must drop its highlight.
                LabelAdapter.this.notifyDataSetChanged();
            }
            // Called after the selection update, so the listener can read the new choice through
            // getSelected; position is the one captured at bind time.
            if (null != onClickListener) {
                onClickListener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    public interface OnClickListener {
        void onClick(View view, int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Returns the first label whose flag is set, or null when none is selected, for example before
     * any tap on a list with no preset selection.
     */
    public Label getSelected() {
        for (Label label : labels) {
            if (label.isSelect()) return label;
        }
        return null;
    }

    static class LabelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_label)
        TextView tv_label;

        public LabelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
