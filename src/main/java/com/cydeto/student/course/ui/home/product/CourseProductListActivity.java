/*
 * Shows a paged list of courses for one group, with the group name as the title and the route's
 * filter parameters sent with each request. Pull-to-refresh resets the offset to zero, and
 * load-more sets it to the number of rows already held. initData then asks for pageSize items from
 * that offset, and analysisCourseData replaces or appends rows, ends the refresh or load-more
 * state, and switches between the list and the empty view. A single CourseCellAdapter inside a
 * DelegateAdapter draws the rows from courseCells.
 */
package com.cydeto.student.course.ui.home.product;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityCourseProductListBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.model.course.CourseCell;
import com.cydeto.student.course.model.product.LiveCourse;
import com.cydeto.student.course.ui.home.CourseCellAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

@Route(name = "商品列表", path = "/course/product_list")
public class CourseProductListActivity extends ViewBindingActivity<ActivityCourseProductListBinding> implements RxView.Action<View> {


    /**
     * Set by ARouter injection from the parameters extra and passed unchanged to getCourseList as
     * the filter.
     */
    @Autowired
    HashMap<String, String> parameters;
    @Autowired
    String groupName;

    private DelegateAdapter delegateAdapter;
    /**
     * A page shorter than this is taken as the last one, and further loading is turned off.
     */
    private final int pageSize = 20;
    private final List<DelegateAdapter.Adapter> adapterList = new LinkedList<>();
    private final List<CourseCell> courseCells = new ArrayList<>();


    /**
     * Offset of the next request: 0 for a fresh load, otherwise the current row count, so it is 40
     * after two full pages.
     */
    private int start = 0;

    @Override
    protected ActivityCourseProductListBinding getBinding() {
        return ActivityCourseProductListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Injection must come before groupName is read for the title, or the title would show the
        // field's default.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();
        RxView.setOnClickListeners(this, binding.ivBack);

        binding.tvTitle.setText(this.groupName);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                start = courseCells.size();
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                start = 0;
                initData();
            }
        });
        initRecyclerView();
    }

    @Override
    protected void initData() {
        // Whether a refresh or a load-more started this call is told only by start, which
        // analysisCourseData checks.
        HttpRetrofit.getInstance().httpService.getCourseList(null, start, pageSize, parameters)
                .compose(this.bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer()).subscribe(result -> {
                    if (result.isOk()) {
                        this.analysisCourseData(result.data.data);
                    } else {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        this.showMessage(result.msg);
                    }
                }, e -> {
                    // Both finish calls run because this path cannot tell whether a refresh or a
                    // load-more is pending.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    this.showMessage(HttpExceptionHandle.handleException(e).message);
                });
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        binding.rvProduct.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.rvProduct.setRecycledViewPool(viewPool);

        delegateAdapter = new DelegateAdapter(layoutManager, false);

        CourseCellAdapter courseCellAdapter = new CourseCellAdapter(courseCells);
        adapterList.add(courseCellAdapter);

        delegateAdapter.setAdapters(adapterList);
        binding.rvProduct.setAdapter(delegateAdapter);
    }


    private void analysisCourseData(List<LiveCourse> courseList) {
        // A first page clears the old rows so a refresh replaces them instead of adding to them;
        // 12 results with pageSize 20 also turn off further loading.
        if (this.start == 0) {
            if (courseList.size() < pageSize) {
                binding.refreshLayout.finishRefreshWithNoMoreData();
            } else {
                binding.refreshLayout.finishRefresh();
            }
            this.courseCells.clear();
            for (LiveCourse course : courseList) {
                CourseCell<LiveCourse> liveCourseCell = new CourseCell<>("C", course);
                this.courseCells.add(liveCourseCell);
            }
        } else {
            if (courseList.size() < pageSize) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            for (LiveCourse course : courseList) {
                CourseCell<LiveCourse> liveCourseCell = new CourseCell<>("C", course);
                this.courseCells.add(liveCourseCell);
            }
        }

        // Every adapter is notified because courseCells changed in place.
        for (DelegateAdapter.Adapter adapter : adapterList) {
            adapter.notifyDataSetChanged();
        }
        // An empty result on a refresh shows the no-data view and hides the list.
        binding.llNoData.setVisibility(courseCells.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvProduct.setVisibility(courseCells.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            this.finish();
        }
    }
}
