/*
 * RecyclerView adapter that shows one row per downloaded course, with its name, chapter count and
 * total size, from a list the caller owns and fills.
 */
package com.cydeto.student.course.ui.download;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.cydeto.library.base.ViewBindingAdapter;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemDownloadCourseBinding;
import com.cydeto.student.course.model.product.RecordCourse;

import java.util.List;

public class CourseDownloadAdapter extends ViewBindingAdapter<ItemDownloadCourseBinding> {
    /**
     * Holds the caller's list by reference; the caller mutates it and calls notifyDataSetChanged
     * to redraw.
     */
    private final List<RecordCourse> courses;

    public CourseDownloadAdapter(List<RecordCourse> courses) {
        this.courses = courses;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ItemDownloadCourseBinding binding = ItemDownloadCourseBinding.inflate(from, parent, false);
        return new CourseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemDownloadCourseBinding> holder, int position) {
        RecordCourse course = courses.get(position);
        holder.binding.tvCourseName.setText(course.getName());
        int downloadChapterCount = course.getDownloadChapterCount();
        long downloadChapterSize = course.getDownloadChapterSize();
        // Joins the chapter count with the total size, formatted by byte2FitMemorySize to one
        // decimal place; for example 3 chapters totalling 1,572,864 bytes show 3 and 1.5MB.
        String content = String.format("已下载%d节课%s", downloadChapterCount, ConvertUtils.byte2FitMemorySize(downloadChapterSize, 1));
        holder.binding.tvDownloadInfo.setText(content);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /**
     * Thin holder that only passes the binding up to ViewBindingViewHolder.
     */
    static class CourseViewHolder extends ViewBindingViewHolder<ItemDownloadCourseBinding> {
        public CourseViewHolder(ItemDownloadCourseBinding binding) {
            super(binding);
        }
    }
}
