/*
 * Shows one row per entry of the shared teacher page data's comment list, stacked vertically as
 * one section of a vlayout DelegateAdapter. The item count and each bound row are read from
 * pageData.commentList at call time, so whoever changes that list must then notify this adapter.
 * Each row fills in avatar, nickname, region, a publish date reformatted to year-month-day, the
 * comment text and a star rating.
 */
package com.cydeto.student.course.ui.home.teacher;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutProductCommentCellBinding;
import com.cydeto.student.course.model.course.Comment;
import com.cydeto.student.course.model.teacher.TeacherInfoPageData;

import java.text.SimpleDateFormat;

/**
 * 教师评价
 */
public class TeacherCommentCell extends DelegateAdapter.Adapter<TeacherCommentCell.CommentViewHolder> {

    /**
     * Output pattern for the publish date; it is built once per cell and reused for every row.
     */
    private final SimpleDateFormat sdfYmd;
    private final TeacherInfoPageData pageData;

    public TeacherCommentCell(TeacherInfoPageData pageData) {
        this.pageData = pageData;
        sdfYmd = new SimpleDateFormat("yyyy年MM月dd日");
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutProductCommentCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        // The position indexes commentList directly, so the list must keep the size reported by
        // getItemCount until the adapter is notified of a change.
        Comment comment = pageData.commentList.get(position);
        holder.binding.ivHead.setImageURI(comment.headImg);
        holder.binding.tvNickname.setText(comment.userNick);
        holder.binding.tvAddressInfo.setText(comment.provinceName + comment.cityName);
        // The region that ends up displayed is this hyphenated form, e.g. province "A" and city
        // "B" give "A-B".
        holder.binding.tvAddressInfo.setText(String.format("%s-%s", comment.provinceName, comment.cityName));
        // createTime is parsed into milliseconds with TimeUtils' default pattern, then formatted
        // again with sdfYmd to give the date in year-month-day form.
        holder.binding.tvPublishDate.setText(TimeUtils.millis2String(TimeUtils.string2Millis(comment.createTime), sdfYmd));
        holder.binding.tvContent.setText(comment.content);
        // The score is divided by 20 to get the rating, e.g. a score of 90 gives 4.5 and a score
        // of 100 gives 5.
        holder.binding.ratingBar.setRating(((float) comment.score) / 20);
    }

    @Override
    public int getItemCount() {
        return pageData.commentList.size();
    }

    static class CommentViewHolder extends ViewBindingViewHolder<LayoutProductCommentCellBinding> {

        public CommentViewHolder(LayoutProductCommentCellBinding binding) {
            super(binding);
        }
    }
}
