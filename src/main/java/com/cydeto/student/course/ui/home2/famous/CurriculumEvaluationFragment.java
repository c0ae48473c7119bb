/*
 * Review page that wraps the review list and switches between the list and an empty placeholder,
 * depending on whether any reviews arrived. setDataList acts only once initView has created the
 * adapter, because it needs both the adapter and the bound views.
 */
package com.cydeto.student.course.ui.home2.famous;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.databinding.FragmentCurriculumEvaluationBinding;
import com.cydeto.student.course.model.home2.CurriculumEvaluation;

import java.util.List;

public class CurriculumEvaluationFragment extends ViewBindingFragment<FragmentCurriculumEvaluationBinding> {

    /**
     * Null until initView; the check in setDataList also keeps binding from being touched before
     * the views exist.
     */
    private CurriculumEvaluationAdapter evaluationAdapter = null;


    public static CurriculumEvaluationFragment getInstance() {
        Bundle args = new Bundle();
        CurriculumEvaluationFragment fragment = new CurriculumEvaluationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        binding.rvEvaluation.setLayoutManager(new LinearLayoutManager(requireContext()));
        evaluationAdapter = new CurriculumEvaluationAdapter();
        binding.rvEvaluation.setAdapter(evaluationAdapter);
    }

    @Override
    protected void initData() {

    }


    public void setDataList(List<CurriculumEvaluation> dataList) {
        if (evaluationAdapter != null) {
            evaluationAdapter.setDataList(dataList);
            // isNotEmpty is false for both null and empty lists, so either case hides the list and
            // shows the empty placeholder.
            if (CollectionUtils.isNotEmpty(dataList)){
                binding.rvEvaluation.setVisibility(View.VISIBLE);
                binding.flEmpty.setVisibility(View.GONE);
            }else {
                binding.rvEvaluation.setVisibility(View.GONE);
                binding.flEmpty.setVisibility(View.VISIBLE);
            }
        }
    }
}
