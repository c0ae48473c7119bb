/*
 * Binds a list of course timetable entries to rows of a plain RecyclerView. Each row shows a
 * lesson ordinal, the lesson title and an info line built from the planned begin and end times
 * plus the teacher name. The list is kept by reference rather than copied, so whoever owns it
 * fills it and then calls a notify method to redraw. The two date formatters are created once and
 * reused for every bind.
 */
package com.cydeto.student.course.ui.home.product;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutProductTimetableCellBinding;
import com.cydeto.student.course.model.course.CourseTimetable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TimetableAdapter extends RecyclerView.Adapter<TimetableAdapter.TimetableViewHolder> {

    /**
     * Same list object the caller passed in; changes made by the owner show up after it notifies
     * this adapter.
     */
    private final List<CourseTimetable> timetables;
    /**
     * Month-and-day pattern with Chinese suffixes; built with the device's default locale.
     */
    private final SimpleDateFormat sdfMd;
    private final SimpleDateFormat sdfHm;

    public TimetableAdapter(List<CourseTimetable> timetables) {
        this.timetables = timetables;
        this.sdfMd = new SimpleDateFormat("MM月dd日");
        this.sdfHm = new SimpleDateFormat("HH:mm");
    }

    @NonNull
    @Override
    public TimetableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimetableViewHolder(LayoutProductTimetableCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TimetableViewHolder holder, int position) {
        CourseTimetable timetable = timetables.get(position);
        // Position is zero-based, so position 0 is shown as lesson 1 and position 4 as lesson 5.
        holder.binding.tvSort.setText("第" + (position + 1) + "课");
        holder.binding.tvTimetableTitle.setText(timetable.name);

        // Both planned times are strings parsed with TimeUtils' default pattern before formatting.
        Date begin = TimeUtils.string2Date(timetable.beginTimePlan);
        Date end = TimeUtils.string2Date(timetable.endTimePlan);
        String date = TimeUtils.date2String(begin, sdfMd);
        String week = TimeUtils.getChineseWeek(begin);
        String beginTime = TimeUtils.date2String(begin, sdfHm);
        String endTime = TimeUtils.date2String(end, sdfHm);

        // Parts are joined with double spaces; a begin of 09:00 and an end of 10:30 give
        // "09:00-10:30" between the weekday and the teacher name.
        holder.binding.tvTimetableInfo.setText(date + "  " + week + "  " + beginTime + "-" + endTime + "  " + timetable.teacherName);
    }

    @Override
    public int getItemCount() {
        // Zero until the owner adds entries to the shared list.
        return timetables.size();
    }

    static class TimetableViewHolder extends ViewBindingViewHolder<LayoutProductTimetableCellBinding> {

        public TimetableViewHolder(LayoutProductTimetableCellBinding binding) {
            super(binding);
        }
    }
}
