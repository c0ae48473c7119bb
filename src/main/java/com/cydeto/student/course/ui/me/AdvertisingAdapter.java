/*
 * Section adapter for the me page that shows at most one advertising banner from the shared page
 * data. It lays out as a default section with 10dp margins at top and bottom and loads the banner
 * image by URI. On a tap it picks a destination from the start of the link.
 */
package com.cydeto.student.course.ui.me;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutMeAdvertisingBinding;
import com.cydeto.student.course.model.me.MePageData;

public class AdvertisingAdapter extends DelegateAdapter.Adapter<AdvertisingAdapter.AdvertisingViewHolder> {

    /**
     * Read at bind time and at click time rather than copied, so changes to the page data show on
     * the next bind.
     */
    private final MePageData pageData;

    public AdvertisingAdapter(MePageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        DefaultLayoutHelper layoutHelper = new DefaultLayoutHelper();
        layoutHelper.setMargin(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        return layoutHelper;
    }

    @NonNull
    @Override
    public AdvertisingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdvertisingViewHolder(LayoutMeAdvertisingBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdvertisingViewHolder holder, int position) {
        holder.binding.ivAdvertising.setImageURI(pageData.advertising.imageUrl);
        holder.itemView.setOnClickListener(v -> {
            // Links that start with "http" open in the in-app web view. Links that start with
            // "/course" are used directly as a route path. Any other link does nothing on tap.
            if (pageData.advertising.linkUrl.startsWith("http")) {
                ARouter.getInstance().build("/course/web_view")
                        .withString("url", pageData.advertising.linkUrl)
                        .navigation();
            } else if (pageData.advertising.linkUrl.startsWith("/course")) {
                ARouter.getInstance().build(pageData.advertising.linkUrl)
                        .navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null advertising gives an empty section, so binding never reaches the fields of a null
        // advertising.
        return pageData.advertising == null ? 0 : 1;
    }

    static class AdvertisingViewHolder extends ViewBindingViewHolder<LayoutMeAdvertisingBinding> {

        public AdvertisingViewHolder(LayoutMeAdvertisingBinding binding) {
            super(binding);
        }
    }
}
