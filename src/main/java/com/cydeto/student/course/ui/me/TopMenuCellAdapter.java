/*
 * Lays out MePageData.topMenuCells as a grid section of a vlayout DelegateAdapter, with two
 * columns and 10dp gaps. Each cell shows an icon, a name and a count badge. When the entry has a
 * link, tapping the cell navigates to it through ARouter. The item count and cell contents are
 * read from the shared page data at call time.
 */
package com.cydeto.student.course.ui.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutMeTopMenuBinding;
import com.cydeto.student.course.model.me.MePageData;
import com.cydeto.student.course.model.me.MeTopMenuCell;

public class TopMenuCellAdapter extends DelegateAdapter.Adapter<TopMenuCellAdapter.TopMenuViewHolder> {

    private final MePageData pageData;

    public TopMenuCellAdapter(MePageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The first argument sets two columns; the last two set 10dp vertical and horizontal gaps
        // between cells.
        return new GridLayoutHelper(2, 2, SizeUtils.dp2px(10), SizeUtils.dp2px(10));
    }

    @NonNull
    @Override
    public TopMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopMenuViewHolder(LayoutMeTopMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopMenuViewHolder holder, int position) {
        MeTopMenuCell cell = this.pageData.topMenuCells.get(position);
        holder.binding.ivIcon.setImageResource(cell.iconResId);
        holder.binding.tvName.setText(cell.name);
        // The badge always shows the count as text, e.g. 3 shows "3". The next line hides it when
        // the count is 0.
        holder.binding.tvTipCount.setText(String.valueOf(cell.tipCount));
        // INVISIBLE keeps the badge's space, so cells with and without a badge keep the same
        // layout.
        holder.binding.tvTipCount.setVisibility(cell.tipCount == 0 ? View.INVISIBLE : View.VISIBLE);
        // A click listener is attached only when link is non-empty; it opens that link as an
        // ARouter path.
        if (!StringUtils.isEmpty(cell.link)) {
            holder.itemView.setOnClickListener(view -> ARouter.getInstance().build(cell.link).navigation());
        }
    }

    @Override
    public int getItemCount() {
        return this.pageData.topMenuCells.size();
    }

    static class TopMenuViewHolder extends ViewBindingViewHolder<LayoutMeTopMenuBinding> {

        public TopMenuViewHolder(LayoutMeTopMenuBinding binding) {
            super(binding);
        }
    }
}
