/*
 * Single-row vlayout section hosting a Jzvd video player for the page's product video. Binding
 * passes the video URL to the player and loads the cover image into its poster view through Glide.
 * Recycling the row releases players before the holder is reused. When the page has no video the
 * count is zero, so no row is created or bound.
 */
package com.cydeto.student.course.ui.home.product;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.jzvd.Jzvd;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutProductVideoCellBinding;
import com.cydeto.student.course.model.course.LiveCoursePageData;
import com.cydeto.student.course.model.course.ProductVideo;

public class VideoCell extends DelegateAdapter.Adapter<VideoCell.VideoViewHolder> {

    /**
     * Shared page model; only its video field is read.
     */
    private final LiveCoursePageData pageData;

    public VideoCell(LiveCoursePageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutProductVideoCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        ProductVideo productVideo = pageData.video;
        // Cover is center-cropped to fill the poster area.
        holder.binding.videoView.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // No title is passed, and the player is set up in its normal, non-fullscreen screen mode.
        holder.binding.videoView.setUp(productVideo.videoUrl, null, Jzvd.SCREEN_NORMAL);
        // Glide binds the load to the player view, so the request follows that view's lifecycle.
        Glide.with(holder.binding.videoView).load(productVideo.videoCoverUrl).into(holder.binding.videoView.posterImageView);
    }

    @Override
    public void onViewRecycled(@NonNull VideoViewHolder holder) {
        // releaseAllVideos is static and releases every Jzvd player, not only this holder's; it
        // runs before the superclass handles recycling.
        Jzvd.releaseAllVideos();
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // A null or empty video gives zero rows, so onBindViewHolder never reaches pageData.video
        // in that case.
        if (ObjectUtils.isEmpty(pageData.video)) return 0;
        return 1;
    }

    static class VideoViewHolder extends ViewBindingViewHolder<LayoutProductVideoCellBinding> {

        public VideoViewHolder(LayoutProductVideoCellBinding binding) {
            super(binding);
        }
    }
}
