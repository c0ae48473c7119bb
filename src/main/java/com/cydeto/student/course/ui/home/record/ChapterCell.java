/*
 * Renders one row per chapter of a record course inside a vlayout page. It reads pageData.chapters
 * by position, so the list shared with the page decides both the count and the content. Each row
 * shows the chapter number, a trial or lock icon before the name depending on isFree, and a line
 * combining the formatted duration and the play count. Row taps go to an optional OnClickListener,
 * which receives the tapped chapter rather than a position.
 */
package com.cydeto.student.course.ui.home.record;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.SpanUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.utils.StringUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.LayoutRecordCoruseChapterBinding;
import com.cydeto.student.course.model.study.RecordCourseChapter;
import com.cydeto.student.course.model.study.RecordCoursePageData;

public class ChapterCell extends DelegateAdapter.Adapter<ChapterCell.ChapterViewHolder> {
    private final RecordCoursePageData pageData;
    /**
     * Read at bind time to decide whether to attach a click handler, and read again inside that
     * handler when a row is tapped.
     */
    private OnClickListener onClickListener;

    public ChapterCell(RecordCoursePageData pageData) {
        this.pageData = pageData;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // LinearLayoutHelper stacks the chapters vertically, one row per entry of
        // pageData.chapters.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutRecordCoruseChapterBinding binding = LayoutRecordCoruseChapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterViewHolder holder, int position) {
        // position ranges over pageData.chapters, so the list must not change size without
        // notifying the adapter.
        RecordCourseChapter recordCourseChapter = pageData.chapters.get(position);

        holder.binding.tvSort.setText(String.valueOf(recordCourseChapter.number));
        // Free chapters get the trial icon and all others get the lock icon; both keep the chapter
        // name after the icon.
        if (recordCourseChapter.isFree) {
            SpanUtils.with(holder.binding.tvChapterName)
                    .appendImage(R.drawable.icon_record_trail)
                    .append(recordCourseChapter.name)
                    .create();
        } else {
            SpanUtils.with(holder.binding.tvChapterName)
                    .appendImage(R.drawable.icon_record_lock)
                    .append(recordCourseChapter.name)
                    .create();
        }

        // duration is in seconds, formatTime expects milliseconds
        String text = String.format("时长: %s    %d次播放", StringUtils.formatTime((long) (recordCourseChapter.duration * 1000.0)), recordCourseChapter.playCount);
        // For a duration of 90.5 the format call passes 90500 ms; the long cast drops any fraction
        // below a millisecond.
        holder.binding.tvChapterInfo.setText(text);

        // Handlers are attached only when a listener exists at bind time. Call setOnClickListener
        // before rows are bound, or rows bound earlier stay without a handler until they are
        // rebound.
        if (this.onClickListener != null) {
            // The lambda captures the chapter bound here, so a tap reports that chapter object.
            holder.itemView.setOnClickListener(view -> ChapterCell.this.onClickListener.onClick(recordCourseChapter));
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return pageData.chapters.size();
    }

    static class ChapterViewHolder extends ViewBindingViewHolder<LayoutRecordCoruseChapterBinding> {
        public ChapterViewHolder(LayoutRecordCoruseChapterBinding binding) {
            super(binding);
        }
    }

    public interface OnClickListener {
        void onClick(RecordCourseChapter recordCourseChapter);
    }
}
