/*
 * Lists a recorded course's chapters, one row per entry of pageData.chapters, inside a vlayout
 * DelegateAdapter with linear layout. Each row shows the chapter number, the name preceded by a
 * free or locked icon, and a line of duration and play count. A click listener set through
 * setOnClickListener receives the bound chapter; it is attached only during binding, so it must be
 * set before rows are bound or the rows must be rebound.
 */
package com.cydeto.student.course.ui.study.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.SpanUtils;
import com.cydeto.library.utils.StringUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.model.study.RecordCourseChapter;
import com.cydeto.student.course.model.study.RecordCoursePageData;

public class ChapterCell extends DelegateAdapter.Adapter<ChapterCell.ChapterViewHolder> {

    private final RecordCoursePageData pageData;
    /**
     * Optional; while null, onBindViewHolder attaches no click handler.
     */
    private OnClickListener onClickListener;

    public ChapterCell(RecordCoursePageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // LinearLayoutHelper stacks one row per chapter vertically.
        return new LinearLayoutHelper();
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_record_coruse_chapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int position) {
        // position indexes pageData.chapters directly, matching getItemCount.
        RecordCourseChapter chapter = pageData.chapters.get(position);
        holder.tv_sort.setText(String.valueOf(chapter.number));
        // isFree picks the icon drawn before the name; the name text is the same in both branches.
        if (chapter.isFree) {
            SpanUtils.with(holder.tv_chapter_name).appendImage(R.drawable.icon_record_trail)
                    .append(chapter.name).create();
        } else {
            SpanUtils.with(holder.tv_chapter_name).appendImage(R.drawable.icon_record_lock)
                    .append(chapter.name).create();
        }
        // duration is multiplied by 1000.0 and cast to long, dropping the fraction, before
        // StringUtils.formatTime: for example 90.5 becomes 90500.
        holder.tv_chapter_info.setText(String.format("时长: %s    %d次播放", StringUtils.formatTime(((long) (chapter.duration * 1000.0))), chapter.playCount));

        // The lambda captures this row's chapter, so the listener gets the chapter object rather
        // than a position.
        if (onClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                onClickListener.onClick(chapter);
            });
        }
    }

    public interface OnClickListener {
        void onClick(RecordCourseChapter chapter);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size; pageData.chapters must be non-null whenever this
        // adapter is asked for its count.
        return pageData.chapters.size();
    }

    static class ChapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sort)
        TextView tv_sort;
        @BindView(R.id.tv_chapter_name)
        TextView tv_chapter_name;
        @BindView(R.id.tv_chapter_info)
        TextView tv_chapter_info;

        public ChapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
