/*
 * Shows a grid of recorded courses from a given list, each cell with cover, subject, teacher
 * avatar and name, study count and a two-part price. Tapping a cell opens the course detail route
 * through ARouter with the course id. For RecommendCourse items the id sent is getCourseId instead
 * of getId. The list is held by reference, so changes to it show once the adapter is notified.
 */
package com.cydeto.student.course.ui.study.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.library.utils.RMBUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.model.product.RecommendCourse;
import com.cydeto.student.course.model.product.RecordCourse;

import java.util.List;

public class GridCourseAdapter extends RecyclerView.Adapter<GridCourseAdapter.CourseHolder> {

    /**
     * Held as passed in, never copied; getItemCount and binding read it directly.
     */
    private final List<RecordCourse> recordCourses;

    public GridCourseAdapter(List<RecordCourse> recordCourses) {
        this.recordCourses = recordCourses;
    }


    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_course_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, int position) {
        RecordCourse course = recordCourses.get(position);

        holder.tv_course_name.setText(course.getName());
        // Appends an OSS image processing query asking for a 500 by 500 resize, so the cover URL
        // must carry no query string of its own.
        holder.iv_cover.setImageURI(course.getCoverImg() + "?x-oss-process=image/resize,h_500,w_500");
        holder.iv_teacher_head.setImageURI(course.getTeacherHeadImgs());
        holder.tv_teacher_name.setText(course.getTeacherNames());
        holder.tv_language_icon.setText(course.getSubjectName());
        holder.tv_study_count.setText(String.format("%d次学习", course.getBuyCount()));

        // Two spans: the struck-through grey list price, left empty when feeShow is 0, then the
        // bold orange actual price, shown as "免费" when feeActual is 0; for example feeShow 0 and
        // feeActual 0 render only "免费".
        SpanUtils.with(holder.tv_price)
                .append(course.getFeeShow() == 0 ? "" : "￥" + RMBUtils.cent2yuan(course.getFeeShow()))
                .setForegroundColor(ColorUtils.getColor(R.color.c999999))
                .setFontSize(9, true)
                .setStrikethrough()
                .append(course.getFeeActual() == 0 ? "免费" : String.format("￥%s", RMBUtils.cent2yuan(course.getFeeActual())))
                .setFontSize(12, true)
                .setForegroundColor(ColorUtils.getColor(R.color.cff4500))
                .setBold()
                .create();

        // A new listener is set on every bind, so a recycled cell always opens the course it
        // currently shows.
        holder.itemView.setOnClickListener(v -> {
            int id = course.getId();
            // RecommendCourse items carry the target course under getCourseId, so that value
            // replaces getId for them.
            if (course instanceof RecommendCourse) {
                id = ((RecommendCourse) course).getCourseId();
            }
            // The detail screen receives the course as an int extra named "id".
            ARouter.getInstance().build("/course/record/course_detail").withInt("id", id).navigation();
        });

    }

    @Override
    public int getItemCount() {
        // One cell per list entry.
        return recordCourses.size();
    }

    static class CourseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_course_name)
        TextView tv_course_name;
        @BindView(R.id.tv_language_icon)
        TextView tv_language_icon;
        @BindView(R.id.iv_cover)
        SimpleDraweeView iv_cover;
        @BindView(R.id.rl_teacher_info)
        RelativeLayout rl_teacher_info;
        @BindView(R.id.iv_teacher_head)
        SimpleDraweeView iv_teacher_head;
        @BindView(R.id.tv_teacher_name)
        TextView tv_teacher_name;
        @BindView(R.id.tv_study_count)
        TextView tv_study_count;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public CourseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
