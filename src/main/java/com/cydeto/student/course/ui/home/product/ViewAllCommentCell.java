/*
 * Single-row vlayout section showing a "查看全部评价" button under the page's comments. It appears only
 * when pageData.comments holds at least one entry. Tapping the button opens a CommentPopup that
 * slides up from the bottom and is given the course name taken from the page's base info.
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

public class ViewAllCommentCell extends DelegateAdapter.Adapter<ViewAllButtonViewHolder> {

    private final LiveCoursePageData pageData;
    /**
     * Kept for the adapter's lifetime and used to build the popup.
     */
    private final Context context;

    public ViewAllCommentCell(Context context, LiveCoursePageData pageData) {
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
        holder.binding.tvButtonTitle.setText("查看全部评价");
        // Set again on every bind, replacing any listener left on a recycled view.
        holder.binding.tvButtonTitle.setOnClickListener(view -> viewAllComment());
    }

    @Override
    public int getItemCount() {
        // Null or empty comments hide the button.
        if (CollectionUtils.isEmpty(pageData.comments)) return 0;
        return 1;
    }

    private void viewAllComment() {
        // Each tap builds a new CommentPopup; the course name comes from pageData.baseInfo.
        new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(new CommentPopup(context, pageData.baseInfo.getName()))
                .show();
    }
}
