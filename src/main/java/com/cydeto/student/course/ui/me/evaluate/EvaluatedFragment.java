/*
 * Pages the user's submitted comments into a list with pull-to-refresh and load-more. start is the
 * offset sent with each request: 0 for the first load and for refresh, and the current list size
 * for load-more. getAttendances sends that offset with the page size. On success handData replaces
 * or appends rows, and on failure finishLoading stops the spinner. Both read start to pick which
 * spinner to stop, so they depend on start still holding the offset the request was sent with.
 */
package com.cydeto.student.course.ui.me.evaluate;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.databinding.FragmentEvaluatedBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.course.Comment;

import java.util.ArrayList;
import java.util.List;

public class EvaluatedFragment extends ViewBindingFragment<FragmentEvaluatedBinding> {
    /**
     * Rows asked for per request, and also the size that a full page must reach before more data
     * is allowed.
     */
    private final int pageSize = 20;
    private int start = 0;
    private final List<Comment> commentList = new ArrayList<>();
    private EvaluatedAdapter adapter;

    public static EvaluatedFragment getInstance() {
        return new EvaluatedFragment();
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next offset is the count already shown, so with 40 rows loaded the request
                // starts at 40.
                start = commentList.size();
                getAttendances();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                start = 0;
                getAttendances();
            }
        });

        adapter = new EvaluatedAdapter(commentList);
        binding.rvEvaluated.setHasFixedSize(true);
        binding.rvEvaluated.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvEvaluated.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Requests the first page only while start is still 0. After a load-more has moved start,
        // a repeated call does not reload from that offset.
        if (start == 0)
            getAttendances();
    }

    private void getAttendances() {
        String authToken = UserManager.getInstance().getLoginToken();
        // The login token goes with the offset and the page size, and bindToLifecycle ends the
        // subscription with the fragment.
        HttpRetrofit.getInstance().httpService.getCourseComment(authToken, start, pageSize)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(res -> {
                    // A reply that is not OK and a thrown error end the same way: the spinner
                    // stops as failed, a message is shown, and the list is left unchanged.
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
        if (start == 0) {
            binding.refreshLayout.finishRefresh(false);
        } else {
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void handData(List<Comment> list) {
        // A refresh replaces the rows and a load-more appends them, each closing its own spinner
        // as successful.
        if (start == 0) {
            commentList.clear();
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        commentList.addAll(list);
        adapter.notifyDataSetChanged();

        // A full page of 20 leaves load-more enabled, while a page of 7 marks no more data.
        binding.refreshLayout.setNoMoreData(list.size() < pageSize);
        // When the list is empty, the recycler view is hidden and the no-data view is shown
        // instead.
        binding.rvEvaluated.setVisibility(commentList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.llNoData.setVisibility(commentList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
