/*
 * Single-row section that shows the user's promote code and money from MePageData.promoteInfo. The
 * section takes up no rows while promoteInfo is null. After setting it, the owner must notify this
 * adapter so the row appears.
 */
package com.cydeto.student.course.ui.me;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.LayoutMePromoteBinding;
import com.cydeto.student.course.model.me.MePageData;

public class PromoteAdapter extends DelegateAdapter.Adapter<PromoteAdapter.PromoteViewHolder> {

    private final MePageData pageData;

    public PromoteAdapter(MePageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        DefaultLayoutHelper helper = new DefaultLayoutHelper();
        // Adds 10dp of space above and below the section.
        helper.setMargin(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        return helper;
    }

    @NonNull
    @Override
    public PromoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PromoteViewHolder(LayoutMePromoteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PromoteViewHolder holder, int position) {
        // Both values are put into string resources by format substitution, so the surrounding
        // wording comes from those resources.
        holder.binding.tvPromoteCode.setText(StringUtils.getString(R.string.my_promote_code, this.pageData.promoteInfo.promoteCode));
        holder.binding.tvMyMoney.setText(StringUtils.getString(R.string.my_money, this.pageData.promoteInfo.money));
    }

    @Override
    public int getItemCount() {
        // The count is 0 or 1, so onBindViewHolder runs only when promoteInfo is set.
        return this.pageData.promoteInfo == null ? 0 : 1;
    }

    static class PromoteViewHolder extends ViewBindingViewHolder<LayoutMePromoteBinding> {

        public PromoteViewHolder(LayoutMePromoteBinding binding) {
            super(binding);
        }
    }
}
