/*
 * Fills the same comment row layout as the plain RecyclerView adapter, with one Comment per
 * position. onCreateLayoutHelper gives the vlayout manager a linear helper, so the rows stack in a
 * single column. Both the count and each row are read from pageData.comments when they are asked
 * for, so code that changes that list must notify this cell.
 */
package com.cydeto.student.course.ui.home.product;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutProductCommentCellBinding;
import com.cydeto.student.course.model.course.Comment;
import com.cydeto.student.course.model.course.LiveCoursePageData;

import java.text.SimpleDateFormat;

/**
 * Linear-layout cell for the vlayout page that shows the comments held in the shared
 * LiveCoursePageData; it reads the list on every call, so it follows changes to pageData.comments.
 */
public class CommentCell extends DelegateAdapter.Adapter<CommentCell.CommentViewHolder> {


    private final LiveCoursePageData pageData;
    /**
     * One formatter is shared by all binds; it turns the parsed createTime into year, month and
     * day with unit characters.
     */
    private final SimpleDateFormat sdfYmd;

    public CommentCell(LiveCoursePageData pageData) {
        this.pageData = pageData;
        sdfYmd = new SimpleDateFormat("yyyy年MM月dd日");
    }

    @Nullable
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new linear helper is returned for each request, which stacks this cell's rows
        // vertically within the page.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutProductCommentCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        Comment comment = pageData.comments.get(position);
        // Unlike CommentAdapter, the avatar URL is used as given, with no resize query appended.
        holder.binding.ivHead.setImageURI(comment.headImg);
        holder.binding.tvNickname.setText(comment.userNick);
        holder.binding.tvAddressInfo.setText(comment.provinceName + comment.cityName);
        holder.binding.tvAddressInfo.setText(String.format("%s-%s", comment.provinceName, comment.cityName));
        // createTime is first parsed to milliseconds with TimeUtils' pattern; only the date part
        // survives the reformat.
        holder.binding.tvPublishDate.setText(TimeUtils.millis2String(TimeUtils.string2Millis(comment.createTime), sdfYmd));
        holder.binding.tvContent.setText(comment.content);
        // A score of 80 becomes 4.0 on the rating bar, and 90 becomes 4.5.
        holder.binding.ratingBar.setRating(((float) comment.score) / 20f);
    }

    @Override
    public int getItemCount() {
        // An empty comments list gives zero rows, so the cell takes no space in the page.
        return pageData.comments.size();
    }

    static class CommentViewHolder extends ViewBindingViewHolder<LayoutProductCommentCellBinding> {

        public CommentViewHolder(LayoutProductCommentCellBinding binding) {
            super(binding);
        }
    }
}
