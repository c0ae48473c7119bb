/*
 * Shows the user's uploaded videos in a three-column grid with pull-to-refresh and paged
 * load-more. Paging is by offset: start is 0 for the first load and for refresh, and the current
 * list size for load-more. getData asks for pageSize items from start, replaces the list only when
 * start is 0, and ends load-more when a page comes back short. Tapping a cell routes by status to
 * a detail popup, a review-message popup or a toast.
 */
package com.cydeto.student.course.ui.tempactivity.video;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.databinding.FragmentMyVideoBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.ActivityVideo;
import com.cydeto.student.course.manager.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyVideoFragment extends ViewBindingFragment<FragmentMyVideoBinding> {
    /**
     * Offset of the next request; it is also read when a response arrives to choose between
     * replacing and appending.
     */
    private int start = 0;
    /**
     * Items requested per page; a page with fewer items marks the end of the data.
     */
    private final int pageSize = 20;
    private final List<ActivityVideo> videoList = new ArrayList<>();
    private MyVideoAdapter adapter;

    public static MyVideoFragment getInstance() {
        return new MyVideoFragment();
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                start = 0;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With two full pages loaded the list holds 40 items, so the next request starts
                // at 40.
                start = videoList.size();
                getData();
            }
        });

        adapter = new MyVideoAdapter(videoList);
        adapter.setOnClickListener((view, position) -> {
            // position was captured when the cell was bound and indexes the same list the adapter
            // shows.
            ActivityVideo video = videoList.get(position);
            /*
             * publishStatus:发布状态，0-未发布，1-已发布
             * checkStatus:发布审核状态，0-需修改，1-审核已通过，2-待审核
             */
            if (video.getPublishStatus() == 1) {
                // Published videos open the detail popup regardless of checkStatus.
                viewDetail(video.getId());
            } else if (video.getPublishStatus() == 0) {
                if (video.getCheckStatus() == 0) {
                    // A video that needs changes opens its review messages, whose modify button
                    // leads to the edit screen.
                    showLeavingMessage(video.getId());
                } else if (video.getCheckStatus() == 1) {
                    showMessage("审核已通过，请等待发布");
                } else if (video.getCheckStatus() == 2) {
                    showMessage("视频审核中，请耐心等待");
                }
            }
        });
        // Three columns with a transparent 5dp gap.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        RecyclerView.ItemDecoration itemDecoration = new DefaultItemDecoration(Color.TRANSPARENT, SizeUtils.dp2px(5), SizeUtils.dp2px(5));
        binding.rvVideos.addItemDecoration(itemDecoration);
        binding.rvVideos.setLayoutManager(layoutManager);
        binding.rvVideos.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        start = 0;
        getData();
    }

    private void getData() {
        String token = UserManager.getInstance().getLoginToken();

        HttpRetrofit.getInstance().httpService.getMyVideos(token, start, pageSize)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // Both spinners are stopped on success or on a server error, and the network
                    // error path stops them too.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (result.isOk()) {
                        // A zero start means this page replaces the list, so a refresh drops old
                        // items instead of duplicating them.
                        if (start == 0) videoList.clear();
                        // result.data is the page wrapper, and its data field holds the items.
                        videoList.addAll(result.data.data);
                        adapter.notifyDataSetChanged();
                        // A full page of 20 keeps load-more on and a page of 7 turns it off; a
                        // later full refresh page turns it back on.
                        binding.refreshLayout.setNoMoreData(result.data.data.size() < pageSize);
                        binding.llNoData.setVisibility(videoList.isEmpty() ? View.VISIBLE : View.GONE);
                        binding.rvVideos.setVisibility(videoList.isEmpty() ? View.GONE : View.VISIBLE);
                    } else {
                        // A server-side failure leaves the list and the visibility as they were.
                        showMessage(result.msg);
                    }
                }, e -> {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    private void showLeavingMessage(int id) {
        // requireNonNull throws if the fragment has no context, which happens when it is detached.
        LeavingMessagePopup popup = new LeavingMessagePopup(Objects.requireNonNull(getContext()), id);
        new XPopup.Builder(getContext())
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .setPopupCallback(new LeavingMessagePopup.LeavingMessageCallback() {
                    @Override
                    public void modify() {
                        // Called after the popup finishes dismissing; opens the edit route with
                        // the video id as the int extra "id".
                        ARouter.getInstance().build("/course/temp/edit_video").withInt("id", id).navigation();
                    }
                }).asCustom(popup)
                .show();
    }

    private void viewDetail(int id) {
        PublishDetailPopup popup = new PublishDetailPopup(Objects.requireNonNull(getContext()), id);
        new XPopup.Builder(getContext())
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(popup)
                .show();
    }
}
