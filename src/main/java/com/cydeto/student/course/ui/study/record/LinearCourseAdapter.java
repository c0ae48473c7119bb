/*
 * Shows a list of RecordCourse items as vertical rows, each with a cover, name, subject, teacher,
 * study count and price, and opens the course detail screen when a row is tapped. The adapter
 * keeps the caller's list by reference, so whoever owns that list must call a notify method after
 * changing it. The row views come from item_record_course_linear and are bound into
 * CourseViewHolder fields when the holder is built. Every later bind only fills those fields with
 * data.
 */
package com.cydeto.student.course.ui.study.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class LinearCourseAdapter extends RecyclerView.Adapter<LinearCourseAdapter.CourseViewHolder> {

    private final List<RecordCourse> recordCourses;

    public LinearCourseAdapter(List<RecordCourse> recordCourses) {
        this.recordCourses = recordCourses;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_course_linear, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        RecordCourse course = recordCourses.get(position);
        holder.tv_course_name.setText(course.getName());
        // Appends a fixed resize query (h_500,w_500) to the cover URL. The URL is assumed to carry
        // no query of its own, since the suffix always starts with "?".
        holder.iv_cover.setImageURI(course.getCoverImg() + "?x-oss-process=image/resize,h_500,w_500");
        holder.iv_teacher_head.setImageURI(course.getTeacherHeadImgs());
        holder.tv_teacher_name.setText(course.getTeacherNames());
        holder.tv_language_icon.setText(course.getSubjectName());
        holder.tv_study_count.setText(String.format("%d次学习", course.getBuyCount()));
        // Builds the price as two spans. The first is a small grey struck-through list price, left
        // empty when feeShow is 0. The second is a larger bold orange actual price, which reads
        // "免费" when feeActual is 0 and otherwise "￥" followed by RMBUtils.cent2yuan of the value.
        // create() writes the result into tv_price.
        SpanUtils.with(holder.tv_price)
                .append(course.getFeeShow() == 0 ? "" : "￥" + RMBUtils.cent2yuan(course.getFeeShow())).setForegroundColor(ColorUtils.getColor(R.color.c999999)).setFontSize(9, true).setStrikethrough()
                .append(course.getFeeActual() == 0 ? "免费" : String.format("￥%s", RMBUtils.cent2yuan(course.getFeeActual()))).setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.cff4500)).setBold()
                .create();
        // The lambda captures this row's course object, so a recycled holder gets a fresh listener
        // on each bind and never opens a stale item.
        holder.itemView.setOnClickListener(v -> {
            int id = course.getId();
            // RecommendCourse rows carry the detail id in courseId rather than id, so the route
            // argument "id" must come from getCourseId for them.
            if (course instanceof RecommendCourse) {
                id = ((RecommendCourse) course).getCourseId();
            }
            ARouter.getInstance().build("/course/record/course_detail")
                    .withInt("id", id)
                    .navigation();
        });
    }

    @Override
    public int getItemCount() {
        return recordCourses.size();
    }

    static class CourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        SimpleDraweeView iv_cover;

        @BindView(R.id.tv_course_name)
        TextView tv_course_name;

        @BindView(R.id.tv_language_icon)
        TextView tv_language_icon;

        @BindView(R.id.iv_teacher_head)
        SimpleDraweeView iv_teacher_head;

        @BindView(R.id.tv_teacher_name)
        TextView tv_teacher_name;

        @BindView(R.id.tv_study_count)
        TextView tv_study_count;

        @BindView(R.id.tv_price)
        TextView tv_price;

        public CourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
