/*
 * Shows the signed-in student's orders in a paged list with pull-to-refresh and load-more.
 * initView wires the refresh layout and creates the adapter, and initData then triggers an
 * automatic refresh. Each refresh or load-more sets start, which is zero for a refresh and the
 * current item count for load-more. queryData then fetches one page of up to pageSize orders,
 * replacing the list when start is zero and appending otherwise. getMyProduct is a separate OkGo
 * request that appends product data and redraws the list through getDataFinish.
 */
package com.cydeto.student.course.ui.study;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.databinding.FragmentMyStudyBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.product.Product;

import java.util.HashMap;
import java.util.Map;

public class MyStudyFragment extends ViewBindingFragment<FragmentMyStudyBinding> {

    /**
     * Created in initView; the load-more handler reads its list size, so initView must run before
     * any load-more.
     */
    private StudyCourseProductAdapter studyCourseAdapter;

    /**
     * Item offset of the next request, not a page number: after two full pages of 20 it is 40.
     */
    private int start = 0;
    private final int pageSize = 20;

    public MyStudyFragment() {

    }

    public static MyStudyFragment getInstance() {
        return new MyStudyFragment();
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more uses the number of items already held as the offset.
                start = studyCourseAdapter.getDataList().size();
                queryData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                start = 0;
                queryData();
            }
        });

        binding.rvCourseList.setLayoutManager(new LinearLayoutManager(getContext()));
        studyCourseAdapter = new StudyCourseProductAdapter();
        binding.rvCourseList.setAdapter(studyCourseAdapter);
    }

    @Override
    protected void initData() {
        binding.refreshLayout.autoRefresh();
    }

    private void queryData() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        String token = UserManager.getInstance().getLoginToken();
        Map<String, Object> params = new HashMap<>(2);
        // Filters orders to statuses 1 and 3 and asks the server to include each order's next
        // timetable.
        params.put("statuses", "1,3");
        params.put("getNextTimetable", "1");
        // Results are moved onto HttpRetrofit's schedulers and bound to the fragment lifecycle
        // before subscribing.
        HttpRetrofit.getInstance().httpService.getOrderList(token, params, start, pageSize)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // start still holds the offset this request was sent with, so zero means a
                        // refresh, and the old list is cleared only once a successful page
                        // arrives.
                        if (start == 0) {
                            binding.refreshLayout.finishRefresh();
                            studyCourseAdapter.getDataList().clear();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                        studyCourseAdapter.getDataList().addAll(result.data.data);
                        // A page shorter than pageSize ends paging, e.g. 13 items with pageSize 20
                        // disables load-more, while a full page of 20 keeps it on.
                        binding.refreshLayout.setNoMoreData(result.data.data.size() < pageSize);
                        studyCourseAdapter.notifyDataSetChanged();
                    } else {
                        // Both indicators are finished because the rejected call may have come
                        // from either a refresh or a load-more.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        showMessage(result.msg);
                    }
                }, e -> {
                    // On failure both the refresh and the load-more indicators are finished.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    /**
     * Redraws the whole list after getMyProduct appends data.
     */
    private void getDataFinish() {
        studyCourseAdapter.notifyDataSetChanged();
    }

    private void getMyProduct() {
        OkGo.<Product>get("https://erp.example/school-plus/selfJoinClass/studentProduct/")
                .params("status", "0")
                .headers("Result-AllowNull", String.valueOf(true))
                .headers("App-Version", "3.6.3")
                .headers("OS-Type", String.valueOf(2))
                .headers("OS-Version", String.valueOf(Build.VERSION.SDK_INT))
                .headers("Client-Type", "Android-OS")
                .headers("App-Code", String.valueOf(2))
                .headers("Login-Token", UserManager.getInstance().getLoginToken())
                .execute(new AbsCallback<Product>() {

                    @Override
                    public Product convertResponse(okhttp3.Response response) throws Throwable {
                        // A missing response or body converts to null, which onSuccess checks
                        // before use.
                        if (response == null) return null;
                        if (response.body() == null) return null;
                        // The body is read once as text, trimmed and parsed with Gson into a
                        // Product.
                        String responseData = response.body().string().trim();
                        return new Gson().fromJson(responseData, Product.class);
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<Product> response) {
                        // The refresh indicator is finished first; data is appended only when the
                        // product reports ok, but the list is redrawn for any non-null body.
                        binding.refreshLayout.finishRefresh();
                        if (response.body() != null) {
                            Product product = response.body();
                            if (product.isOk()) {
                                studyCourseAdapter.getDataList().addAll(product.getData());
                            }
                            getDataFinish();
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<Product> response) {
                        // The base handling runs first, then the refresh indicator is finished and
                        // a short toast shows the mapped message when an exception is present.
                        super.onError(response);
                        binding.refreshLayout.finishRefresh();
                        if (response.getException() != null) {
                            ToastUtils.showShort(HttpExceptionHandle.handleException(response.getException()).message);
                        }
                    }
                });
    }
}
