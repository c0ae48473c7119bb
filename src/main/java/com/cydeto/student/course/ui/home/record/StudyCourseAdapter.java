/*
 * Adapter that lists a recorded course's chapters, showing a serial number, the title, the
 * duration with play count, and a download icon. It checks the download manager's task for each
 * chapter's fileId to choose that icon and to turn the download button off once the file is
 * finished. Row and download clicks go to one OnClickListener that the caller sets.
 */
package com.cydeto.student.course.ui.home.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.utils.StringUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ItemCourseStudyChapterCellBinding;
import com.cydeto.student.course.model.study.RecordCourseChapter;

import java.util.List;

/**
 * 录播课时列表
 */
public class StudyCourseAdapter extends RecyclerView.Adapter<StudyCourseAdapter.StudyCourseViewHolder> {

    private final List<RecordCourseChapter> chapters;
    private OnClickListener onClickListener;

    public StudyCourseAdapter(List<RecordCourseChapter> chapters) {
        this.chapters = chapters;
    }

    @Override
    public StudyCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StudyCourseViewHolder(ItemCourseStudyChapterCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(StudyCourseViewHolder holder, int position) {
        final RecordCourseChapter chapter = chapters.get(position);
        // Positions start at 0, so the first row shows "1".
        holder.binding.tvSerialNumber.setText(String.valueOf(position + 1));
        holder.binding.tvTimetableTitle.setText(chapter.name);
        // The duration is multiplied by 1000 before formatting; for example, 95.5 becomes 95500L.
        String time = StringUtils.formatTime((long) (chapter.duration * 1000.0));
        holder.binding.tvTimetableInfo.setText(String.format("%s   %d次播放", time, chapter.playCount));
        // The icon shows as downloaded only when a finished download task exists for the chapter's
        // fileId.
        holder.binding.vDownload.setBackgroundResource(checkLocalResource(chapter) ? R.drawable.icon_record_single_downloaded : R.drawable.icon_maincourse_download);

        // With no listener set, no click handlers are attached to the row or the download button.
        if (onClickListener != null) {
            //课时点击事件
            holder.itemView.setOnClickListener(v -> onClickListener.onClickItemView(v, position));

            //下载事件
            holder.binding.vDownload.setOnClickListener(v -> onClickListener.onClickDownload(v, position));
        }
        // Set after the listener, which makes the view clickable again.
        holder.binding.vDownload.setClickable(!checkLocalResource(chapter));
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 检查本地资源
     */
    private boolean checkLocalResource(RecordCourseChapter rc) {
        // hasTask is checked first so that getTask is only reached for a fileId that has a task;
        // the file counts as local only when that task's status is FINISH.
        return OkDownload.getInstance().hasTask(rc.fileId) && (OkDownload.getInstance().getTask(rc.fileId).progress.status == Progress.FINISH);
    }

    static class StudyCourseViewHolder extends ViewBindingViewHolder<ItemCourseStudyChapterCellBinding> {

        public StudyCourseViewHolder(ItemCourseStudyChapterCellBinding binding) {
            super(binding);
        }
    }

    /**
     * onClickItemView receives row clicks and onClickDownload receives download-button clicks,
     * each with the row's adapter position.
     */
    public interface OnClickListener {
        void onClickItemView(View v, int position);

        void onClickDownload(View v, int position);
    }
}
