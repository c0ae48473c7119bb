/*
 * Binds a list of record courses into grid cards showing cover, teacher, subject, study count and
 * a two-part price, and opens the course detail page on tap. The list is held by reference, so the
 * caller owns it and must notify the adapter after changing it. Tapping a card routes through
 * ARouter to the course detail path with an int id extra. When the item is a RecommendCourse, that
 * id comes from getCourseId instead of getId.
 */
package com.cydeto.student.course.ui.home.record;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.utils.RMBUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ItemRecordCourseGridBinding;
import com.cydeto.student.course.model.product.RecommendCourse;
import com.cydeto.student.course.model.product.RecordCourse;

import java.util.List;

public class GridCourseAdapter extends RecyclerView.Adapter<GridCourseAdapter.CourseHolder> {
    private final List<RecordCourse> recordCourses;

    public GridCourseAdapter(List<RecordCourse> recordCourses) {
        this.recordCourses = recordCourses;
    }

    @NonNull
    @Override
    public CourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRecordCourseGridBinding binding = ItemRecordCourseGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CourseHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseHolder holder, int position) {
        RecordCourse record = recordCourses.get(position);

        holder.binding.tvCourseName.setText(record.getName());
        // Appends an image-resize query to the cover URL so that a 500 by 500 version is
        // requested; this expects getCoverImg to return a URL without its own query string.
        holder.binding.ivCover.setImageURI(record.getCoverImg() + "?x-oss-process=image/resize,h_500,w_500");
        holder.binding.ivTeacherHead.setImageURI(record.getTeacherHeadImgs());
        holder.binding.tvTeacherName.setText(record.getTeacherNames());
        holder.binding.tvLanguageIcon.setText(record.getSubjectName());
        holder.binding.tvStudyCount.setText(String.format("%d次学习", record.getBuyCount()));
        // Builds two spans. The list price comes first in the c999999 colour at 9 sp with a
        // strikethrough, and is empty when feeShow is 0. The actual price follows, bold in the
        // cff4500 colour at 12 sp, or "免费" when feeActual is 0. Each set call styles the span
        // appended just before it.
        SpanUtils.with(holder.binding.tvPrice)
                .append(record.getFeeShow() == 0 ? "" : "￥" + RMBUtils.cent2yuan(record.getFeeShow()))
                .setForegroundColor(ColorUtils.getColor(R.color.c999999))
                .setFontSize(9, true)
                .setStrikethrough()
                .append(record.getFeeActual() == 0 ? "免费" : String.format("￥%s", RMBUtils.cent2yuan(record.getFeeActual())))
                .setFontSize(12, true)
                .setForegroundColor(ColorUtils.getColor(R.color.cff4500))
                .setBold()
                .create();

        // record is captured per bind, so a recycled holder gets a fresh handler that targets its
        // current item.
        holder.itemView.setOnClickListener(view -> {
            int id = record.getId();
            // recommended entries point to the real course through their course id
            if (record instanceof RecommendCourse) {
                id = ((RecommendCourse) record).getCourseId();
            }
            // The detail screen receives the chosen id under the "id" key.
            ARouter.getInstance().build("/course/record/course_detail")
                    .withInt("id", id)
                    .navigation();
        });
    }

    @Override
    public int getItemCount() {
        return recordCourses.size();
    }

    static class CourseHolder extends ViewBindingViewHolder<ItemRecordCourseGridBinding> {
        public CourseHolder(ItemRecordCourseGridBinding binding) {
            super(binding);
        }
    }
}
