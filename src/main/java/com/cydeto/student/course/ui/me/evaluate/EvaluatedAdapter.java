/*
 * Binds Comment records to item_evaluated rows: avatar, publish time, star rating, text, subject,
 * course and lesson, teacher, and the planned class time. The adapter keeps the caller's list by
 * reference, so the owning fragment changes that list and then calls notifyDataSetChanged.
 */
package com.cydeto.student.course.ui.me.evaluate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemEvaluatedBinding;
import com.cydeto.student.course.model.course.Comment;

import java.text.SimpleDateFormat;
import java.util.List;

public class EvaluatedAdapter extends RecyclerView.Adapter<EvaluatedAdapter.EvaluatedViewHolder> {
    private final List<Comment> attendances;
    /**
     * Both formats are built once and reused on every bind, one for the date part and one for the
     * hour and minute.
     */
    private final SimpleDateFormat sdfYmd;
    private final SimpleDateFormat sdfHm;

    public EvaluatedAdapter(List<Comment> attendances) {
        this.attendances = attendances;
        sdfYmd = new SimpleDateFormat("yyyy-MM-dd");
        sdfHm = new SimpleDateFormat("HH:mm");
    }

    @NonNull
    @Override
    public EvaluatedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EvaluatedViewHolder(ItemEvaluatedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EvaluatedViewHolder holder, int position) {
        Comment comment = attendances.get(position);

        holder.binding.ivHead.setImageURI(comment.headImg);
        holder.binding.tvPublishDate.setText(comment.createTime);
        // The score is scaled to stars by dividing by 20, so a score of 80 shows 4.0 stars and 100
        // shows 5.0.
        holder.binding.ratingBar.setRating(comment.score / 20.0f);
        holder.binding.tvContent.setText(comment.content);
        // An empty comment hides the text view, and any other comment sets it back to visible,
        // because rows are recycled.
        holder.binding.tvContent.setVisibility(StringUtils.isEmpty(comment.content) ? View.GONE : View.VISIBLE);
        holder.binding.tvProductLanguageIcon.setText(comment.subjectName);
        holder.binding.tvCourseProductName.setText(String.format("[%s]", comment.courseName));
        // For timetableNo 3 and timetableName "Intro", the text reads "课次：第3课-Intro".
        holder.binding.tvProductDesc.setText(String.format("课次：第%d课-%s", comment.timetableNo, comment.timetableName));
        // A teacherId of 0 means no teacher; the views are then cleared so a recycled row does
        // not show an earlier teacher.
        boolean hasTeacher = comment.teacherId != 0;
        holder.binding.ivMainTeacherHead1.setImageURI(hasTeacher ? comment.teacherHeadImg : null);
        holder.binding.tvMainTeacherNames.setText(hasTeacher ? comment.teacherName : "");
        // The start string is parsed with TimeUtils' default pattern, once for the date and once
        // for the time. A class planned from 09:00 to 10:30 shows the date, then "09:00—10:30".
        String date = TimeUtils.date2String(TimeUtils.string2Date(comment.timetableBeginTimePlan), sdfYmd);
        String startTime = TimeUtils.date2String(TimeUtils.string2Date(comment.timetableBeginTimePlan), sdfHm);
        String endTime = TimeUtils.date2String(TimeUtils.string2Date(comment.timetableEndTimePlan), sdfHm);
        holder.binding.tvCourseTime.setText(String.format("上课时间：%s %s—%s", date, startTime, endTime));
    }

    @Override
    public int getItemCount() {
        return attendances.size();
    }

    /**
     * Only carries the row binding for onBindViewHolder.
     */
    static class EvaluatedViewHolder extends ViewBindingViewHolder<ItemEvaluatedBinding> {
        public EvaluatedViewHolder(@NonNull ItemEvaluatedBinding binding) {
            super(binding);
        }
    }
}
