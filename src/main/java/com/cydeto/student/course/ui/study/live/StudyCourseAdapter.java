/*
 * Binds a caller-owned list of CourseTimetable rows into timetable cells. onCreateViewHolder
 * inflates a cell binding, and onBindViewHolder fills its number, title, times, teacher and status
 * from one row. getItemCount follows the list size, so the list is read again at every bind and
 * count.
 */
package com.cydeto.student.course.ui.study.live;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cydeto.library.base.ViewBindingAdapter;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemCourseStudyTimetableCellBinding;
import com.cydeto.student.course.model.course.CourseTimetable;

import java.util.List;

/**
 * The lessons of a live course, numbered from 1, each with its planned time and its state. The list
 * is the caller's, who notifies after changing it.
 */
public class StudyCourseAdapter extends ViewBindingAdapter<ItemCourseStudyTimetableCellBinding> {
    private final List<CourseTimetable> timetables;

    public StudyCourseAdapter(List<CourseTimetable> timetables) {
        this.timetables = timetables;
    }

    @NonNull
    @Override
    public ViewBindingViewHolder<ItemCourseStudyTimetableCellBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimetableViewHolder(ItemCourseStudyTimetableCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemCourseStudyTimetableCellBinding> holder, int position) {
        CourseTimetable timetable = timetables.get(position);
        // Numbers follow list position, not any field of the lesson: the first row shows 1, the
        // tenth shows 10.
        holder.binding.tvSerialNumber.setText(String.valueOf(position + 1));
        holder.binding.tvTimetableTitle.setText(timetable.name);
        // Begin and end are joined by " - ", then come two spaces and the teacher; e.g. begin A,
        // end B and teacher T give "A - B  T", and a null field prints as "null".
        holder.binding.tvTimetableInfo.setText(String.format("%s - %s  %s", timetable.beginTimePlan, timetable.endTimePlan, timetable.teacherName));
        // 1 not started, 2 on air, 3 over
        holder.binding.tvStatus.setText(timetable.status == 1 ? "未开始" : timetable.status == 2 ? "直播中" : timetable.status == 3 ? "已结束" : "");
    }

    @Override
    public int getItemCount() {
        return timetables.size();
    }

    /**
     * Adds nothing to ViewBindingViewHolder; it only gives the holder type a name.
     */
    static class TimetableViewHolder extends ViewBindingViewHolder<ItemCourseStudyTimetableCellBinding> {
        TimetableViewHolder(ItemCourseStudyTimetableCellBinding binding) {
            super(binding);
        }
    }
}
