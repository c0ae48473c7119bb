/*
 * Page holding the image list of a course's details; its owner pushes URLs through setDataList,
 * which reaches the adapter only after initView has built it.
 */
package com.cydeto.student.course.ui.home2.famous;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.databinding.FragmentCourseDetailsBinding;

import java.util.List;

public class CourseDetailsFragment extends ViewBindingFragment<FragmentCourseDetailsBinding> {

    /**
     * Stays null until initView runs, which is why setDataList checks it and drops any data sent
     * before then.
     */
    private CourseDetailsAdapter courseDetailsAdapter=null;


    public static CourseDetailsFragment getInstance(){
        Bundle args = new Bundle();
        CourseDetailsFragment fragment = new CourseDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Images stack vertically, one per row.
        binding.rvCourseDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        courseDetailsAdapter=new CourseDetailsAdapter();
        binding.rvCourseDetail.setAdapter(courseDetailsAdapter);
    }

    @Override
    protected void initData() {

    }


    public void setDataList(List<String> dataList){
        if (courseDetailsAdapter!=null){
            courseDetailsAdapter.setDataList(dataList);
        }
    }
}
