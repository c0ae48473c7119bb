/*
 * Shows one subject's recorded courses as a paged list, filtered by a horizontal row of labels,
 * with pull to refresh, load more and a toggle between list and two-column grid. Both adapters
 * read the same recordCourseList, and start holds the offset of the next page. A refresh or a
 * label tap sets start to 0 and replaces the list, while load more sets it to the list size and
 * appends. The recommend tab (subjectCode "推荐") shows one "全部" label and calls its own endpoint.
 * Other tabs fetch labels first when start is 0, then their courses.
 */
package com.cydeto.student.course.ui.study.record;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.library.base.BaseFragment;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.model.product.RecommendCourse;
import com.cydeto.student.course.model.product.RecordCourse;
import com.cydeto.student.course.model.study.Label;

import java.util.ArrayList;
import java.util.List;

public class RecordCourseListFragment extends BaseFragment implements RxView.Action<View>, OnRefreshLoadMoreListener {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.rv_label)
    RecyclerView rv_label;

    @BindView(R.id.rv_course_list)
    RecyclerView rv_course_list;

    @BindView(R.id.iv_switch_view_model)
    ImageView iv_switch_view_model;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    private LabelAdapter labelAdapter;

    private GridCourseAdapter gridCourseAdapter;

    private LinearCourseAdapter linearCourseAdapter;

    private GridLayoutManager gridLayoutManager;

    private LinearLayoutManager linearLayoutManager;

    private final List<Label> labelList = new ArrayList<>();

    /**
     * Page length sent with each request. A reply shorter than this marks the end of the data.
     */
    private final int pageSize = 20;

    private final List<RecordCourse> recordCourseList = new ArrayList<>();

    /**
     * Tells which adapter is live: refreshAdapter reads it to choose linear or grid, and the other
     * adapter is null.
     */
    private boolean isLinearModel = false;

    /**
     * Offset of the first item to request, 0 for a fresh load or equal to recordCourseList.size()
     * when loading more.
     */
    private int start = 0;

    private String subjectCode;

    /**
     * The empty constructor is what the system uses when it recreates the fragment; initView then
     * takes subjectCode back from the arguments.
     */
    public RecordCourseListFragment() {
    }

    /**
     * The code is also stored in the arguments bundle, so it survives when the system recreates
     * the fragment with the empty constructor.
     */
    @SuppressLint("ValidFragment")
    public RecordCourseListFragment(String subjectCode) {
        this.subjectCode = subjectCode;
        Bundle arguments = new Bundle();
        arguments.putString("subjectCode", subjectCode);
        setArguments(arguments);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_record_course_list;
    }

    @Override
    protected void initView(View view) {
        // The code is read back from the arguments here rather than taken from the field, which
        // also covers a fragment rebuilt through the empty constructor.
        subjectCode = requireArguments().getString("subjectCode");
        RxView.setOnClickListeners(this::onClick, iv_switch_view_model);
        labelAdapter = new LabelAdapter(labelList);
        // Choosing a label reloads from the first page.
        labelAdapter.setOnClickListener((v, position) -> {
            start = 0;
            if (StringUtils.equals("推荐", subjectCode)) getRecordCourseRecommend();
            else getRecordCourse();
        });

        refresh_layout.setOnRefreshLoadMoreListener(this);

        // Horizontal label list with transparent 9dp gaps between chips; fixed size is set because
        // the labels never change the RecyclerView's own size.
        DefaultItemDecoration decoration = new DefaultItemDecoration(ColorUtils.getColor(R.color.transparent), SizeUtils.dp2px(9), 1);
        rv_label.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rv_label.addItemDecoration(decoration);
        rv_label.setHasFixedSize(true);
        rv_label.setAdapter(labelAdapter);

        // switchViewModel flips this flag before using it, so setting true here makes the first
        // call switch to false: the page always opens in the two-column grid.
        isLinearModel = true;
        switchViewModel();
    }

    @Override
    protected void loadData() {
        // The recommend tab rebuilds its single selected "全部" label on every load, load more
        // included, then requests a page at the current start. getRecordCourse needs a selected
        // label, which this guarantees.
        if (StringUtils.equals("推荐", subjectCode)) {
            labelList.clear();
            labelList.add(new Label(0, "全部"));
            labelList.get(0).setSelect(true);
            labelAdapter.notifyDataSetChanged();
            getRecordCourseRecommend();
        } else if (start == 0) {
            getCourseLabel(subjectCode);
        } else {
            getRecordCourse();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after two full pages the list holds 40 items, so the next request asks for 20
        // starting at 40.
        start = recordCourseList.size();
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        start = 0;
        loadData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_switch_view_model) {
            switchViewModel();
        }
    }

    /**
     * Builds a fresh adapter and layout manager for the new mode over the same recordCourseList,
     * so switching keeps the loaded items and the paging offset.
     */
    private void switchViewModel() {
        // 切换模式
        isLinearModel = !isLinearModel;
        if (isLinearModel) {
            iv_switch_view_model.setImageResource(R.drawable.icon_record_waterfall);
            linearCourseAdapter = new LinearCourseAdapter(recordCourseList);
            linearLayoutManager = new LinearLayoutManager(context);

            rv_course_list.setLayoutManager(linearLayoutManager);
            DefaultItemDecoration decoration = new DefaultItemDecoration(ColorUtils.getColor(R.color.transparent), SizeUtils.dp2px(1), SizeUtils.dp2px(12));
            // Only one spacing decoration may be attached. The old one at index 0 is removed
            // before the new mode's spacing is added, otherwise the gaps would pile up with each
            // toggle.
            if (rv_course_list.getItemDecorationCount() > 0) {
                rv_course_list.removeItemDecorationAt(0);
            }
            rv_course_list.addItemDecoration(decoration);

            rv_course_list.setAdapter(linearCourseAdapter);

            // The unused mode's objects are dropped. From here refreshAdapter may only call the
            // adapter that matches isLinearModel.
            gridCourseAdapter = null;
            gridLayoutManager = null;
        } else {
            iv_switch_view_model.setImageResource(R.drawable.icon_record_list);
            gridCourseAdapter = new GridCourseAdapter(recordCourseList);
            gridLayoutManager = new GridLayoutManager(context, 2);

            rv_course_list.setLayoutManager(gridLayoutManager);
            DefaultItemDecoration decoration = new DefaultItemDecoration(ColorUtils.getColor(R.color.transparent), SizeUtils.dp2px(12), SizeUtils.dp2px(12));
            if (rv_course_list.getItemDecorationCount() > 0) {
                rv_course_list.removeItemDecorationAt(0);
            }
            rv_course_list.addItemDecoration(decoration);

            rv_course_list.setAdapter(gridCourseAdapter);

            linearCourseAdapter = null;
            linearLayoutManager = null;
        }
    }

    /**
     * Precondition: switchViewModel has already run, since the adapter for the current mode is
     * non-null only after it.
     */
    private void refreshAdapter() {
        if (isLinearModel) {
            linearCourseAdapter.notifyDataSetChanged();
        } else {
            gridCourseAdapter.notifyDataSetChanged();
        }
    }

    private void getRecordCourseRecommend() {
        // Every failure path finishes both the refresh and the load-more animation, because this
        // request serves both gestures.
        HttpRetrofit.getInstance().httpService.getRecordCourseRecommend(2, start, pageSize)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(this.bindToLifecycle())
                .subscribe(
                        httpResult -> {
                            if (httpResult.isOk()) {
                                handRecommendCourse(httpResult.data.data);
                            } else {
                                refresh_layout.finishRefresh();
                                refresh_layout.finishLoadMore();
                                showMessage(httpResult.msg);
                            }
                        },
                        error -> {
                            refresh_layout.finishRefresh();
                            refresh_layout.finishLoadMore();
                            showMessage(HttpExceptionHandle.handleException(error).message);
                            LogUtils.d(HttpExceptionHandle.handleException(error).getMessage());
                        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void handRecommendCourse(List<RecommendCourse> recommendCourses) {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // start 0 means a refresh or a label change, so the old items are replaced; otherwise the
        // new page is appended.
        if (start == 0) {
            recordCourseList.clear();
        }
        recordCourseList.addAll(recommendCourses);
        labelAdapter.notifyDataSetChanged();
        refreshAdapter();
        // Example: a reply of 13 items with pageSize 20 disables further loading, and a full reply
        // of 20 keeps it enabled. An exact multiple of 20 therefore needs one more, empty request
        // before loading stops.
        refresh_layout.setNoMoreData(recommendCourses.size() < pageSize);
        rv_course_list.setVisibility(CollectionUtils.isEmpty(recordCourseList) ? View.GONE : View.VISIBLE);
        ll_no_data.setVisibility(CollectionUtils.isEmpty(recordCourseList) ? View.VISIBLE : View.GONE);
    }

    private void getRecordCourse() {
        showLoading();
        // The locally added "全部" label has id 0; it maps to a null labelId so no label filter is
        // sent, while any other selected label sends its id as a string.
        String labelId = labelAdapter.getSelected().getId() == 0 ? null : String.valueOf(labelAdapter.getSelected().getId());
        HttpRetrofit.getInstance().httpService.getRecordCourse(subjectCode, labelId, 3, start, pageSize)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(this.bindToLifecycle())
                .subscribe(
                        httpResult -> {
                            hideLoading();
                            if (httpResult.isOk()) {
                                handData(httpResult.data.data);
                            } else {
                                refresh_layout.finishRefresh();
                                refresh_layout.finishLoadMore();
                                showMessage(httpResult.msg);
                            }
                        },
                        error -> {
                            hideLoading();
                            refresh_layout.finishRefresh();
                            refresh_layout.finishLoadMore();
                            showMessage(HttpExceptionHandle.handleException(error).message);
                            LogUtils.d(HttpExceptionHandle.handleException(error).getMessage());
                        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void handData(List<RecordCourse> recordCourseProducts) {
        // Finishes only the animation that started this request: refresh when start is 0, load
        // more otherwise.
        if (start == 0) {
            refresh_layout.finishRefresh();
            recordCourseList.clear();
        } else {
            refresh_layout.finishLoadMore();
        }
        recordCourseList.addAll(recordCourseProducts);
        labelAdapter.notifyDataSetChanged();
        refreshAdapter();
        refresh_layout.setNoMoreData(recordCourseProducts.size() < pageSize);
        rv_course_list.setVisibility(CollectionUtils.isEmpty(recordCourseList) ? View.GONE : View.VISIBLE);
        ll_no_data.setVisibility(CollectionUtils.isEmpty(recordCourseList) ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getCourseLabel(String subjectCode) {
        showLoading();
        // Runs only for start 0, so its failure paths finish just the refresh animation.
        HttpRetrofit.getInstance().httpService.getCourseLabel(subjectCode)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(this.bindToLifecycle())
                .subscribe(
                        httpResult -> {
                            if (httpResult.isOk()) {
                                labelList.clear();
                                // "全部" is always first and selected, so after new labels arrive
                                // the course request that follows is unfiltered.
                                labelList.add(new Label(0, "全部"));
                                labelList.addAll(httpResult.data);
                                labelList.get(0).setSelect(true);
                                labelAdapter.notifyDataSetChanged();
                                getRecordCourse();
                            } else {
                                hideLoading();
                                refresh_layout.finishRefresh();
                                showMessage(httpResult.msg);
                            }
                        },
                        error -> {
                            hideLoading();
                            refresh_layout.finishRefresh();
                            showMessage(HttpExceptionHandle.handleException(error).message);
                            LogUtils.d(HttpExceptionHandle.handleException(error).getMessage());
                        });
    }
}
