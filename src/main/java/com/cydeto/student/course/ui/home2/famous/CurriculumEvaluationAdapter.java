/*
 * Lists course reviews, each row showing the reviewer's head image, nickname and text, and
 * setDataList replaces the whole list at once.
 */
package com.cydeto.student.course.ui.home2.famous;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemCurriculumEvaluationBinding;
import com.cydeto.student.course.model.home2.CurriculumEvaluation;

import java.util.ArrayList;
import java.util.List;

public class CurriculumEvaluationAdapter extends RecyclerView.Adapter<CurriculumEvaluationAdapter.CurriculumEvaluationHolder> {

    /**
     * Owned by the adapter and refilled in place on each setDataList call; callers' lists are
     * copied into it, not kept.
     */
    private final List<CurriculumEvaluation> dataList = new ArrayList<>();

    @NonNull
    @Override
    public CurriculumEvaluationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CurriculumEvaluationHolder(ItemCurriculumEvaluationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CurriculumEvaluationHolder holder, int position) {
        // Each bind reads the review at this position and fills all three views, so a recycled row
        // keeps nothing from its previous review.
        CurriculumEvaluation curriculumEvaluation = dataList.get(position);
        // The head image string is passed straight to the image view as its source.
        holder.binding.ivUserHead.setImageURI(curriculumEvaluation.getHeadImg());
        holder.binding.tvUserName.setText(curriculumEvaluation.getUserNick());
        holder.binding.tvContent.setText(curriculumEvaluation.getContent());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<CurriculumEvaluation> dataList) {
        // Clearing first and then mapping null to an empty list means a null argument leaves no
        // rows, and the full redraw follows.
        this.dataList.clear();
        if (dataList == null)
            dataList = new ArrayList<>();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    static class CurriculumEvaluationHolder extends ViewBindingViewHolder<ItemCurriculumEvaluationBinding> {
        public CurriculumEvaluationHolder(ItemCurriculumEvaluationBinding binding) {
            super(binding);
        }
    }
}
