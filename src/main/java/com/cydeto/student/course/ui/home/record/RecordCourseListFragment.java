/*
 * Shows a subject's recorded courses in a paged list that can switch between a one-column list and
 * a two-column grid, with a strip of labels that filters the results. Pull-to-refresh, load-more
 * and label clicks all set the offset `start` and then call one of two fetch paths: the recommend
 * endpoint when the subject is "推荐", or a label lookup followed by a course query for any other
 * subject. Both handlers write into the single `recordCourseList` shared by whichever adapter is
 * active. They also stop the refresh indicators and update the empty-state views.
 */
package com.cydeto.student.course.ui.home.record;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.FragmentRecordCourseListBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.PageQueryResult;
import com.cydeto.student.course.model.product.RecommendCourse;
import com.cydeto.student.course.model.product.RecordCourse;
import com.cydeto.student.course.model.study.Label;

import java.util.ArrayList;
import java.util.List;

/**
 * 录播课程
 */
public class RecordCourseListFragment extends ViewBindingFragment<FragmentRecordCourseListBinding> implements
        RxView.Action<View>, OnRefreshLoadMoreListener {

    /**
     * The value "推荐" routes every fetch to the recommend endpoint instead of the label and course
     * queries; the no-argument constructor leaves it null, which takes the label path.
     */
    private String subjectCode;//学科
    private LinearCourseAdapter linearCourseAdapter;//列表视图门式
    private LinearLayoutManager linearLayoutManager;
    private GridCourseAdapter gridCourseAdapter;//宫格视图模式
    private GridLayoutManager gridLayoutManager;
    private final List<Label> labelList = new ArrayList<>(); //标签列表
    private LabelAdapter labelAdapter; //标签列表Adapter
    private final int pageSize = 20; //每页条数
    /**
     * Both the list adapter and the grid adapter are built on this same list, so switching view
     * mode shows the loaded courses without copying them.
     */
    private final List<RecordCourse> recordCourseList; //课程列表
    /**
     * switchViewModel flips this flag, and refreshAdapter reads it to decide which adapter to
     * notify.
     */
    private boolean isLinearModel;//是否列表视图模式
    /**
     * Offset sent to the server: 0 means fetch the first page and replace the list, and any other
     * value means append; load-more sets it to the current list size.
     */
    private int start;  //跳过条数

    public RecordCourseListFragment() {
        recordCourseList = new ArrayList<>();
        isLinearModel = false;
        start = 0;
    }

    public RecordCourseListFragment(String subjectCode) {
        recordCourseList = new ArrayList<>();
        isLinearModel = false;
        start = 0;
        this.subjectCode = subjectCode;
    }

    @Override
    protected void initView() {
        RxView.setOnClickListeners(this, binding.ivSwitchViewModel);
        labelAdapter = new LabelAdapter(labelList);
        // A label click restarts from the first page, so the newly selected label's results
        // replace the list instead of being appended.
        labelAdapter.setOnClickListener((v, position) -> {
            start = 0;
            if (StringUtils.equals("推荐", subjectCode)) getRecordCourseRecommend();
            else getRecordCourse();
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);//刷新加载监听

        // Adds a 9dp transparent gap between the horizontal label chips.
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(ColorUtils.getColor(R.color.transparent), SizeUtils.dp2px(9), 1);//标签布局间隔
        binding.rvLabel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvLabel.addItemDecoration(itemDecoration);
        binding.rvLabel.setHasFixedSize(true);
        binding.rvLabel.setAdapter(labelAdapter);

        // Set to true only so that the toggle in switchViewModel flips it to false, which makes
        // the first layout the two-column grid.
        isLinearModel = true;//初始化正常显示
        switchViewModel();//初始切换至正常显示

        getData();
    }

    @Override
    protected void initData() {
    }

    /**
     * For the recommend subject the label strip is reset to a single selected "全部" chip. For other
     * subjects the labels are fetched only on the first page, because getCourseLabel then calls
     * getRecordCourse itself. Later pages reuse the label already selected.
     */
    private void getData() {
        if (StringUtils.equals("推荐", subjectCode)) {
            labelList.clear();
            labelList.add(new Label(0, "全部"));
            labelList.get(0).setSelect(true);
            labelAdapter.notifyDataSetChanged();
            getRecordCourseRecommend();
        } else {
            if (start == 0) getCourseLabel(subjectCode);
            else getRecordCourse();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with 40 courses loaded, start becomes 40 and the next request asks for items 40
        // to 59.
        start = recordCourseList.size();
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 0;
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_switch_view_model:
                switchViewModel();
                break;
            default:
                break;
        }
    }

    /**
     * 切换视图模式
     */
    private void switchViewModel() {
        // The assignment inside the condition toggles the flag and then tests the new value, so
        // each call switches to the other mode.
        if (isLinearModel = !isLinearModel) {
            binding.ivSwitchViewModel.setImageResource(R.drawable.icon_record_waterfall);
            linearCourseAdapter = new LinearCourseAdapter(recordCourseList);
            linearLayoutManager = new LinearLayoutManager(getContext());
            binding.rvCourseList.setLayoutManager(linearLayoutManager);
            DefaultItemDecoration itemDecoration = new DefaultItemDecoration(ColorUtils.getColor(R.color.transparent), SizeUtils.dp2px(1), SizeUtils.dp2px(12));//布局间隔
            // Removing the decoration at index 0 before adding the new one keeps a single
            // decoration, so spacing does not pile up with each switch.
            if (binding.rvCourseList.getItemDecorationCount() > 0)
                binding.rvCourseList.removeItemDecorationAt(0);
            binding.rvCourseList.addItemDecoration(itemDecoration);
            binding.rvCourseList.setAdapter(linearCourseAdapter);
            // The adapter for the mode being left is dropped, so only the active mode's adapter is
            // non-null.
            gridCourseAdapter = null;
            gridLayoutManager = null;
        } else {
            binding.ivSwitchViewModel.setImageResource(R.drawable.icon_record_list);
            gridCourseAdapter = new GridCourseAdapter(recordCourseList);
            gridLayoutManager = new GridLayoutManager(getContext(), 2);
            binding.rvCourseList.setLayoutManager(gridLayoutManager);
            DefaultItemDecoration itemDecoration = new DefaultItemDecoration(ColorUtils.getColor(R.color.transparent), SizeUtils.dp2px(12), SizeUtils.dp2px(12));//布局间隔
            if (binding.rvCourseList.getItemDecorationCount() > 0)
                binding.rvCourseList.removeItemDecorationAt(0);
            binding.rvCourseList.addItemDecoration(itemDecoration);
            binding.rvCourseList.setAdapter(gridCourseAdapter);
            linearCourseAdapter = null;
            linearLayoutManager = null;
        }
    }

    /**
     * 刷新适配器
     */
    private void refreshAdapter() {
        // Depends on switchViewModel having run at least once, so that the adapter for the current
        // mode exists.
        if (isLinearModel) linearCourseAdapter.notifyDataSetChanged();
        else gridCourseAdapter.notifyDataSetChanged();
    }

    /**
     * 查找录播课程推荐
     */
    private void getRecordCourseRecommend() {
        // The literal 2 is passed through unchanged, with the current offset and a page size of
        // 20.
        HttpRetrofit.getInstance().httpService.getRecordCourseRecommend(2, start, pageSize)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    if (httpResult.isOk()) {
                        PageQueryResult<RecommendCourse> pageQueryResult = httpResult.data;
                        handRecommendCourse(pageQueryResult.data);
                    } else {
                        // Both indicators are stopped because this request may have come from
                        // either a refresh or a load-more.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        showMessage(httpResult.msg);
                    }
                }, e -> {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    /**
     * 处理推荐课程
     */
    private void handRecommendCourse(List<RecommendCourse> courseList) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A first-page result replaces the old courses, and later pages are appended.
        if (start == 0) recordCourseList.clear();
        recordCourseList.addAll(courseList);
        labelAdapter.notifyDataSetChanged();
        refreshAdapter();
        // Example: a page of 13 courses is fewer than 20, so load-more is turned off; a full page
        // of 20 keeps it on.
        binding.refreshLayout.setNoMoreData(courseList.size() < pageSize);//是否加载更多
        // An empty result hides the list and shows the no-data layout instead.
        binding.rvCourseList.setVisibility(CollectionUtils.isEmpty(recordCourseList) ? View.GONE : View.VISIBLE);
        binding.llNoData.setVisibility(CollectionUtils.isEmpty(recordCourseList) ? View.VISIBLE : View.GONE);
    }

    /**
     * 查找录播课程
     */
    private void getRecordCourse() {
        // The "全部" chip has id 0 and is sent as a null label, meaning no label filter; any other
        // id is sent as its string.
        String labelId = (labelAdapter.getSelected().getId() == 0) ? null : String.valueOf(labelAdapter.getSelected().getId());
        HttpRetrofit.getInstance().httpService.getRecordCourse(subjectCode, labelId, 3, null, start, pageSize)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    if (httpResult.isOk()) {
                        PageQueryResult<RecordCourse> pageQueryResult = httpResult.data;
                        handData(pageQueryResult.data);
                    } else {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        showMessage(httpResult.msg);
                    }
                }, e -> {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    /**
     * 处理查询到的录播课程
     *
     * @param data 录播课程列表
     */
    private void handData(List<RecordCourse> data) {
        // Only the indicator that matches the request is stopped: the refresh indicator for the
        // first page, and the load-more indicator otherwise.
        if (start == 0) {
            binding.refreshLayout.finishRefresh();
            recordCourseList.clear();
        } else binding.refreshLayout.finishLoadMore();

        recordCourseList.addAll(data);

        labelAdapter.notifyDataSetChanged();
        refreshAdapter();
        binding.refreshLayout.setNoMoreData(data.size() < pageSize);
        binding.rvCourseList.setVisibility(CollectionUtils.isEmpty(recordCourseList) ? View.GONE : View.VISIBLE);
        binding.llNoData.setVisibility(CollectionUtils.isEmpty(recordCourseList) ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取指定学科的标签列表
     */
    private void getCourseLabel(String productCode) {
        HttpRetrofit.getInstance().httpService.getCourseLabel(productCode)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    if (httpResult.isOk()) {
                        // Rebuilds the label strip with "全部" first and selected, followed by the
                        // server's labels. The selection must be set before getRecordCourse runs,
                        // because that method reads the selected label.
                        labelList.clear();
                        labelList.add(new Label(0, "全部"));
                        labelList.addAll(httpResult.data);
                        labelList.get(0).setSelect(true);
                        labelAdapter.notifyDataSetChanged();
                        getRecordCourse();
                    } else {
                        // Only the refresh indicator is stopped, since labels are requested only
                        // on the first page.
                        binding.refreshLayout.finishRefresh();
                        showMessage(httpResult.msg);
                    }
                }, e -> {
                    binding.refreshLayout.finishRefresh();
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }
}
