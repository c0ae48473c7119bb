/*
 * Renders one flat list of free course entries that mixes group headers and chapters, and picks
 * each row's layout from the entry's own type. Group rows get a name and an accent colour cycled
 * from a fixed palette. Chapter rows show a name and a play count, and a playing chapter is
 * highlighted with an animated icon. Tapping a chapter that is not playing raises its play count,
 * redraws that row and then reports the position to the listener given through setOnClickListener.
 */
package com.cydeto.student.course.ui.home2.free;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ItemFreeCourseChapterBinding;
import com.cydeto.student.course.databinding.ItemFreeCourseChapterGroupBinding;
import com.cydeto.student.course.model.home2.free.FreeCourse;
import com.cydeto.student.course.model.home2.free.FreeCourseChapter;
import com.cydeto.student.course.model.home2.free.FreeCourseChapterGroup;

import java.util.List;

public class FreeCourseChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<FreeCourse> freeCourses;
    /**
     * Accent colours for group headers, chosen by adapter position modulo the array length.
     */
    private String[] colors = {"#5b43ee", "#ee43ae", "#FF9800", "#0D47A1", "#006064"};
    private OnClickListener onClickListener;

    public FreeCourseChapterAdapter(List<FreeCourse> freeCourses) {
        this.freeCourses = freeCourses;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1: group header, 2: chapter
        if (viewType == FreeCourse.TYPE_GROUP) {
            return new GroupViewHolder(ItemFreeCourseChapterGroupBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == FreeCourse.TYPE_CHAPTER) {
            return new ChapterViewHolder(ItemFreeCourseChapterBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FreeCourse freeCourse = freeCourses.get(position);
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder viewHolder = (GroupViewHolder) holder;
            viewHolder.bind(freeCourse);
            // For example, position 7 gives 7 % 5 = 2, the third colour. The index follows the
            // row's place in the whole list, so a header's colour depends on how many chapters
            // come before it.
            int index = position % colors.length;
            viewHolder.binding.vIcon.setBackgroundColor(Color.parseColor(colors[index]));
        } else if (holder instanceof ChapterViewHolder) {
            ChapterViewHolder viewHolder = (ChapterViewHolder) holder;
            viewHolder.bind(freeCourse);
            // Checked at bind time, so a listener set after rows are bound only reaches rows bound
            // later.
            if (onClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    FreeCourseChapter chapter = (FreeCourseChapter) freeCourse;
                    // Taps on a chapter that is already playing are ignored. Otherwise the count
                    // is raised before notifyItemChanged, so the rebind shows the new number, and
                    // the listener is called last with the position captured at bind time.
                    if (!chapter.isPlaying()) {
                        chapter.addPlayCount();
                        freeCourses.set(position, chapter);
                        notifyItemChanged(position);
                        onClickListener.onClick(v, position);
                    }
                });
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

    }

    @Override
    public int getItemCount() {
        return freeCourses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry decides its own layout; onCreateViewHolder maps FreeCourse.TYPE_GROUP and
        // FreeCourse.TYPE_CHAPTER to the two holders.
        return freeCourses.get(position).getType();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    static class ChapterViewHolder extends ViewBindingViewHolder<ItemFreeCourseChapterBinding> {

        public ChapterViewHolder(ItemFreeCourseChapterBinding binding) {
            super(binding);
        }

        public void bind(FreeCourse freeCourse) {
            // Both branches set the background and the icon, because holders are reused and would
            // otherwise keep the look of a chapter that was playing.
            FreeCourseChapter chapter = (FreeCourseChapter) freeCourse;
            binding.tvChapterName.setText(chapter.getName());
            binding.tvViewCount.setText(String.valueOf(chapter.getPlayCount()));
            if (chapter.isPlaying()) {
                binding.clContainer.setBackgroundColor(ColorUtils.string2Int("#fff8e7"));
                // The playing icon is loaded as an animated GIF through Glide, using the icon
                // view's own context.
                Glide
                        .with(binding.ivIcon.getContext())
                        .asGif()
                        .load(R.drawable.gif_playing)
                        .into(binding.ivIcon);
            } else {
                binding.clContainer.setBackgroundColor(Color.TRANSPARENT);
                binding.ivIcon.setImageResource(R.drawable.icon_pay_grey);
            }
        }
    }

    static class GroupViewHolder extends ViewBindingViewHolder<ItemFreeCourseChapterGroupBinding> {

        public GroupViewHolder(ItemFreeCourseChapterGroupBinding binding) {
            super(binding);
        }

        public void bind(FreeCourse freeCourse) {
            FreeCourseChapterGroup group = (FreeCourseChapterGroup) freeCourse;
            binding.tvName.setText(group.getName());

        }
    }

    /**
     * Receives the tapped chapter row's view and its adapter position.
     */
    public interface OnClickListener {
        void onClick(View view, int position);
    }
}
