/*
 * Shows a full-screen, pull-to-refresh list of comments for one course, fetched by courseName in
 * pages of 20. start holds the offset: refresh resets it to 0 and load-more sets it to the number
 * of comments already held. Both then call onShow, which is also the popup's show hook, to fire
 * the request. analysisData either replaces or appends the list depending on start. It also tells
 * the refresh layout whether more pages remain.
 */
package com.cydeto.student.course.ui.home.product;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.course.Comment;

import java.util.ArrayList;
import java.util.List;

public class CommentPopup extends FullScreenPopupView {
    private RelativeLayout rl_toolBar;
    private ImageView iv_back;
    private RecyclerView rv_comment;
    private SmartRefreshLayout refresh_layout;

    private final String courseName;
    private final List<Comment> commentList = new ArrayList<>();
    private CommentAdapter commentAdapter;

    /**
     * Page size sent to the server and also the threshold for detecting the last page.
     */
    private final int pageSize = 20;
    /**
     * Offset of the next request; it keeps its last value between shows, so a reopened popup
     * fetches from that offset.
     */
    private int start = 0;

    public CommentPopup(@NonNull Context context, String courseName) {
        super(context);
        this.courseName = courseName;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        rl_toolBar = findViewById(R.id.rl_toolBar);
        iv_back = findViewById(R.id.iv_back);
        rv_comment = findViewById(R.id.rv_comment);
        refresh_layout = findViewById(R.id.refresh_layout);

        iv_back.setOnClickListener(v -> dismiss());

        /* 适配状态栏高度 */
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);

        // Both gestures only move start and then reuse onShow as the loader.
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with 20 comments loaded, the next request asks for offset 20.
                start = commentList.size();
                onShow();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always reloads from the first page.
                start = 0;
                onShow();
            }
        });

        //评论列表
        commentAdapter = new CommentAdapter(commentList);
        rv_comment.setHasFixedSize(true);
        rv_comment.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_comment.setAdapter(commentAdapter);
    }

    @Override
    protected void onShow() {
        super.onShow();

        //接口查询
        String token = UserManager.getInstance().getLoginToken();
        // courseName identifies the course, and the two zero arguments are passed unchanged on
        // every call.
        HttpRetrofit.getInstance().httpService.getCourseComment(token, 0, 0, courseName, start, pageSize)
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(httpResult -> {
                    if (httpResult.isOk()) {
                        // The comment list sits one level down, in the data field of the
                        // response's data.
                        analysisData(httpResult.data.data);
                    } else {
                        showMessage(httpResult.msg);
                        // Both finishes are called because the same request serves refresh and
                        // load-more, and the failed one is not tracked.
                        refresh_layout.finishRefresh(false);
                        refresh_layout.finishLoadMore(false);
                    }
                }, throwable -> {
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    refresh_layout.finishRefresh(false);
                    refresh_layout.finishLoadMore(false);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    /**
     * When start is 0, the held list is replaced and the refresh finishes; otherwise the page is
     * appended and the load-more finishes. Either way, a page shorter than pageSize marks that no
     * more data exists.
     */
    private void analysisData(List<Comment> dataList) {
        // Example: a first page of 20 ends with finishRefresh, and a second page of 7 at offset 20
        // ends with no more data, leaving 27 comments.
        if (start == 0) {
            if (dataList.size() < pageSize) {
                refresh_layout.finishRefreshWithNoMoreData();
            } else {
                refresh_layout.finishRefresh();
            }
            commentList.clear();
        } else {
            if (dataList.size() < pageSize) {
                refresh_layout.finishLoadMoreWithNoMoreData();
            } else {
                refresh_layout.finishLoadMore();
            }
        }

        // Appends after the clear above, so a refresh shows only the new page.
        commentList.addAll(dataList);
        commentAdapter.notifyDataSetChanged();
    }

    private void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_product_comment;
    }
}
