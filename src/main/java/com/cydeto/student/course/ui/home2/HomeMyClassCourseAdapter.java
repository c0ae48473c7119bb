/*
 * Shows the user's classes as horizontal cards, binding each card's name, next lesson, teacher
 * name and teacher avatar from the list the fragment owns. Tapping any card sends message 1001,
 * the same one sent by the fragment's class header.
 */
package com.cydeto.student.course.ui.home2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.library.base.ViewBindingAdapter;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemMyClassCourseBinding;
import com.cydeto.student.course.model.home2.Classes;

import java.util.List;

public class HomeMyClassCourseAdapter extends ViewBindingAdapter<ItemMyClassCourseBinding> {

    /**
     * The fragment's list, not a copy; the fragment refills it and calls notifyDataSetChanged, and
     * getItemCount reads its current size.
     */
    private List<Classes> classes;

    public HomeMyClassCourseAdapter(List<Classes> classes) {
        this.classes = classes;
    }

    @NonNull
    @Override
    public ViewBindingViewHolder<ItemMyClassCourseBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyClassCourseViewHolder(ItemMyClassCourseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemMyClassCourseBinding> holder, int position) {
        Classes classes = this.classes.get(position);
        holder.binding.tvName.setText(classes.getName());
        holder.binding.tvContent.setText(classes.getNextLesson());
        holder.binding.tvTeacherName.setText(classes.getTeacherName());
        holder.binding.ivHead.setImageURI(classes.getTeacherHeadImg());
        // Each card sends the same message regardless of which class it shows.
        holder.itemView.setOnClickListener(v -> UiMessageUtils.getInstance().send(1001));
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    static class MyClassCourseViewHolder extends ViewBindingViewHolder<ItemMyClassCourseBinding> {

        public MyClassCourseViewHolder(ItemMyClassCourseBinding binding) {
            super(binding);
        }
    }

}
