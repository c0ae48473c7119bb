/*
 * Binds a caller-owned list of Attendance rows into cards. Each bind fills the subject, course,
 * lesson and time texts from one attendance and sets a click listener that routes to the video
 * player. getItemCount follows the list size.
 */
package com.cydeto.student.course.ui.study.live;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cydeto.library.base.ViewBindingAdapter;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemUnreadCourseBinding;
import com.cydeto.student.course.model.order.Attendance;
import com.cydeto.student.course.ui.RouterPath;
import com.therouter.TheRouter;

import java.util.List;

/**
 * Lessons the student missed; each opens its playback (the lesson's timetable id as join key, type
 * 4). The list is the caller's, who notifies after changing it.
 */
public class UnreadCourseAdapter extends ViewBindingAdapter<ItemUnreadCourseBinding> {
    private final List<Attendance> attendances;

    public UnreadCourseAdapter(List<Attendance> attendances) {
        this.attendances = attendances;
    }

    @NonNull
    @Override
    public ViewBindingViewHolder<ItemUnreadCourseBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UnreadCourseViewHolder(ItemUnreadCourseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemUnreadCourseBinding> holder, int position) {
        Attendance attendance = attendances.get(position);
        holder.binding.tvProductLanguageIcon.setText(attendance.subjectName);
        // The quarter goes in brackets before the course name; e.g. quarter Q and course C give
        // "[Q]C".
        holder.binding.tvCourseProductName.setText(String.format("[%s]%s", attendance.quarterName, attendance.courseName));
        // The lesson number is formatted with %d; e.g. number 3 and name N give "第3节 N".
        holder.binding.tvTimetableTitle.setText(String.format("第%d节 %s", attendance.timetableNo, attendance.timetableName));
        // Start time and teacher are separated by two spaces; a null field prints as "null".
        holder.binding.tvTimetableInfo.setText(String.format("%s  %s", attendance.beginTimePlan, attendance.teacherName));
        // The listener is replaced on every bind, so a recycled card always opens the attendance
        // it now shows, not the one it held before.
        holder.binding.tvViewVideo.setOnClickListener(v -> TheRouter.build(RouterPath.VIDEO_PLAYER)
                .withInt("type", 4)
                .withString("joinKey", attendance.timetableId)
                .navigation(v.getContext()));
    }

    @Override
    public int getItemCount() {
        return attendances.size();
    }

    static class UnreadCourseViewHolder extends ViewBindingViewHolder<ItemUnreadCourseBinding> {
        UnreadCourseViewHolder(ItemUnreadCourseBinding binding) {
            super(binding);
        }
    }
}
