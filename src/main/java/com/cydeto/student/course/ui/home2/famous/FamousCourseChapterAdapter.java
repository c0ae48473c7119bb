/*
 * Shows the lessons passed to its constructor, one numbered-title row each. It keeps the caller's
 * list itself rather than a copy, so later edits to that list appear only after a notify call.
 */
package com.cydeto.student.course.ui.home2.famous;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cydeto.library.base.ViewBindingAdapter;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemFamousCourseChapterBinding;
import com.cydeto.student.course.model.home2.CourseLesson;

import java.util.List;

public class FamousCourseChapterAdapter extends ViewBindingAdapter<ItemFamousCourseChapterBinding> {

    /**
     * Must not be null by the time rows are counted, since getItemCount calls size on it directly.
     */
    private List<CourseLesson> lessons = null;

    public FamousCourseChapterAdapter(List<CourseLesson> lessons) {
        this.lessons = lessons;
    }

    @NonNull
    @Override
    public ViewBindingViewHolder<ItemFamousCourseChapterBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChapterViewHolder(ItemFamousCourseChapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemFamousCourseChapterBinding> holder, int position) {
        CourseLesson lesson = lessons.get(position);
        // Sort 2 and name "Basics" give "2.Basics".
        holder.binding.tvName.setText(String.format("%d.%s", lesson.getSort(), lesson.getName()));
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    static class ChapterViewHolder extends ViewBindingViewHolder<ItemFamousCourseChapterBinding> {
        public ChapterViewHolder(ItemFamousCourseChapterBinding binding) {
            super(binding);
        }
    }
}
