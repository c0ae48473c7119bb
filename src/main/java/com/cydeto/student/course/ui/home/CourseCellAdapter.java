/*
 * Draws a mixed list of course cells as one linear column of a vlayout page; each cell is a group
 * heading or a live course row, told apart by its type. getItemViewType maps the type to view type
 * 0 or 1, onCreateViewHolder inflates the matching layout, and onBindViewHolder picks its branch
 * by holder class and casts the cell's data to CourseGroup or LiveCourse. The list is held by
 * reference, so its owner must notify the adapter after changing it.
 */
package com.cydeto.student.course.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.utils.RMBUtils;
import com.cydeto.student.course.databinding.LayoutCourseGroupBinding;
import com.cydeto.student.course.databinding.LayoutCourseProductBinding;
import com.cydeto.student.course.model.course.CourseCell;
import com.cydeto.student.course.model.course.CourseGroup;
import com.cydeto.student.course.model.product.LiveCourse;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The course cells of a page, one row each: a group cell ("G") is a heading whose "more" opens the
 * group's list at its route with its parameters; a course cell ("C") shows a live course and opens
 * its detail.
 */
public class CourseCellAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private final List<CourseCell> courseCells;
    /**
     * One formatter shared by every bind on the main thread, printing plan dates as month and day.
     */
    private final SimpleDateFormat sdfMd = new SimpleDateFormat("MM月dd日");

    public CourseCellAdapter(List<CourseCell> courseCells) {
        this.courseCells = courseCells;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Only TYPE_GROUP cells get view type 0; any other type, a null one included, draws as a
        // course row.
        return CourseCell.TYPE_GROUP.equals(courseCells.get(position).type) ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) return new GroupViewHolder(LayoutCourseGroupBinding.inflate(inflater, parent, false));
        return new CourseViewHolder(LayoutCourseProductBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupViewHolder) {
            // A group cell must carry a CourseGroup in data, or this cast throws
            // ClassCastException; course cells likewise need a LiveCourse.
            CourseGroup group = (CourseGroup) courseCells.get(position).data;
            LayoutCourseGroupBinding binding = ((GroupViewHolder) holder).binding;
            binding.tvName.setText(group.name);
            // The listener captures this group and is replaced on every bind, so a recycled holder
            // opens the group it now shows.
            binding.tvViewMore.setOnClickListener(v -> ARouter.getInstance().build(group.routerPath)
                    .withString("groupName", group.name)
                    .withSerializable("parameters", group.parameters)
                    .navigation());
            return;
        }
        LiveCourse course = (LiveCourse) courseCells.get(position).data;
        LayoutCourseProductBinding binding = ((CourseViewHolder) holder).binding;
        binding.tvProductLanguageIcon.setText(course.getSubjectName());
        // For example, quarter "Spring" and name "Math" give 【Spring】Math.
        binding.tvCourseProductName.setText("【" + course.getQuarterName() + "】" + course.getName());
        // Both plan times are parsed to dates, printed with sdfMd and joined by a dash into a
        // month-day range.
        binding.tvPlanDate.setText(TimeUtils.date2String(TimeUtils.string2Date(course.getBeginTimePlan()), sdfMd)
                + "-" + TimeUtils.date2String(TimeUtils.string2Date(course.getEndTimePlan()), sdfMd));
        binding.tvProductDesc.setText(course.getTimetableDesc());
        heads(course.getTeacherHeadImgs(), binding.ivMainTeacherHead1, binding.ivMainTeacherHead2);
        // null2Length0 turns a null list into an empty string before commas become slashes, so
        // "A,B" shows as A/B.
        binding.tvMainTeacherNames.setText(StringUtils.null2Length0(course.getTeacherNames()).replace(",", "/"));
        // Assistants count as present only when assistantIds is non-empty; otherwise the whole row
        // is hidden.
        boolean assistants = !StringUtils.isEmpty(course.getAssistantIds());
        binding.rlSecondaryTeacher.setVisibility(assistants ? View.VISIBLE : View.GONE);
        if (assistants) {
            heads(course.getAssistantHeadImgs(), binding.ivSecondaryTeacherHead1, binding.ivSecondaryTeacherHead2);
            binding.tvSecondaryTeacherNames.setText(StringUtils.null2Length0(course.getAssistantNames()).replace(",", "/"));
        }
        // Fees are kept in cents, so feeActual goes through cent2yuan before the ￥ sign is added.
        binding.tvPrice.setText("￥" + RMBUtils.cent2yuan(course.getFeeActual()));
        binding.tvApplyCount.setText("已报名" + course.getBuyCount() + "人");
        // Opens the product detail by this course's id; like the group listener it is set anew on
        // each bind.
        holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/course/product_detail")
                .withInt("courseProductId", course.getId())
                .navigation());
    }

    /** The first one or two of the comma-separated heads. */
    private static void heads(String heads, com.facebook.drawee.view.SimpleDraweeView first, com.facebook.drawee.view.SimpleDraweeView second) {
        // The first head is always set; the second view shows only when a second entry exists, so
        // "a,b,c" shows a and b and drops c.
        String[] urls = StringUtils.null2Length0(heads).split(",");
        first.setImageURI(urls[0]);
        second.setVisibility(urls.length > 1 ? View.VISIBLE : View.GONE);
        if (urls.length > 1) second.setImageURI(urls[1]);
    }

    @Override
    public int getItemCount() {
        return courseCells.size();
    }

    static class GroupViewHolder extends ViewBindingViewHolder<LayoutCourseGroupBinding> {
        GroupViewHolder(LayoutCourseGroupBinding binding) {
            super(binding);
        }
    }

    static class CourseViewHolder extends ViewBindingViewHolder<LayoutCourseProductBinding> {
        CourseViewHolder(LayoutCourseProductBinding binding) {
            super(binding);
        }
    }
}
