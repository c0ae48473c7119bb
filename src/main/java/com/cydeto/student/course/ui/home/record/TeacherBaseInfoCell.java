/*
 * Lists each teacher of a recorded course page as one row in a vlayout delegate section, reading
 * from the shared `RecordCoursePageData`. Type 1 rows are lead teachers: they show a description,
 * an arrow and a click that opens the teacher's info page by teacherId. Type 2 rows are tutors:
 * they hide the arrow and score and have no click. For any other type the title prefix is empty,
 * and the description and arrow keep whatever a reused holder last showed.
 */
package com.cydeto.student.course.ui.home.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutProductTeacherCellBinding;
import com.cydeto.student.course.model.course.Teacher;
import com.cydeto.student.course.model.study.RecordCoursePageData;

public class TeacherBaseInfoCell extends DelegateAdapter.Adapter<TeacherBaseInfoCell.TeacherInfoViewHolder> {

    /**
     * Shared page data; the row count and each bound row both read its teachers list directly.
     */
    private final RecordCoursePageData pageData;

    public TeacherBaseInfoCell(RecordCoursePageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public TeacherInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeacherInfoViewHolder(LayoutProductTeacherCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherInfoViewHolder holder, int position) {
        // Position indexes the teachers list directly, one row per teacher as `getItemCount`
        // reports.
        Teacher teacher = pageData.teachers.get(position);
        String headTitle = "";
        holder.itemView.setOnClickListener(null);
        if (teacher.type == 1) {
            headTitle = "主讲老师：";
            holder.binding.tvDesc.setText("负责线上授课，课程难点讲解等");
            holder.binding.tvRanking.setVisibility(View.VISIBLE);
            holder.binding.ivArrow.setVisibility(View.VISIBLE);
            // Score is stored scaled by ten, so 45 is shown as "4.5".
            holder.binding.tvRanking.setText(String.valueOf(teacher.score / 10.0));
            // Holders are reused, so the listener is cleared above before each bind and only
            // a lead teacher row sets it again.
            holder.itemView.setOnClickListener(v -> {
                ARouter.getInstance().build("/course/teacher_info")
                        .withInt("teacherId", teacher.teacherId)
                        .navigation();
            });
        } else if (teacher.type == 2) {
            headTitle = "辅导老师：";
            holder.binding.tvDesc.setText("督促学生到课、课后答疑、作业辅导等");
            holder.binding.tvRanking.setVisibility(View.GONE);
            holder.binding.ivArrow.setVisibility(View.GONE);
        }
        holder.binding.ivHead.setImageURI(teacher.headImg);
        // The role prefix is joined to the name, for example "主讲老师：" plus the teacher's name.
        holder.binding.tvTeacherName.setText(headTitle + teacher.teacherName);
        holder.binding.tvRanking.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return pageData.teachers.size();
    }

    static class TeacherInfoViewHolder extends ViewBindingViewHolder<LayoutProductTeacherCellBinding> {
        public TeacherInfoViewHolder(LayoutProductTeacherCellBinding binding) {
            super(binding);
        }
    }
}
