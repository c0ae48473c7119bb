/*
 * Full-screen popup that searches recorded courses by keyword and lists the matches. Pressing the
 * keyboard's search action trims the typed text, hides the keyboard and sends one query. The
 * result replaces the whole list and toggles the no-data view. The cancel text dismisses the
 * popup.
 */
package com.cydeto.student.course.ui.home.record;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.PageQueryResult;
import com.cydeto.student.course.model.product.RecordCourse;

import java.util.ArrayList;
import java.util.List;

/**
 * 录播课程搜索界面
 */
public class RecordCourseSearchPopup extends FullScreenPopupView {

    private RelativeLayout rl_toolBar;
    private TextView tv_cancel;
    private EditText et_search_key;
    private RecyclerView rv_course_list;
    private LinearLayout ll_no_data;
    /**
     * The adapter is built on this list, so handData refills it in place and then notifies the
     * adapter.
     */
    private final List<RecordCourse> courseList = new ArrayList<>();
    private LinearCourseAdapter adapter;

    public RecordCourseSearchPopup(Context context) {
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

        tv_cancel.setOnClickListener(view -> dismiss());
        // The popup is full screen, so the toolbar is pushed down by the status-bar height to stay
        // visible.
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);
        // Returning true consumes the search action; other editor actions return false and fall
        // through to default handling.
        et_search_key.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trimmed text is sent even when it is empty.
                String keyWord = et_search_key.getText().toString().trim();
                KeyboardUtils.hideSoftInput(v);
                search(keyWord);
                return true;
            }
            return false;
        });

        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(ColorUtils.getColor(R.color.transparent), SizeUtils.dp2px(1), SizeUtils.dp2px(12));
        rv_course_list.addItemDecoration(itemDecoration);
        adapter = new LinearCourseAdapter(courseList);
        rv_course_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_course_list.setAdapter(adapter);
    }

    /**
     * 查找录播课程
     */
    private void search(String keyWord) {
        // Each search asks only for the first 20 matches, with no subject or label filter, and
        // passes the literal 3 unchanged.
        HttpRetrofit.getInstance().httpService.getRecordCourse(null, null, 3, keyWord, 0, 20)
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(httpResult -> {
                    if (httpResult.isOk()) {
                        PageQueryResult<RecordCourse> pageQueryResult = httpResult.data;
                        handData(pageQueryResult.data);
                    } else showMessage(httpResult.msg);
                }, e -> {
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    /**
     * 处理查询到的录播课程
     *
     * @param data 录播课程列表
     */
    private void handData(List<RecordCourse> data) {
        // Each search replaces the earlier results rather than appending to them.
        courseList.clear();
        courseList.addAll(data);
        adapter.notifyDataSetChanged();
        // An empty result hides the list and shows the no-data layout.
        rv_course_list.setVisibility(CollectionUtils.isEmpty(courseList) ? GONE : VISIBLE);
        ll_no_data.setVisibility(CollectionUtils.isEmpty(courseList) ? VISIBLE : GONE);
    }

    private void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_record_coruse_search;
    }
}
