/*
 * Shows free course catalogues as clickable cards. Each row binds a catalogue's name, description
 * and icon, and a tap routes to the free course screen with that catalogue's id and subject code.
 * The adapter keeps the caller's list by reference, so items added to that list before the adapter
 * is attached appear without a copy step.
 */
package com.cydeto.student.course.ui.home2.free;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.library.base.ViewBindingAdapter;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemFreeCourseBinding;
import com.cydeto.student.course.model.home2.free.SimpleFreeCourseCatalog;

import java.util.List;

/**
 * 免费课目录列表
 */
public class FreeCourseCatalogAdapter extends ViewBindingAdapter<ItemFreeCourseBinding> {

    /**
     * Not copied: FreeStudyFragment fills this same list in place after it builds the adapter.
     */
    private List<SimpleFreeCourseCatalog> catalogs;

    public FreeCourseCatalogAdapter(List<SimpleFreeCourseCatalog> catalogs) {
        this.catalogs = catalogs;
    }

    @Override
    public ViewBindingViewHolder<ItemFreeCourseBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        return new FreeCourseViewHolder(ItemFreeCourseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemFreeCourseBinding> holder, int position) {
        SimpleFreeCourseCatalog catalog = catalogs.get(position);
        holder.binding.tvTitle.setText(catalog.getName());
        holder.binding.tvSubtitle.setText(catalog.getDescription());
        holder.binding.ivIcon.setImageURI(catalog.getIcon());
        // The listener captures this row's catalogue, so a reused holder gets a fresh listener for
        // its new catalogue on each bind.
        holder.itemView.setOnClickListener(v -> {
            ARouter.getInstance().build("/course/free_course")
                    .withInt("catalogueId", catalog.getId())
                    .withString("subjectCode", catalog.getSubjectCode())
                    .navigation();
        });
    }

    @Override
    public int getItemCount() {
        return catalogs.size();
    }

    static class FreeCourseViewHolder extends ViewBindingViewHolder<ItemFreeCourseBinding> {

        public FreeCourseViewHolder(ItemFreeCourseBinding binding) {
            super(binding);
        }


    }
}
