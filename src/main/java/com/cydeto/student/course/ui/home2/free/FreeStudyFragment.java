/*
 * Fragment that shows a three-column grid of free course catalogues passed in at creation.
 * newInstance stores the list as a serializable argument. initView then copies it into the list
 * the adapter already wraps and attaches the adapter afterwards, so no change notification is
 * needed.
 */
package com.cydeto.student.course.ui.home2.free;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.databinding.FragmentFreeStudyBinding;
import com.cydeto.student.course.model.home2.free.SimpleFreeCourseCatalog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FreeStudyFragment extends ViewBindingFragment<FragmentFreeStudyBinding> {

    private final List<SimpleFreeCourseCatalog> freeCourseCatalogList = new ArrayList<>();
    private final FreeCourseCatalogAdapter freeCourseCatalogAdapter = new FreeCourseCatalogAdapter(freeCourseCatalogList);

    public static FreeStudyFragment newInstance(List<SimpleFreeCourseCatalog> freeCourseCatalogList) {

        FreeStudyFragment fragment = new FreeStudyFragment();
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be Serializable, such as an ArrayList, or it
        // fails here.
        bundle.putSerializable("dataList", (Serializable) freeCourseCatalogList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            List<SimpleFreeCourseCatalog> list = (List<SimpleFreeCourseCatalog>) getArguments().getSerializable("dataList");
            if (list != null) {
                // Cleared first so that running initView again does not duplicate the catalogues.
                freeCourseCatalogList.clear();
                freeCourseCatalogList.addAll(list);
            }
        }

        binding.rvFreeStudy.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // Spacing of 15dp between cells, with the column count matching the layout manager's 3.
        binding.rvFreeStudy.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(15), false));
        binding.rvFreeStudy.setAdapter(freeCourseCatalogAdapter);
    }

    @Override
    protected void initData() {
    }
}
