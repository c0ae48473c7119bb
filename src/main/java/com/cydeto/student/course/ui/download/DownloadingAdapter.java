/*
 * Binds each unfinished DownloadTask to a row that shows the chapter's cover, name, size, progress
 * and state, and lets the status icon start or pause the task. On every bind it registers a
 * per-row listener keyed by the task's progress tag. The listener redraws only when the holder is
 * still bound to that tag, and it removes finished tasks from the shared list. Callers should call
 * unRegister when the list goes away, so that no listener keeps updating dead rows.
 */
package com.cydeto.student.course.ui.download;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.cydeto.library.base.ViewBindingAdapter;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ItemDownloadingBinding;
import com.cydeto.student.course.http.VideoDownloadListener;
import com.cydeto.student.course.model.study.RecordCourseChapter;

import java.io.File;
import java.util.Collection;
import java.util.List;

public class DownloadingAdapter extends ViewBindingAdapter<ItemDownloadingBinding> {

    private final Context context;
    /**
     * The caller's list, shared by reference; ListDownloadListener.onFinish removes entries from
     * it.
     */
    private final List<DownloadTask> tasks;

    public DownloadingAdapter(Context context, List<DownloadTask> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    @Override
    public DownloadingItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadingItemViewHolder(ItemDownloadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewBindingViewHolder<ItemDownloadingBinding> holder, int position) {
        RecordCourseChapter recordCourseChapter = (RecordCourseChapter) tasks.get(position).progress.extra2;
        holder.binding.tvName.setText(recordCourseChapter.name);
        // An image-resize query is appended to coverImg so the row loads a 100 by 100 thumbnail.
        holder.binding.ivCover.setImageURI(recordCourseChapter.coverImg + "?x-oss-process=image/resize,h_100,w_100");
        holder.binding.tvFileSize.setText(ConvertUtils.byte2FitMemorySize(recordCourseChapter.fileSize, 1));

        // onCreateViewHolder always returns DownloadingItemViewHolder, so this check only narrows
        // the base parameter type.
        if (holder instanceof DownloadingItemViewHolder) {
            DownloadingItemViewHolder itemHolder = (DownloadingItemViewHolder) holder;

            itemHolder.setPosition(position);

            DownloadTask task = tasks.get(position);
            String tag = createTag(task);
            // Registered under the task's progress tag, the same key that unRegister later passes
            // to task.unRegister.
            task.register(new ListDownloadListener(tag, itemHolder));
            task.register(new VideoDownloadListener());

            //绑定Tag,防止下载错乱
            itemHolder.setTag(tag);

            //绑定Task,以便获取当前的状态
            itemHolder.setTask(task);

            // Draws the current state at once, without waiting for the next progress callback.
            itemHolder.refresh(task.progress);
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }


    private String createTag(DownloadTask task) {
        return task.progress.tag;
    }

    /**
     * Iterates every task known to OkDownload, not only the ones in this adapter's list, and
     * removes the listener stored under each task's tag.
     */
    public void unRegister() {
        Collection<DownloadTask> tasks = OkDownload.getInstance().getTaskMap().values();
        for (DownloadTask task : tasks) {
            task.unRegister(createTag(task));
        }
    }


    public class DownloadingItemViewHolder extends ViewBindingViewHolder<ItemDownloadingBinding> implements View.OnClickListener {

        private String tag;
        private int position;
        private DownloadTask task;

        public DownloadingItemViewHolder(ItemDownloadingBinding itemView) {
            super(itemView);
            binding.ivStatus.setOnClickListener(this);
        }

        public void refresh(Progress progress) {
            // fraction runs from 0 to 1 and is truncated to a percentage: 0.425 becomes 42.
            binding.progressBar.setProgress((int) (progress.fraction * 100));

            switch (progress.status) {
                case Progress.NONE:
                case Progress.PAUSE:
                    binding.ivStatus.setImageResource(R.drawable.icon_download_download);
                    binding.tvInfo.setText("暂停");
                    break;
                case Progress.ERROR:
                    binding.ivStatus.setImageResource(R.drawable.icon_download_error);
                    binding.tvInfo.setText("错误");
                    break;
                // FINISH changes nothing here, because onFinish removes the finished task from the
                // list.
                case Progress.FINISH:
                    break;
                case Progress.LOADING:
                    binding.ivStatus.setImageResource(R.drawable.icon_download_pause);
                    // speed is bytes per second; the formatted size gets "/s" appended, for
                    // example "1.2 MB/s".
                    String currentSize = Formatter.formatFileSize(context, progress.speed);//获取下载速度
                    binding.tvInfo.setText(String.format("%s/s", currentSize));//格式化下载信息
                    break;
                case Progress.WAITING:
                    binding.ivStatus.setImageResource(R.drawable.icon_download_waiting);
                    binding.tvInfo.setText("等待");
                    break;
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTask(DownloadTask task) {
            this.task = task;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_status) {
                // The status is read before start or pause. refresh then redraws from this same
                // Progress object, whatever state start or pause has set on it.
                Progress progress = task.progress;
                switch (progress.status) {
                    case Progress.PAUSE:
                    case Progress.NONE:
                    case Progress.ERROR:
                        task.start();
                        break;
                    case Progress.LOADING:
                        task.pause();
                        break;
                    case Progress.FINISH:
                        break;
                    case Progress.WAITING:
                        break;
                }
                refresh(progress);
            }
        }
    }

    /**
     * One listener per bind, tied to the holder in use at that time.
     */
    private class ListDownloadListener extends DownloadListener {

        private final DownloadingItemViewHolder viewHolder;

        public ListDownloadListener(Object tag, DownloadingItemViewHolder viewHolder) {
            super(tag);
            this.viewHolder = viewHolder;
        }

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onProgress(Progress progress) {
            // A recycled holder may now show a different task. Updates go through only while the
            // holder's tag is still this listener's tag, so progress from one task never lands on
            // another task's row.
            if (tag == viewHolder.getTag()) viewHolder.refresh(progress);//更新进度
        }

        @Override
        public void onError(Progress progress) {

        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Removes the finished task, matched by tag, from the shared list, and then redraws
            // every row, since positions shift.
            tasks.removeIf(task -> task.progress.tag.equals(progress.tag));
            notifyDataSetChanged();
        }

        @Override
        public void onRemove(Progress progress) {

        }
    }
}
