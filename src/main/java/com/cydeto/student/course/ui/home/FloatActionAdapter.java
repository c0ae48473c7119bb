/*
 * Shows a draggable floating item with the teacher avatar from a course list page's float action,
 * and opens the live course list when tapped. The item exists only while that float action is
 * non-empty. Its layout helper pins it to the left edge at a starting offset of 0 across and 200
 * down, and the user can drag it from there.
 */
package com.cydeto.student.course.ui.home;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.FloatLayoutHelper;
import com.blankj.utilcode.util.ObjectUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutCourseFloatActionBinding;
import com.cydeto.student.course.model.course.CourseListPage;

public class FloatActionAdapter extends DelegateAdapter.Adapter<FloatActionAdapter.FloatActionViewHolder> {
    private final CourseListPage courseListPage;

    public FloatActionAdapter(CourseListPage courseListPage) {
        this.courseListPage = courseListPage;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        FloatLayoutHelper floatLayoutHelper = new FloatLayoutHelper();
        floatLayoutHelper.setAlignType(Gravity.LEFT);
        floatLayoutHelper.setDragEnable(true);
        floatLayoutHelper.setDefaultLocation(0, 200);
        return floatLayoutHelper;
    }

    @NonNull
    @Override
    public FloatActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FloatActionViewHolder(LayoutCourseFloatActionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FloatActionViewHolder holder, int position) {
        // The whole item is the click target, not just the avatar.
        holder.binding.ivTeacherHead.setImageURI(courseListPage.floatAction.teacherHeadImg);
        holder.itemView.setOnClickListener(view -> ARouter.getInstance().build("/course/course_live_list").navigation());
    }

    @Override
    public int getItemCount() {
        // One item when the page's float action is present, otherwise none; the page object itself
        // must be non-null here.
        return !ObjectUtils.isEmpty(courseListPage.floatAction) ? 1 : 0;
    }

    static class FloatActionViewHolder extends ViewBindingViewHolder<LayoutCourseFloatActionBinding> {
        public FloatActionViewHolder(LayoutCourseFloatActionBinding binding) {
            super(binding);
        }
    }
}
