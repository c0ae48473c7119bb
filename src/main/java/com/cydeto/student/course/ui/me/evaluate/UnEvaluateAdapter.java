package com.cydeto.student.course.ui.me.evaluate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingAdapter;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemUnEvaluateBinding;
import com.cydeto.student.course.model.order.Attendance;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Lists lessons not yet evaluated, each with a button that opens the publish-evaluation screen.
 */
public class UnEvaluateAdapter extends ViewBindingAdapter<ItemUnEvaluateBinding> {
    private final List<Attendance> attendances;
    private final SimpleDateFormat sdfYmd;
    private final SimpleDateFormat sdfHm;

    public UnEvaluateAdapter(List<Attendance> attendances) {
        this.attendances = attendances;
        sdfYmd = new SimpleDateFormat("yyyy-MM-dd");
        sdfHm = new SimpleDateFormat("HH:mm");
    }

    @NonNull
    @Override
    public UnEvaluateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UnEvaluateViewHolder(ItemUnEvaluateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemUnEvaluateBinding> holder, int position) {
        Attendance attendance = attendances.get(position);
        holder.binding.tvProductLanguageIcon.setText(attendance.subjectName);
        holder.binding.tvCourseProductName.setText(String.format("[%s]", attendance.courseName));
        holder.binding.tvProductDesc.setText(String.format("课次：第%d课-%s", attendance.timetableNo, attendance.timetableName));
        // A teacherId of 0 means no teacher; the views are then cleared so a recycled row does
        // not show an earlier teacher.
        boolean hasTeacher = attendance.teacherId != 0;
        holder.binding.ivMainTeacherHead1.setImageURI(hasTeacher ? attendance.teacherHeadImage : null);
        holder.binding.tvMainTeacherNames.setText(hasTeacher ? attendance.teacherName : "");
        String date = TimeUtils.date2String(TimeUtils.string2Date(attendance.beginTimePlan), sdfYmd);
        String startTime = TimeUtils.date2String(TimeUtils.string2Date(attendance.beginTimePlan), sdfHm);
        String endTime = TimeUtils.date2String(TimeUtils.string2Date(attendance.endTimePlan), sdfHm);
        holder.binding.tvApplyCount.setText(String.format("上课时间：%s %s—%s", date, startTime, endTime));

        // Passes the attendance id under the key "id" to the route; the target screen reads the
        // record by that key.
        holder.binding.tvEvaluate.setOnClickListener(view ->
                ARouter.getInstance()
                        .build("/course/publish_evaluate")
                        .withInt("id", attendance.id)
                        .navigation());
    }

    @Override
    public int getItemCount() {
        return attendances.size();
    }

    static class UnEvaluateViewHolder extends ViewBindingViewHolder<ItemUnEvaluateBinding> {
        public UnEvaluateViewHolder(@NonNull ItemUnEvaluateBinding binding) {
            super(binding);
        }
    }
}
