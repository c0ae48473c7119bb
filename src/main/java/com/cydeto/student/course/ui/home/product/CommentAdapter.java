/*
 * Binds a list of Comment objects to comment rows in a RecyclerView. Each row shows a resized
 * avatar, the nickname, a province-city line, the publish date reformatted as year-month-day, the
 * text and a rating. The list given to the constructor is read on every bind and count call, so
 * changes to it appear after the adapter is notified.
 */
package com.cydeto.student.course.ui.home.product;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutProductCommentCellBinding;
import com.cydeto.student.course.model.course.Comment;

import java.text.SimpleDateFormat;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
    private final List<Comment> comments;
    /**
     * Built once and reused by every bind; the pattern writes year, month and day, each followed
     * by its unit character.
     */
    private final SimpleDateFormat sdfYmd;

    public CommentAdapter(List<Comment> comments) {
        this.comments = comments;
        sdfYmd = new SimpleDateFormat("yyyy年MM月dd日");
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutProductCommentCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        Comment comment = comments.get(position);
        // The query string asks the image host for a 100 by 100 version of the avatar instead of
        // the full image.
        holder.binding.ivHead.setImageURI(comment.headImg + "?x-oss-process=image/resize,h_100,w_100");
        holder.binding.tvNickname.setText(comment.userNick);
        holder.binding.tvAddressInfo.setText(comment.provinceName + "-" + comment.cityName);
        // createTime is parsed into milliseconds by TimeUtils' own pattern and then printed again
        // with sdfYmd, so only the date part reaches the row.
        holder.binding.tvPublishDate.setText(TimeUtils.millis2String(TimeUtils.string2Millis(comment.createTime), sdfYmd));
        holder.binding.tvContent.setText(comment.content);
        // The score is divided by 20 before it reaches the rating bar, so a score of 100 gives 5.0
        // and 70 gives 3.5.
        holder.binding.ratingBar.setRating(((float) comment.score) / 20f);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

     static class CommentViewHolder extends ViewBindingViewHolder<LayoutProductCommentCellBinding> {

        public CommentViewHolder(LayoutProductCommentCellBinding binding) {
            super(binding);
        }
    }
}
