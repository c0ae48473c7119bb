/*
 * Recycler adapter that shows the chapters of a record course as numbered rows with a title,
 * duration, play count and download icon. Each bind asks the OkDownload singleton whether a
 * finished task exists for the chapter's file id; if so, it shows the downloaded icon and makes
 * the download button unclickable. Clicks are passed on with the row position to the listener
 * given to setOnClickListener, which has to be set before rows are bound to take effect.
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

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.cydeto.library.utils.StringUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.model.study.RecordCourseChapter;

import java.util.List;

public class StudyCourseAdapter extends RecyclerView.Adapter<StudyCourseAdapter.StudyCourseViewHolder> {
    /**
     * The adapter keeps a reference to the caller's list rather than a copy, so changes to that
     * list show only after this adapter is notified.
     */
    private final List<RecordCourseChapter> chapters;
    private OnClickListener onClickListener;

    public StudyCourseAdapter(List<RecordCourseChapter> chapters) {
        this.chapters = chapters;
    }

    @NonNull
    @Override
    public StudyCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StudyCourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_study_chapter_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudyCourseViewHolder holder, int position) {
        final RecordCourseChapter chapter = chapters.get(position);
        // Numbering starts at 1, so position 0 shows "1".
        holder.tv_serial_number.setText(String.valueOf(position + 1));
        holder.tv_timetable_title.setText(chapter.name);
        // The duration is multiplied by 1000 before formatting, so 12.5 becomes 12500; the cast
        // drops any fraction that remains.
        final String duration = StringUtils.formatTime((long) (chapter.duration * 1000.0));
        holder.tv_timetable_info.setText(String.format("%s   %d次播放", duration, chapter.playCount));
        holder.v_download.setBackgroundResource(checkLocalResource(chapter) ? R.drawable.icon_record_single_downloaded : R.drawable.icon_maincourse_download);
        if (null != onClickListener) {
            holder.itemView.setOnClickListener(v -> onClickListener.onClickItemView(v, position));
            holder.v_download.setOnClickListener(v -> onClickListener.onClickDownload(v, position));
        }
        // Set after the listener, which makes the view clickable again.
        holder.v_download.setClickable(!checkLocalResource(chapter));
    }

    private boolean checkLocalResource(RecordCourseChapter chapter) {
        // A chapter counts as local only when a task exists for its file id and that task's
        // progress status is FINISH, so a paused or failed task still shows the download icon.
        final boolean contains = OkDownload.getInstance().hasTask(chapter.fileId);
        return contains && OkDownload.getInstance().getTask(chapter.fileId).progress.status == Progress.FINISH;
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    static class StudyCourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_serial_number)
        TextView tv_serial_number;
        @BindView(R.id.tv_timetable_title)
        TextView tv_timetable_title;
        @BindView(R.id.tv_timetable_info)
        TextView tv_timetable_info;
        @BindView(R.id.v_download)
        View v_download;

        public StudyCourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickItemView(View view, int position);

        void onClickDownload(View view, int position);
    }
}
