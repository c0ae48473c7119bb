/*
 * Shows one row per entry of MePageData.commonCells as a vertical section of a vlayout
 * DelegateAdapter. Counts and row contents are read from the shared page data at call time. Each
 * row shows an icon, a name, an optional tip and an optional arrow, and it navigates through
 * ARouter when the entry has a route path.
 */
package com.cydeto.student.course.ui.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutMeCommonCellBinding;
import com.cydeto.student.course.model.me.MeCommonCell;
import com.cydeto.student.course.model.me.MePageData;

public class CommonCellAdapter extends DelegateAdapter.Adapter<CommonCellAdapter.CommonCellViewHolder> {

    private final MePageData pageData;

    public CommonCellAdapter(MePageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        DefaultLayoutHelper helper = new DefaultLayoutHelper();
        // Adds 5dp of space above and below the section as a whole.
        helper.setMargin(0, SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5));
        return helper;
    }

    @NonNull
    @Override
    public CommonCellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonCellViewHolder(LayoutMeCommonCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonCellViewHolder holder, int position) {
        MeCommonCell cell = this.pageData.commonCells.get(position);
        holder.binding.ivIcon.setImageResource(cell.iconResId);
        holder.binding.tvDisplayName.setText(cell.name);
        // A missing or empty tip is shown as blank text.
        holder.binding.tvInfo.setText(StringUtils.isEmpty(cell.tip) ? "" : cell.tip);
        // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without an arrow
        // line up.
        holder.binding.ivArrow.setVisibility(cell.isShowArrow ? View.VISIBLE : View.INVISIBLE);
        // A click listener is attached only when the entry has a non-empty routePath; it opens
        // that path through ARouter.
        if (!StringUtils.isEmpty(cell.routePath)) {
            holder.itemView.setOnClickListener(view -> ARouter.getInstance().build(cell.routePath).navigation());
        }
    }

    @Override
    public int getItemCount() {
        return this.pageData.commonCells.size();
    }

    static class CommonCellViewHolder extends ViewBindingViewHolder<LayoutMeCommonCellBinding> {

        public CommonCellViewHolder(LayoutMeCommonCellBinding binding) {
            super(binding);
        }
    }
}
