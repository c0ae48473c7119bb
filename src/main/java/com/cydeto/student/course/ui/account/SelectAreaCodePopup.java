/*
 * Full-screen popup that lists country calling codes from areaCodeList in a RecyclerView. onCreate
 * finds the views, pushes the toolbar below the status bar, fills the list and attaches the inner
 * adapter. The adapter reads the popup's list directly, and tapping either the back icon or a row
 * dismisses the popup.
 */
package com.cydeto.student.course.ui.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.cydeto.library.base.ViewBindingAdapter;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ItemAreaCodeBinding;
import com.cydeto.student.course.model.address.AreaCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择国家区号
 */
public class SelectAreaCodePopup extends FullScreenPopupView {

    /**
     * Filled only in onCreate and never cleared, so getItemCount is fixed once the adapter is
     * attached.
     */
    private final List<AreaCode> areaCodeList = new ArrayList<>();

    private RelativeLayout rl_toolBar;
    private ImageView iv_back;

    private RecyclerView rv_area_code;
    private AreaCodeAdapter adapter;

    public SelectAreaCodePopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rl_toolBar = findViewById(R.id.rl_toolBar);
        iv_back = findViewById(R.id.iv_back);
        rv_area_code = findViewById(R.id.rv_area_code);

        // A full-screen popup draws under the status bar, so the toolbar gets a top margin equal
        // to the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);
        iv_back.setOnClickListener(v -> dismiss());

        // The list currently holds a single entry, so the RecyclerView shows one row.
        areaCodeList.add(new AreaCode("+86", "中国（大陆）"));

        adapter = new AreaCodeAdapter();
        rv_area_code.setLayoutManager(new LinearLayoutManager(getContext()));
        // Valid because the list does not change after it is attached.
        rv_area_code.setHasFixedSize(true);
        rv_area_code.setAdapter(adapter);
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_area_code;
    }

    /**
     * An inner class rather than a static one, because it reads the outer areaCodeList and calls
     * the popup's dismiss.
     */
    class AreaCodeAdapter extends ViewBindingAdapter<ItemAreaCodeBinding> {

        @Override
        public AreaCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AreaCodeViewHolder(ItemAreaCodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewBindingViewHolder<ItemAreaCodeBinding> holder, int position) {
            holder.binding.tvName.setText(areaCodeList.get(position).countryName);
            holder.binding.tvAreaCode.setText(areaCodeList.get(position).countryCode);

            // A row tap only dismisses the popup.
            holder.itemView.setOnClickListener(v -> dismiss());
        }

        @Override
        public int getItemCount() {
            return areaCodeList.size();
        }
    }

    static class AreaCodeViewHolder extends ViewBindingViewHolder<ItemAreaCodeBinding> {
        public AreaCodeViewHolder(ItemAreaCodeBinding binding) {
            super(binding);
        }
    }
}
