package com.cydeto.student.course.ui.study.live;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityUnreadCourseBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.order.Attendance;

import java.util.ArrayList;
import java.util.List;

/**
 * 未读课程
 */
@Route(path = "/course/unread_course")
@Deprecated
public class UnreadCourseActivity extends ViewBindingActivity<ActivityUnreadCourseBinding> implements RxView.Action<View> {

    private UnreadCourseAdapter adapter;
    /**
     * Page size; a page shorter than this marks the end of the list.
     */
    private final int pageSize = 20;
    private final List<Attendance> attendanceList = new ArrayList<>();
    /**
     * Offset of the next request; 0 means refresh and replaces the list.
     */
    private int start = 0;

    @Override
    protected ActivityUnreadCourseBinding getBinding() {
        return ActivityUnreadCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        RxView.setOnClickListeners(this, binding.ivBack);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more continues from the number of items already shown, so the offset tracks
                // what the list actually holds.
                start = attendanceList.size();
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                start = 0;
                initData();
            }
        });
        adapter = new UnreadCourseAdapter(attendanceList);
        binding.rvCourseList.setHasFixedSize(true);
        binding.rvCourseList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCourseList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        String loginToken = UserManager.getInstance().getLoginToken();
        // The second argument is passed as 0 on every request; only the offset and the page size
        // change.
        HttpRetrofit.getInstance().httpService
                .getCourseAttendances(loginToken, 0, start, pageSize)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        handData(result.data.data);
                    } else {
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                        showMessage(result.msg);
                    }
                }, throwable -> {
                    binding.refreshLayout.finishRefresh(false);
                    binding.refreshLayout.finishLoadMore(false);
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    private void handData(List<Attendance> attendanceList) {
        // Whether to replace or append is decided by the current offset, so a refresh and a
        // load-more running at the same time can mix results.
        if (start == 0) {
            binding.refreshLayout.finishRefresh();
            this.attendanceList.clear();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        this.attendanceList.addAll(attendanceList);
        adapter.notifyDataSetChanged();
        // Uses the size of the new page and not of the whole list; an empty or short page stops
        // further loading.
        binding.refreshLayout.setNoMoreData(attendanceList.size() < pageSize);
        // The empty view shows only when the whole list is empty, not when only the last page was.
        binding.rvCourseList.setVisibility(this.attendanceList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.llNoData.setVisibility(this.attendanceList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
