/*
 * Renders timetable rows as a section of a vlayout DelegateAdapter, reading entries from the
 * shared page model instead of a list of its own. Its row layout and text building match
 * TimetableAdapter, and its linear layout helper stacks one row per entry. Because
 * pageData.timetables is read again on every bind and count, a replaced list is picked up after
 * the page notifies. TimetableSubheadCell and ViewAllTimetableCell key their visibility on the
 * same list, so the heading, rows and button appear together.
 */
package com.cydeto.student.course.ui.home.product;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutProductTimetableCellBinding;
import com.cydeto.student.course.model.course.CourseTimetable;
import com.cydeto.student.course.model.course.LiveCoursePageData;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimetableCell extends DelegateAdapter.Adapter<TimetableCell.TimetableViewHolder> {
    /**
     * Page model shared with the other cells on the course page; this cell only reads it.
     */
    private final LiveCoursePageData pageData;
    private final SimpleDateFormat sdfMd;
    private final SimpleDateFormat sdfHm;

    public TimetableCell(LiveCoursePageData pageData) {
        this.pageData = pageData;
        this.sdfMd = new SimpleDateFormat("MM月dd日");
        this.sdfHm = new SimpleDateFormat("HH:mm");
    }

    /**
     * Each adapter under DelegateAdapter needs its own layout helper; a linear helper lays its
     * items out one after another in a column.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public TimetableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimetableViewHolder(LayoutProductTimetableCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TimetableViewHolder holder, int position) {
        // Looked up through pageData at each bind rather than cached, so the latest list is used.
        CourseTimetable timetable = pageData.timetables.get(position);
        // Ordinal is position plus one, so the first row reads lesson 1.
        holder.binding.tvSort.setText("第" + (position + 1) + "课");
        holder.binding.tvTimetableTitle.setText(timetable.name);

        // Planned times arrive as strings and are parsed with TimeUtils' default pattern.
        Date begin = TimeUtils.string2Date(timetable.beginTimePlan);
        Date end = TimeUtils.string2Date(timetable.endTimePlan);
        String date = TimeUtils.date2String(begin, sdfMd);
        String week = TimeUtils.getChineseWeek(begin);
        String beginTime = TimeUtils.date2String(begin, sdfHm);
        String endTime = TimeUtils.date2String(end, sdfHm);

        // Same info format as TimetableAdapter: date, weekday, begin-end time range, then teacher,
        // separated by double spaces.
        holder.binding.tvTimetableInfo.setText(date + "  " + week + "  " + beginTime + "-" + endTime + "  " + timetable.teacherName);
    }

    @Override
    public int getItemCount() {
        // One row per timetable entry in the page model.
        return pageData.timetables.size();
    }

    static class TimetableViewHolder extends ViewBindingViewHolder<LayoutProductTimetableCellBinding> {

        public TimetableViewHolder(LayoutProductTimetableCellBinding binding) {
            super(binding);
        }
    }
}
