/*
 * Shows the downloaded chapters of a course as a numbered list with each chapter's name and size.
 * Each row reads the RecordCourseChapter stored in its DownloadTask's progress extra2.
 */
package com.cydeto.student.course.ui.download;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.lzy.okserver.download.DownloadTask;
import com.cydeto.library.base.ViewBindingAdapter;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemDownloadChapterBinding;
import com.cydeto.student.course.model.study.RecordCourseChapter;

import java.util.List;

public class ChapterListAdapter extends ViewBindingAdapter<ItemDownloadChapterBinding> {

    private final List<DownloadTask> tasks;

    /**
     * Keeps the caller's list itself, not a copy, so changes to it appear after the caller
     * notifies the adapter.
     */
    public ChapterListAdapter(List<DownloadTask> tasks) {
        this.tasks = tasks;
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChapterViewHolder(ItemDownloadChapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewBindingViewHolder<ItemDownloadChapterBinding> holder, int position) {
        // Every task in the list must carry a RecordCourseChapter in progress.extra2, or this cast
        // throws ClassCastException.
        RecordCourseChapter recordCourseChapter = (RecordCourseChapter) tasks.get(position).progress.extra2;
        // Numbering starts at one, so position 0 is shown as "1".
        holder.binding.tvSort.setText(String.valueOf(position + 1));
        holder.binding.tvName.setText(recordCourseChapter.name);
        // fileSize is in bytes and is shown in the best-fitting unit with one decimal place.
        holder.binding.tvInfo.setText(ConvertUtils.byte2FitMemorySize(recordCourseChapter.fileSize, 1));
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }


    static class ChapterViewHolder extends ViewBindingViewHolder<ItemDownloadChapterBinding> {
        public ChapterViewHolder(ItemDownloadChapterBinding binding) {
            super(binding);
        }
    }

}
