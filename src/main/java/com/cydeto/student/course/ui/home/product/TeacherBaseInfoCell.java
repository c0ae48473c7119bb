/*
 * Lists the teachers from the shared page data as one vlayout row each, so the row count follows
 * pageData.teachers. Type 1 rows show a score and an arrow and open the teacher info route. Type 2
 * rows hide both and get a fixed duty text. Because holders are recycled, each branch sets the
 * visibility and the click listener again rather than relying on defaults.
 */
package com.cydeto.student.course.ui.home.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.NumberUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutProductTeacherCellBinding;
import com.cydeto.student.course.model.course.LiveCoursePageData;
import com.cydeto.student.course.model.course.Teacher;

public class TeacherBaseInfoCell extends DelegateAdapter.Adapter<TeacherBaseInfoCell.TeacherInfoViewHolder> {

    private final LiveCoursePageData pageData;

    public TeacherBaseInfoCell(LiveCoursePageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A linear helper, not a single-row one, because there is one row per teacher.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public TeacherInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeacherInfoViewHolder(LayoutProductTeacherCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherInfoViewHolder holder, int position) {
        // position lines up with the teachers list because getItemCount returns its size.
        Teacher teacher = pageData.teachers.get(position);

        // Stays empty for types other than 1 and 2, so the name is shown without a role prefix.
        String teacherType = "";
        if (teacher.type == 1) {
            teacherType = "主讲老师：";

            holder.binding.tvDesc.setText("负责线上授课，课程难点讲解等");
            // Re-shown here because a recycled tutor row may have hidden them.
            holder.binding.tvRanking.setVisibility(View.VISIBLE);
            holder.binding.ivArrow.setVisibility(View.VISIBLE);
            //老师评分除以20，保留一位小数
            String format = NumberUtils.format((double) teacher.score / 20, 1);
            holder.binding.tvRanking.setText(format);

            // Only lead teachers, type 1, get a click listener; a tutor row clears it.
            holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/course/teacher_info")
                    .withInt("teacherId", teacher.teacherId)
                    .navigation());

        } else if (teacher.type == 2) {
            teacherType = "辅导老师：";
            // Clears a listener that a recycled lead-teacher row may have left behind.
            holder.itemView.setOnClickListener(null);

            holder.binding.tvDesc.setText("督促学生到课、课后答疑、作业辅导等");
            holder.binding.tvRanking.setVisibility(View.GONE);
            holder.binding.ivArrow.setVisibility(View.GONE);
        }

        //老师头像
        holder.binding.ivHead.setImageURI(teacher.headImg);
        //（主讲/辅导）老师姓名
        holder.binding.tvTeacherName.setText(teacherType + teacher.teacherName);
    }

    @Override
    public int getItemCount() {
        // Assumes teachers is non-null; an empty list yields no rows.
        return pageData.teachers.size();
    }

    static class TeacherInfoViewHolder extends ViewBindingViewHolder<LayoutProductTeacherCellBinding> {

        public TeacherInfoViewHolder(@NonNull LayoutProductTeacherCellBinding binding) {
            super(binding);
        }
    }
}
