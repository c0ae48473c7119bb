/*
 * Full-screen search popup for record courses. It supplies its layout id, and on creation it finds
 * its toolbar, cancel text, search field, result list and empty-state view. It then pushes the
 * toolbar down by the height of the status bar.
 */
package com.cydeto.student.course.ui.study.record;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.cydeto.student.course.R;

public class SearchPopup extends FullScreenPopupView {
    private RelativeLayout rl_toolBar;
    private TextView tv_cancel;
    private EditText et_search_key;
    private RecyclerView rv_course_list;
    private LinearLayout ll_no_data;

    public SearchPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rl_toolBar = findViewById(R.id.rl_toolBar);
        tv_cancel = findViewById(R.id.tv_cancel);
        et_search_key = findViewById(R.id.et_search_key);
        rv_course_list = findViewById(R.id.rv_course_list);
        ll_no_data = findViewById(R.id.ll_no_data);
        // A top margin equal to the status bar height keeps the toolbar from sitting under the
        // status bar in this full-screen popup.
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_record_coruse_search;
    }
}
