/*
 * Binds the user's uploaded videos into grid cells showing upload time, cover, an unread-count
 * badge and a status label. The label comes from publishStatus first and checkStatus second, the
 * same branches MyVideoFragment uses to handle taps. The list is held by reference, and each tap
 * is passed with its bound position to an optional listener.
 */
package com.cydeto.student.course.ui.tempactivity.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingAdapter;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ItemMyVideoBinding;
import com.cydeto.student.course.http.res.ActivityVideo;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyVideoAdapter extends ViewBindingAdapter<ItemMyVideoBinding> {
    private List<ActivityVideo> videoList;
    private OnClickListener onClickListener;
    private SimpleDateFormat sdfUploadTime;

    public MyVideoAdapter(List<ActivityVideo> videos) {
        videoList = videos;
        // Upload times are shown as hour:minute followed by month/day.
        sdfUploadTime = new SimpleDateFormat("HH:mm MM/dd");
    }

    @Override
    public ViewBindingViewHolder<ItemMyVideoBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyVideoViewHolder(ItemMyVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemMyVideoBinding> holder, int position) {
        ActivityVideo video = videoList.get(position);
        // An empty createTime leaves tvUploadTime untouched.
        if (!StringUtils.isEmpty(video.getCreateTime())) {
            String dateStr = TimeUtils.date2String(TimeUtils.string2Date(video.getCreateTime()), sdfUploadTime);
            holder.binding.tvUploadTime.setText(dateStr);
        }
        String coverImg = video.getCoverImg();
        // The cropped cover is preferred when present; otherwise the original coverImg is used as
        // is.
        if (!StringUtils.isEmpty(video.getCoverImgCut())) {
            coverImg = video.getCoverImgCut();
        }
        holder.binding.ivCover.setImageURI(coverImg);
        // The badge is hidden for zero or negative counts, but its text is set either way; a count
        // of 3 shows a visible 3.
        holder.binding.tvUnread.setVisibility(video.getUnreadSystemCount() > 0 ? View.VISIBLE : View.GONE);
        holder.binding.tvUnread.setText(String.valueOf(video.getUnreadSystemCount()));

        /*
         * publishStatus:发布状态，0-未发布，1-已发布
         * checkStatus:发布审核状态，0-需修改，1-审核已通过，2-待审核
         */
        if (video.getPublishStatus() == 1) {
            // A published video gets this label whatever its checkStatus is.
            holder.binding.tvStatus.setBackgroundResource(R.drawable.shape_video_published);
            holder.binding.tvStatus.setText("已发布");
        } else if (video.getPublishStatus() == 0) {
            // For an unpublished video the label follows checkStatus, and a value outside the
            // documented ones leaves tvStatus unchanged.
            if (video.getCheckStatus() == 0) {
                holder.binding.tvStatus.setBackgroundResource(R.drawable.shape_video_need_modify);
                holder.binding.tvStatus.setText("需修改");
            } else if (video.getCheckStatus() == 1) {
                holder.binding.tvStatus.setBackgroundResource(R.drawable.shape_video_agreed);
                holder.binding.tvStatus.setText("已通过");
            } else if (video.getCheckStatus() == 2) {
                holder.binding.tvStatus.setBackgroundResource(R.drawable.shape_video_wait_agree);
                holder.binding.tvStatus.setText("待审核");
            }
        }

        // position is captured at bind time, while the listener is looked up at click time, so it
        // can be set after binding.
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * Replaces any earlier listener; null turns item clicks off.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    static class MyVideoViewHolder extends ViewBindingViewHolder<ItemMyVideoBinding> {
        public MyVideoViewHolder(ItemMyVideoBinding binding) {
            super(binding);
        }
    }

    /**
     * item点击事件
     */
    public interface OnClickListener {
        /**
         * Receives the clicked item view and its bound position.
         */
        void onClick(View view, int position);
    }
}
