/*
 * Turns a list of CourseTimetable entries into RecyclerView rows of three kinds: one placeholder
 * row when the list is empty, otherwise an online or offline row chosen by each entry's isOnline
 * flag. getItemViewType picks the kind, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder restyles and fills that binding from the entry's status, plan times, titles and
 * lesson number. The list is held by reference, so the owner changes it in place and then notifies
 * the adapter. A listener given to setOnClickListener receives the tapped position, and only
 * online rows are wired to it.
 */
package com.cydeto.student.course.ui.study.calendar;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ItemTimetableEmptyBinding;
import com.cydeto.student.course.databinding.ItemTimetableOfflineBinding;
import com.cydeto.student.course.databinding.ItemTimetableOnlineBinding;
import com.cydeto.student.course.model.course.CourseTimetable;

import java.text.SimpleDateFormat;
import java.util.List;

public class TimetableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; their
     * values only need to be distinct from each other.
     */
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_ONLINE = 2;
    private static final int TYPE_OFFLINE = 3;

    /**
     * Stored as passed, not copied, so the owner's in-place edits appear after a notify call; it
     * may be empty, and getItemCount then reports one placeholder row.
     */
    private final List<CourseTimetable> courseTimetables;
    /**
     * One formatter reused for every bind; it yields 24-hour hours and minutes, to which the bind
     * code appends an AM or PM suffix.
     */
    private final SimpleDateFormat sdfHm;
    /**
     * Optional; while null, rows are bound without a click handler.
     */
    private OnClickListener onClickListener;

    public TimetableAdapter(List<CourseTimetable> courseTimetables) {
        this.courseTimetables = courseTimetables;
        this.sdfHm = new SimpleDateFormat("HH:mm");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type inflates its own layout against parent without attaching it, since
        // RecyclerView attaches the returned view itself.
        if (viewType == TYPE_EMPTY) {
            return new EmptyViewHolder(ItemTimetableEmptyBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == TYPE_ONLINE) {
            return new OnlineViewHolder(ItemTimetableOnlineBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == TYPE_OFFLINE) {
            return new OfflineViewHolder(ItemTimetableOfflineBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Online rows: each status branch sets the same group of views, so a recycled holder never
        // keeps colours from an entry with a different status; a status outside 1 to 3 skips
        // restyling and keeps whatever the reused view showed last.
        if (holder instanceof OnlineViewHolder) {
            final OnlineViewHolder viewHolder = (OnlineViewHolder) holder;
            CourseTimetable timetable = this.courseTimetables.get(position);

            if (timetable.status == 1) { // 未开始
                viewHolder.binding.getRoot().getShapeDrawableBuilder()
                        .setSolidColor(ColorUtils.getColor(R.color.white))
                        .setStrokeWidth(0)
                        .intoBackground();
                viewHolder.binding.rlLeftIcon.getShapeDrawableBuilder()
                        .setSolidColor(ColorUtils.getColor(R.color.cfec50b))
                        .intoBackground();
                viewHolder.binding.tvCourseType.setTextColor(ColorUtils.getColor(R.color.white));
                viewHolder.binding.tvPlanStartTime.setTextColor(ColorUtils.getColor(R.color.cfec50b));
                viewHolder.binding.tvPlanEndTime.setTextColor(ColorUtils.getColor(R.color.c999999));
                viewHolder.binding.tvStatus.getShapeDrawableBuilder()
                        .setSolidColor(ColorUtils.getColor(R.color.cf7f7f7))
                        .intoBackground();
                viewHolder.binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.c999999));
                viewHolder.binding.tvStatus.setText("未开始");
                viewHolder.binding.tvTimetableTitle.setTextColor(ColorUtils.getColor(R.color.c333333));
            } else if (timetable.status == 2) { // 进行中
                // Only the in-progress state draws a 1dp accent stroke, which is why the other two
                // states reset stroke width to 0 when a view is reused.
                viewHolder.binding.getRoot().getShapeDrawableBuilder()
                        .setSolidColor(ColorUtils.getColor(R.color.cfffcf4))
                        .setStrokeWidth(SizeUtils.dp2px(1))
                        .setStrokeColor(ColorUtils.getColor(R.color.cfec50b))
                        .intoBackground();
                viewHolder.binding.rlLeftIcon.getShapeDrawableBuilder()
                        .setSolidColor(ColorUtils.getColor(R.color.cfec50b))
                        .intoBackground();
                viewHolder.binding.tvCourseType.setTextColor(ColorUtils.getColor(R.color.white));
                viewHolder.binding.tvPlanStartTime.setTextColor(ColorUtils.getColor(R.color.cfec50b));
                viewHolder.binding.tvPlanEndTime.setTextColor(ColorUtils.getColor(R.color.c999999));
                viewHolder.binding.tvStatus.getShapeDrawableBuilder()
                        .setSolidColor(ColorUtils.getColor(R.color.cfec50b))
                        .intoBackground();
                viewHolder.binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.white));
                viewHolder.binding.tvStatus.setText("直播中");
                viewHolder.binding.tvTimetableTitle.setTextColor(ColorUtils.getColor(R.color.c333333));
            } else if (timetable.status == 3) { // 已结束
                viewHolder.binding.getRoot().getShapeDrawableBuilder()
                        .setSolidColor(ColorUtils.getColor(R.color.white))
                        .setStrokeWidth(0)
                        .intoBackground();
                viewHolder.binding.rlLeftIcon.getShapeDrawableBuilder()
                        .setSolidColor(ColorUtils.getColor(R.color.ceeeeee))
                        .intoBackground();
                viewHolder.binding.tvCourseType.setTextColor(ColorUtils.getColor(R.color.c999999));
                viewHolder.binding.tvPlanStartTime.setTextColor(ColorUtils.getColor(R.color.c999999));
                viewHolder.binding.tvPlanEndTime.setTextColor(ColorUtils.getColor(R.color.c999999));
                viewHolder.binding.tvStatus.getShapeDrawableBuilder()
                        .setSolidColor(ColorUtils.getColor(R.color.cf7f7f7))
                        .intoBackground();
                viewHolder.binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.c999999));
                viewHolder.binding.tvStatus.setText("已结束");
                viewHolder.binding.tvTimetableTitle.setTextColor(ColorUtils.getColor(R.color.c999999));
            }

            // isAm and string2Date parse the plan strings with the utility's default time pattern.
            // The hour stays in 24-hour form from sdfHm and a suffix is added, so a 14:30 start
            // reads "14:30PM" and a 09:05 end reads "09:05AM".
            String startHalf = "AM";
            if (!TimeUtils.isAm(timetable.beginTimePlan))
                startHalf = "PM";
            String endHalf = "AM";
            if (!TimeUtils.isAm(timetable.endTimePlan))
                endHalf = "PM";
            viewHolder.binding.tvPlanStartTime.setText(String.format("%s%s", TimeUtils.date2String(TimeUtils
                    .string2Date(timetable.beginTimePlan), sdfHm), startHalf));
            viewHolder.binding.tvPlanEndTime.setText(String.format("%s%s", TimeUtils.date2String(TimeUtils
                    .string2Date(timetable.endTimePlan), sdfHm), endHalf));
            viewHolder.binding.tvTeacherName.setText(timetable.teacherName);
            // Appends an image-processing query that asks the image host for a 100 by 100 resize
            // of the teacher's photo.
            viewHolder.binding.ivTeacherHead.setImageURI(timetable.teacherHeadImg + "?x-oss-process=image/resize,h_100,w_100");

            // Without a quarter name, courseName is shown, falling back to subTypeName when
            // courseName is empty; with one, quarterName Spring and courseName Math give
            // "[Spring]Math".
            if (StringUtils.isEmpty(timetable.quarterName)) {
                String title = StringUtils.isEmpty(timetable.courseName) ? timetable.subTypeName : timetable.courseName;
                viewHolder.binding.tvTimetableTitle.setText(title);
            } else {
                viewHolder.binding.tvTimetableTitle.setText(String.format("[%s]%s",
                        timetable.quarterName, timetable.courseName));
            }

            // A lesson number of 0 shows the bare name; any other value is prefixed, so number 3
            // with name Intro gives "第3课：Intro".
            if (timetable.number == 0) {
                viewHolder.binding.tvTimetableInfo.setText(timetable.name);
            } else {
                viewHolder.binding.tvTimetableInfo.setText(String.format(
                        "第%d课：%s", timetable.number, timetable.name));
            }

            // Attached only when a listener exists; the callback receives the position captured at
            // this bind.
            if (onClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> onClickListener.onClick(position));
            }
        } else if (holder instanceof OfflineViewHolder) {
            // Offline rows keep a grey course-type label and grey left icon in every state; only
            // the status pill colours, its text and the title colour change with status, and a
            // status outside 1 to 3 again leaves the reused styling as is.
            final OfflineViewHolder viewHolder = (OfflineViewHolder) holder;
            CourseTimetable timetable = this.courseTimetables.get(position);

            if (timetable.status == 1) { // 未开始
                viewHolder.binding.tvCourseType.setTextColor(ColorUtils.getColor(R.color.c999999));
                viewHolder.binding.rlLeftIcon.getShapeDrawableBuilder()
                        .setSolidColor(ColorUtils.getColor(R.color.ceeeeee))
                        .intoBackground();
                viewHolder.binding.tvStatus.getShapeDrawableBuilder()
                        .setSolidColor(ColorUtils.getColor(R.color.ceeeeee))
                        .intoBackground();
                viewHolder.binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.c999999));
                viewHolder.binding.tvTimetableTitle.setTextColor(ColorUtils.getColor(R.color.c333333));
                viewHolder.binding.tvStatus.setText("未开始");
            } else if (timetable.status == 2) { // 进行中
                viewHolder.binding.tvCourseType.setTextColor(ColorUtils.getColor(R.color.c999999));
                viewHolder.binding.rlLeftIcon.getShapeDrawableBuilder()
                        .setSolidColor(ColorUtils.getColor(R.color.ceeeeee))
                        .intoBackground();
                viewHolder.binding.tvStatus.getShapeDrawableBuilder()
                        .setSolidColor(ColorUtils.getColor(R.color.cafdefc))
                        .intoBackground();
                viewHolder.binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.c5699ff));
                viewHolder.binding.tvTimetableTitle.setTextColor(ColorUtils.getColor(R.color.c333333));
                viewHolder.binding.tvStatus.setText("进行中");
            } else if (timetable.status == 3) { // 已结束
                viewHolder.binding.tvCourseType.setTextColor(ColorUtils.getColor(R.color.c999999));
                viewHolder.binding.rlLeftIcon.getShapeDrawableBuilder()
                        .setSolidColor(ColorUtils.getColor(R.color.ceeeeee))
                        .intoBackground();
                viewHolder.binding.tvStatus.getShapeDrawableBuilder()
                        .setSolidColor(ColorUtils.getColor(R.color.ceeeeee))
                        .intoBackground();
                viewHolder.binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.c999999));
                viewHolder.binding.tvTimetableTitle.setTextColor(ColorUtils.getColor(R.color.c999999));
                viewHolder.binding.tvStatus.setText("已结束");
            }

            // Same time formatting as the online branch; offline rows show no teacher and never
            // get a click handler.
            String startHalf = "AM";
            if (!TimeUtils.isAm(timetable.beginTimePlan))
                startHalf = "PM";
            String endHalf = "AM";
            if (!TimeUtils.isAm(timetable.endTimePlan))
                endHalf = "PM";
            viewHolder.binding.tvPlanStartTime.setText(String.format("%s%s", TimeUtils.date2String(TimeUtils
                    .string2Date(timetable.beginTimePlan), sdfHm), startHalf));
            viewHolder.binding.tvPlanEndTime.setText(String.format("%s%s", TimeUtils.date2String(TimeUtils
                    .string2Date(timetable.endTimePlan), sdfHm), endHalf));

            if (StringUtils.isEmpty(timetable.quarterName)) {
                String title = StringUtils.isEmpty(timetable.courseName) ? timetable.subTypeName : timetable.courseName;
                viewHolder.binding.tvTimetableTitle.setText(title);
            } else {
                viewHolder.binding.tvTimetableTitle.setText(String.format("[%s]%s",
                        timetable.quarterName, timetable.courseName));
            }

            if (timetable.number == 0) {
                viewHolder.binding.tvTimetableInfo.setText(timetable.name);
            } else {
                viewHolder.binding.tvTimetableInfo.setText(String.format(
                        "第%d课：%s", timetable.number, timetable.name));
            }
        }
    }

    /**
     * Rows read the listener only when they are bound, so rows already on screen pick it up at
     * their next bind.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // Never returns less than 1: an empty list still yields one row, which getItemViewType
        // turns into the placeholder.
        return this.courseTimetables.size() < 1 ? 1 : this.courseTimetables.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 of an empty list is the placeholder row added by getItemCount; every other
        // position indexes the list directly.
        if (position == 0 && this.courseTimetables.isEmpty()) {
            return TYPE_EMPTY;
        }
        return this.courseTimetables.get(position).isOnline ? TYPE_ONLINE : TYPE_OFFLINE;
    }

    /**
     * Placeholder row holder; it has nothing to bind, so onBindViewHolder leaves it untouched.
     */
    static class EmptyViewHolder extends ViewBindingViewHolder<ItemTimetableEmptyBinding> {

        public EmptyViewHolder(ItemTimetableEmptyBinding binding) {
            super(binding);
        }
    }

    static class OnlineViewHolder extends ViewBindingViewHolder<ItemTimetableOnlineBinding> {

        public OnlineViewHolder(ItemTimetableOnlineBinding binding) {
            super(binding);
        }
    }

    static class OfflineViewHolder extends ViewBindingViewHolder<ItemTimetableOfflineBinding> {

        public OfflineViewHolder(ItemTimetableOfflineBinding binding) {
            super(binding);
        }
    }

    /**
     * Callback for taps on online rows, given the adapter position at bind time.
     */
    public interface OnClickListener {

        void onClick(int position);
    }
}
