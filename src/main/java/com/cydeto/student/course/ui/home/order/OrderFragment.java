/*
 * Shows one paginated list of orders, filtered by an order-status string and a refund-status
 * string. The filters travel in the fragment arguments, so a recreated fragment gets them back in
 * initView. Pull-to-refresh resets the offset to zero, and load-more sets it to the current list
 * size. Both then call initData, which asks for up to 20 orders. analysisData either replaces the
 * list at offset zero or appends to it, ends the refresh or load-more state, marks no more data
 * when a page is short, and switches between the empty view and the list.
 */
package com.cydeto.student.course.ui.home.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.FragmentOrderBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.order.Order;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFragment extends ViewBindingFragment<FragmentOrderBinding> {

    private String orderStatus;
    private String refund;
    private final List<Order> orderList = new ArrayList<>();
    private OrderListAdapter orderListAdapter;

    /**
     * Sent as the page size with each request; a page shorter than this is taken as the last one.
     */
    private final int pageSize = 20;
    /**
     * Offset of the next request: 0 on first load and on refresh, the number of orders held on
     * load-more.
     */
    private int start = 0;

    /**
     * The system recreates the fragment through this constructor; initView takes the filters back
     * from the arguments.
     */
    public OrderFragment() {
    }

    public OrderFragment(String orderStatus, String refund) {
        this.orderStatus = orderStatus;
        this.refund = refund;
        Bundle arguments = new Bundle();
        arguments.putString("orderStatus", orderStatus);
        arguments.putString("refund", refund);
        setArguments(arguments);
    }

    public static OrderFragment getInstance(String orderStatus, String refund) {
        return new OrderFragment(orderStatus, refund);
    }

    @Override
    protected void initView() {
        // Overwrites any values the two-argument constructor set, so both ways of creating the
        // fragment read the filters from the same source.
        orderStatus = requireArguments().getString("orderStatus");
        refund = requireArguments().getString("refund");
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset equals the items already loaded: after two full pages, 40 orders are
                // held and the next request starts at 40.
                start = orderList.size();
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                start = 0;
                initData();
            }
        });

        orderListAdapter = new OrderListAdapter(orderList);

        binding.rvOrder.setHasFixedSize(true);
        DefaultItemDecoration decor = new DefaultItemDecoration(ColorUtils.getColor(R.color.cf1f1f9), ScreenUtils.getScreenWidth(), SizeUtils.dp2px(10f));
        binding.rvOrder.addItemDecoration(decor);
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvOrder.setAdapter(orderListAdapter);
    }


    @Override
    protected void initData() {
        String token = UserManager.getInstance().getLoginToken();
        Map<String, Object> params = new HashMap<>();
        // Null or empty filters are left out of the params map rather than sent as empty values.
        if (ObjectUtils.isNotEmpty(orderStatus)) {
            params.put("statuses", orderStatus);
        }
        if (ObjectUtils.isNotEmpty(refund)) {
            params.put("returnsStatuses", refund);
        }
        params.put("getNextTimetable", 0);

        showLoading();
        HttpRetrofit.getInstance().httpService.getOrderList(token, params, start, pageSize)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        analysisData(result.data.data);
                    } else {
                        // Both finish calls run because the request could have come from either a
                        // refresh or a load-more; the list keeps its old contents.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        showMessage(result.msg);
                    }
                }, e -> {
                    hideLoading();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    private void analysisData(List<Order> pageOrders) {
        // An offset of 0 means a first load or a refresh. The old orders are cleared only here,
        // after the new page has arrived, so a failed refresh leaves the shown orders in place.
        if (start == 0) {
            // For example, 12 orders returned against a page size of 20 ends the refresh and turns
            // off further load-more.
            if (pageOrders.size() < pageSize) {
                binding.refreshLayout.finishRefreshWithNoMoreData();
            } else {
                binding.refreshLayout.finishRefresh();
            }
            orderList.clear();
        } else {
            if (pageOrders.size() < pageSize) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }

        orderList.addAll(pageOrders);
        // Both views are switched from the combined list, so an empty later page never hides
        // orders already loaded.
        binding.llNoData.setVisibility(orderList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvOrder.setVisibility(orderList.isEmpty() ? View.GONE : View.VISIBLE);
        // A full refresh is used because this path may both clear and append.
        orderListAdapter.notifyDataSetChanged();
    }
}
