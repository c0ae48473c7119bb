/*
 * A vlayout section that lists a record course's teachers as rows in a column, one row for each
 * entry in the shared page data's teacher list. The teacher type decides how a row looks:
 * lecturers show a score and an arrow and open the teacher info route when tapped, while tutors
 * hide both and get no tap handler. The page data is held by reference, so a changed teacher list
 * shows only after the adapter is notified.
 */
package com.cydeto.student.course.ui.study.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.model.course.Teacher;
import com.cydeto.student.course.model.study.RecordCoursePageData;

public class TeacherBaseInfoCell extends DelegateAdapter.Adapter<TeacherBaseInfoCell.TeacherInfoViewHolder> {

    private final RecordCoursePageData pageData;

    public TeacherBaseInfoCell(RecordCoursePageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // LinearLayoutHelper places the rows one after another in a column.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public TeacherInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeacherInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_product_teacher_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherInfoViewHolder holder, int position) {
        // The position counts within this section, not within the whole page, so it indexes the
        // teacher list directly.
        final Teacher teacher = pageData.teachers.get(position);
        // Stays empty for any type other than 1 or 2, so only the name is shown.
        String prefix = "";
        // type 1: lecturer, type 2: tutor
        if (teacher.type == 1) {
            prefix = "主讲老师：";
            holder.tv_desc.setText("负责线上授课，课程难点讲解等");
            holder.tv_ranking.setVisibility(View.VISIBLE);
            holder.iv_arrow.setVisibility(View.VISIBLE);
            // The score is divided by ten for display, so 47 shows as 4.7 and 50 as 5.0.
            holder.tv_ranking.setText(String.valueOf(teacher.score / 10.0));
            // The lambda captures this row's teacher, so when a recycled row is bound again the
            // handler is replaced with one for the new teacher's id.
            holder.itemView.setOnClickListener(v ->
                    ARouter.getInstance().build("/course/teacher_info")
                            .withInt("teacherId", teacher.teacherId).navigation()
            );
        } else if (teacher.type == 2) {
            // Tutors get no click handler; clear any handler left from a recycled lecturer row.
            holder.itemView.setOnClickListener(null);
            prefix  = "辅导老师：";
            holder.tv_desc.setText("督促学生到课、课后答疑、作业辅导等");
            holder.tv_ranking.setVisibility(View.GONE);
            holder.iv_arrow.setVisibility(View.GONE);
        }
        // The photo and name are set for every row, so a recycled row never keeps the previous
        // teacher's photo or name.
        holder.iv_head.setImageURI(teacher.headImg);
        holder.tv_teacher_name.setText(prefix + teacher.teacherName);
    }

    @Override
    public int getItemCount() {
        return pageData.teachers.size();
    }

    static class TeacherInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        SimpleDraweeView iv_head;
        @BindView(R.id.tv_teacher_name)
        TextView tv_teacher_name;
        @BindView(R.id.tv_ranking)
        TextView tv_ranking;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;

        public TeacherInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
