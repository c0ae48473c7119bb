/*
 * Loads the user's coupons of one status page by page and shows them in a pull-to-refresh list.
 * Pull-down and pull-up both set the offset start and call initData, which requests pageSize
 * coupons of the current type from that offset. analysisData then either replaces or extends
 * couponList, which the adapter shares, and ends the matching refresh or load-more state. The type
 * must be in the arguments before initView runs, because initView reads it from there.
 */
package com.cydeto.student.course.ui.me.discount;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.databinding.FragmentCouponBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.coupon.Coupon;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends ViewBindingFragment<FragmentCouponBinding> {
    private CouponAdapter couponAdapter;
    // 1未使用 2已使用 3已过期
    private int type;
    /**
     * This is the page size sent with each request and also the test for the last page: a reply
     * shorter than this means there is no more data.
     */
    private final int pageSize = 20;
    private final List<Coupon> couponList = new ArrayList<>();
    /**
     * Offset of the next request: 0 for a refresh, or the number of coupons already held for a
     * load-more.
     */
    private int start = 0;

    /**
     * Kept for framework re-creation; initView takes the type back from the arguments.
     */
    public CouponFragment() {
    }

    /**
     * Sets type both in the field and under the "type" argument key that initView reads.
     */
    public CouponFragment(int type) {
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    public static CouponFragment getInstance(int type) {
        return new CouponFragment(type);
    }

    @Override
    protected void initView() {
        type = requireArguments().getInt("type");
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // For example, with 40 coupons loaded, the next request asks for coupons from
                // offset 40.
                start = couponList.size();
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                start = 0;
                initData();
            }
        });

        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCoupon.setHasFixedSize(true);
        DefaultItemDecoration defaultItemDecoration = new DefaultItemDecoration(0, ScreenUtils.getScreenWidth(), SizeUtils.dp2px(18));
        binding.rvCoupon.addItemDecoration(defaultItemDecoration);

        couponAdapter = new CouponAdapter(couponList);
        binding.rvCoupon.setAdapter(couponAdapter);
    }

    @Override
    protected void initData() {
        String token = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance().httpService.getCoupon(token, type, start, pageSize)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    if (httpResult.isOk()) {
                        List<Coupon> list = httpResult.data.data;
                        analysisData(list);
                    } else {
                        // On failure the code cannot tell whether a refresh or a load-more started
                        // the request, so it finishes both to stop either spinner.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        showMessage(httpResult.msg);
                    }
                }, throwable -> {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    private void analysisData(List<Coupon> list) {
        // 判断是刷新还是加载更多,加载完成和刷新完成
        if (start == 0) {
            // A start of 0 marks a refresh. A short first page, for example 7 of 20, disables
            // load-more, and the old list is cleared only now, after the reply has arrived.
            if (list.size() < pageSize) {
                binding.refreshLayout.finishRefreshWithNoMoreData();
            } else {
                binding.refreshLayout.finishRefresh();
            }
            couponList.clear();
        } else {
            // Load-more follows the same rule: a full page of 20 keeps load-more on, and fewer
            // marks the end.
            if (list.size() < pageSize) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }

        couponList.addAll(list);
        // A whole-list notify covers both the cleared-and-refilled case and the appended case.
        couponAdapter.notifyDataSetChanged();
        // The no-data view and the list swap visibility depending on whether any coupon is held
        // after this page.
        binding.llNoData.setVisibility(couponList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvCoupon.setVisibility(couponList.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
