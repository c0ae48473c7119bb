/*
 * Binds a list of VideoUrl replay entries to card rows, one row per entry. Each row shows a
 * numbered cover image URL chosen at random, the class start time and the replay length. Rows are
 * built through ItemCourseVideoBinding and held by a thin ViewHolder around that binding.
 */
package com.cydeto.student.course.ui.study.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.utils.StringUtils;
import com.cydeto.student.course.databinding.ItemCourseVideoBinding;
import com.cydeto.student.course.model.study.VideoUrl;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    /**
     * The list is kept by reference, so the caller must notify the adapter after changing it.
     */
    private final List<VideoUrl> urls;
    /**
     * The %d placeholder is filled with a number from 1 to 8 in onBindViewHolder.
     */
    private final String coverImageUrl = "https://covers.example/online/manage/fm%d.png";

    public VideoAdapter(List<VideoUrl> urls) {
        this.urls = urls;
    }

    public interface OnClickListener {
        void onClick(View v, int position);
    }
    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(ItemCourseVideoBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        VideoUrl videoUrl = urls.get(position);
        // pick one of the numbered cover images (1..8) at random
        int randomInt = (int) (Math.random() * 8 + 1);
        holder.binding.ivCover.setImageURI(String.format(coverImageUrl, randomInt));
        holder.binding.tvTitle.setText(String.format("上课时间：%s", videoUrl.getBeginTime()));
        // The duration is scaled by 1000 before formatting, e.g. 90.5 becomes 90500.
        holder.binding.tvDesc.setText(String.format("回放时长：%s", StringUtils.formatTime((long) (videoUrl.getDuration() * 1000))));
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    static class VideoViewHolder extends ViewBindingViewHolder<ItemCourseVideoBinding> {
        public VideoViewHolder(ItemCourseVideoBinding binding) {
            super(binding);
        }
    }

}
