/*
 * Shows the page's intro video as one Jzvd player row in a vlayout section, present only when the
 * shared page data holds a video. Binding first releases every Jzvd player, then sets the URL,
 * optionally loads a cover image, and starts playback when `autoPlay` is set. Recycling the row
 * releases players again, so a video does not keep playing after its row leaves.
 */
package com.cydeto.student.course.ui.home.record;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.jzvd.Jzvd;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutRecordCourseVideoCellBinding;
import com.cydeto.student.course.model.course.ProductVideo;
import com.cydeto.student.course.model.study.RecordCoursePageData;

public class VideoCell extends DelegateAdapter.Adapter<VideoCell.VideoViewHolder> {

    private final RecordCoursePageData pageData;

    public VideoCell(RecordCoursePageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutRecordCourseVideoCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        // Safe to read without a null check only because getItemCount returns 0 when the video is
        // empty, so this bind is not reached then.
        ProductVideo video = pageData.video;
        // Releasing every player first makes this row's player the only active one after a rebind.
        Jzvd.releaseAllVideos();
        // The player gets the video URL with a null title.
        holder.binding.video.setUp(video.videoUrl, null);
        if (!StringUtils.isEmpty(video.videoCoverUrl)) {
            // The cover URL gets an image-processing query asking for a resize to height 500 and
            // width 500 before loading into the player's poster view.
            Glide.with(holder.binding.video).load(video.videoCoverUrl + "?x-oss-process=image/resize,h_500,w_500").into(holder.binding.video.posterImageView);
        }
        if (video.autoPlay) {
            holder.binding.video.startVideo();
        }
    }

    @Override
    public void onViewRecycled(@NonNull VideoViewHolder holder) {
        // Release happens before the holder goes back to the pool, so a recycled row stops
        // playback and frees the player.
        Jzvd.releaseAllVideos();
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return ObjectUtils.isEmpty(pageData.video) ? 0 : 1;
    }

    static class VideoViewHolder extends ViewBindingViewHolder<LayoutRecordCourseVideoCellBinding> {
        public VideoViewHolder(LayoutRecordCourseVideoCellBinding binding) {
            super(binding);
        }
    }
}
