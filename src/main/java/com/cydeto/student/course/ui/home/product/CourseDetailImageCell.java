/*
 * Vlayout cell that shows the course's detail images one per row, stacked by a linear helper. The
 * image URL for each position is read from pageData.courseDetailImages at bind time.
 */
package com.cydeto.student.course.ui.home.product;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutProductDetailImageCellBinding;
import com.cydeto.student.course.model.course.LiveCoursePageData;

public class CourseDetailImageCell extends DelegateAdapter.Adapter<CourseDetailImageCell.CourseDetailImageViewHolder> {


    /**
     * Shared page data; this cell only reads courseDetailImages and holds no copy, so the list's
     * owner must notify after changing it.
     */
    private final LiveCoursePageData pageData;

    public CourseDetailImageCell(LiveCoursePageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public CourseDetailImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseDetailImageViewHolder(LayoutProductDetailImageCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseDetailImageViewHolder holder, int position) {
        // Position n shows the n-th URL of the list, so the images keep the order of
        // courseDetailImages.
        holder.binding.ivImage.setImageURI(pageData.courseDetailImages.get(position));
    }

    @Override
    public int getItemCount() {
        // Zero images give zero rows, and the section then takes no space on the page.
        return pageData.courseDetailImages.size();
    }

    static class CourseDetailImageViewHolder extends ViewBindingViewHolder<LayoutProductDetailImageCellBinding> {

        public CourseDetailImageViewHolder(LayoutProductDetailImageCellBinding binding) {
            super(binding);
        }
    }
}
