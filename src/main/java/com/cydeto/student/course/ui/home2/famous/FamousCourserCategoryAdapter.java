/*
 * Shows each CoursePlan of the given list as a card with its cover image, its HTML-rendered name
 * and a short description. Tapping a card routes to "/course/famous_course" with that plan's id.
 * The list is kept as passed in, so later changes to it show only after the adapter is notified.
 */
package com.cydeto.student.course.ui.home2.famous;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.library.base.ViewBindingAdapter;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemFamousCourseCategoryBinding;
import com.cydeto.student.course.model.home2.CoursePlan;

import java.util.List;

public class FamousCourserCategoryAdapter extends ViewBindingAdapter<ItemFamousCourseCategoryBinding> {

    private List<CoursePlan> coursePlans;

    public FamousCourserCategoryAdapter(List<CoursePlan> coursePlans) {
        this.coursePlans = coursePlans;
    }

    @Override
    public ViewBindingViewHolder<ItemFamousCourseCategoryBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFamousCourseCategoryBinding binding = ItemFamousCourseCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FamousCourseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewBindingViewHolder<ItemFamousCourseCategoryBinding> holder, int position) {
        CoursePlan item = coursePlans.get(position);
        holder.binding.ivBackground.setImageURI(item.getCoverImg());
        // The name is parsed as legacy-mode HTML, so markup in it renders as styling rather than
        // as literal tags.
        holder.binding.tvCourseName.setText(Html.fromHtml(item.getName(), Html.FROM_HTML_MODE_LEGACY));
        holder.binding.tvDesc.setText(item.getDescriptionBrief());

        // The listener is set again on every bind, so a recycled row always routes with the id of
        // the plan it currently shows.
        holder.itemView.setOnClickListener(v -> {
            ARouter.getInstance().build(
                    "/course/famous_course")
                    .withInt("id", item.getId())
                    .navigation();
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list's size at each call.
        return coursePlans.size();
    }

    static class FamousCourseViewHolder extends ViewBindingViewHolder<ItemFamousCourseCategoryBinding> {

        public FamousCourseViewHolder(ItemFamousCourseCategoryBinding binding) {
            super(binding);
        }
    }
}
