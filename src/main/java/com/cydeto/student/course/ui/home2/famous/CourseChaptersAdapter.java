/*
 * Shows a course's lessons as rows, each with a numbered title and a duration in minutes.
 * setDataList replaces the whole list at once, and getDataList reads back the live list that the
 * rows are bound from.
 */
package com.cydeto.student.course.ui.home2.famous;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemCourseChaptersBinding;
import com.cydeto.student.course.model.home2.CourseLesson;

import java.util.ArrayList;
import java.util.List;

public class CourseChaptersAdapter extends RecyclerView.Adapter<CourseChaptersAdapter.CourseChaptersHolder> {

    /**
     * The adapter owns this list and only ever clears and refills it in place, so any reference
     * handed out by getDataList stays the one the rows use.
     */
    private final List<CourseLesson> dataList = new ArrayList<>();

    @NonNull
    @Override
    public CourseChaptersHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseChaptersHolder(ItemCourseChaptersBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseChaptersHolder holder, int position) {
        CourseLesson courseLesson=dataList.get(position);
        // Sort 3 and name "Intro" give "3.Intro"; %d needs getSort to return an integral type, or
        // String.format throws.
        String name=String.format("%d.%s",courseLesson.getSort(),courseLesson.getName());
        holder.binding.tvName.setText(name);

        // A period of 45 shows as "45min".
        String duration=courseLesson.getPeriod()+"min";
        holder.binding.tvDuration.setText(duration);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<CourseLesson> getDataList() {
        return dataList;
    }

    public void setDataList(List<CourseLesson> dataList) {
        // A null argument counts as an empty list, so the rows disappear instead of failing; the
        // full redraw follows because no per-item change is tracked.
        this.dataList.clear();
        if (dataList==null)
            dataList=new ArrayList<>();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    static class CourseChaptersHolder extends ViewBindingViewHolder<ItemCourseChaptersBinding>{
        public CourseChaptersHolder(ItemCourseChaptersBinding binding) {
            super(binding);
        }
    }
}
