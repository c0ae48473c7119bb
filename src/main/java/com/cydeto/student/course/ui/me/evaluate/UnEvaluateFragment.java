/*
 * Pages the attendance records that are still waiting for an evaluation, using refresh and
 * load-more in the same way as the comments tab. start is 0 for the first load and for refresh,
 * and the list size for load-more. getAttendances sends that offset, and the response is either
 * merged by handData or ends in finishLoading. start decides both the replace-or-append choice and
 * which spinner stops, so it must still match the request that is in flight.
 */
package com.cydeto.student.course.ui.me.evaluate;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.databinding.FragmentUnEvaluateBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.order.Attendance;

import java.util.ArrayList;
import java.util.List;

public class UnEvaluateFragment extends ViewBindingFragment<FragmentUnEvaluateBinding> {
    /**
     * Request size, and also the size that separates a full page from the last one.
     */
    private final int pageSize = 20;
    private int start = 0;
    private final List<Attendance> attendanceList = new ArrayList<>();
    private UnEvaluateAdapter adapter;

    public static UnEvaluateFragment getInstance() {
        return new UnEvaluateFragment();
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With 20 rows already shown, the next request starts at offset 20.
                start = attendanceList.size();
                getAttendances();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                start = 0;
                getAttendances();
            }
        });

        // The adapter is given attendanceList, so changes made in handData show up after
        // notifyDataSetChanged.
        adapter = new UnEvaluateAdapter(attendanceList);
        binding.rvUnEvaluate.setHasFixedSize(true);
        binding.rvUnEvaluate.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvUnEvaluate.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Loads the first page only while start is 0, so a repeat call after paging does not
        // refetch from a later offset.
        if (start == 0)
            getAttendances();
    }

    private void getAttendances() {
        String authToken = UserManager.getInstance().getLoginToken();
        // The request carries the login token, the fixed arguments false and 1, the offset and the
        // page size. The subscription ends with the fragment's lifecycle.
        HttpRetrofit.getInstance().httpService.getCourseAttendances(authToken, false, 1, start, pageSize)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(res -> {
                    // A failed status or a thrown error stops the active spinner as failed and
                    // shows a message, and attendanceList is not touched.
                    if (res.isOk()) {
                        handData(res.data.data);
                    } else {
                        finishLoading();
                        showMessage(res.msg);
                    }
                }, error -> {
                    finishLoading();
                    showMessage(HttpExceptionHandle.handleException(error).message);
                    LogUtils.d(HttpExceptionHandle.handleException(error).getMessage());
                });
    }

    private void finishLoading() {
        // start tells whether a refresh or a load-more started the request, so the matching
        // spinner is stopped.
        if (start == 0) {
            binding.refreshLayout.finishRefresh(false);
        } else {
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void handData(List<Attendance> list) {
        // With start at 0 the old rows are dropped before the new page is added, and otherwise the
        // page is appended.
        if (start == 0) {
            attendanceList.clear();
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        attendanceList.addAll(list);
        adapter.notifyDataSetChanged();

        // Fewer rows than pageSize means the server has nothing further, so load-more is turned
        // off.
        binding.refreshLayout.setNoMoreData(list.size() < pageSize);
        // An empty list hides the recycler view and shows the no-data view.
        binding.rvUnEvaluate.setVisibility(attendanceList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.llNoData.setVisibility(attendanceList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
