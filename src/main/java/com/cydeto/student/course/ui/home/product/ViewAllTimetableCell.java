/*
 * Single-row vlayout section showing a button that opens the full course timetable. The label uses
 * the page's timetableCount, while visibility depends on the timetables list being non-empty.
 * Tapping it opens a TimetablePopup that slides up from the bottom and is given the course id from
 * the page's base info. That popup fetches its own list rather than reusing pageData.timetables.
 */
package com.cydeto.student.course.ui.home.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cydeto.student.course.databinding.LayoutProductViewAllCommentCellBinding;
import com.cydeto.student.course.model.course.LiveCoursePageData;

public class ViewAllTimetableCell extends DelegateAdapter.Adapter<ViewAllButtonViewHolder> {

    private final LiveCoursePageData pageData;
    /**
     * Kept for the adapter's lifetime and used to build the popup.
     */
    private final Context context;

    public ViewAllTimetableCell(Context context, LiveCoursePageData pageData) {
        this.context = context;
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ViewAllButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewAllButtonViewHolder(LayoutProductViewAllCommentCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewAllButtonViewHolder holder, int position) {
        // The label uses timetableCount, not timetables.size(); a count of 12 reads "查看全部12次课".
        holder.binding.tvButtonTitle.setText("查看全部" + this.pageData.timetableCount + "次课");
        holder.binding.tvButtonTitle.setOnClickListener(view -> showAllTimetable());
    }

    @Override
    public int getItemCount() {
        // Visibility follows the timetables list, not timetableCount; a null or empty list hides
        // the button.
        if (CollectionUtils.isEmpty(pageData.timetables)) return 0;
        return 1;
    }

    private void showAllTimetable() {
        // Each tap builds a new TimetablePopup for the course id, and that popup requests the
        // timetable when shown.
        new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(new TimetablePopup(context, this.pageData.baseInfo.getId()))
                .show();
    }
}
