/*
 * Shows one tab of live courses in a RecyclerView whose VirtualLayoutManager and DelegateAdapter
 * stack three adapters, all reading the shared courseListPage model. The PageTitle from the
 * arguments picks the mode: index 0 loads recommended banners and grouped columns with refresh
 * only, and any other index pages through its subject's course list 20 at a time with load-more.
 * getData sends the list request and, when logged in, the running-course request for the float
 * button. Each response changes courseListPage in place and then notifies every adapter.
 */
package com.cydeto.student.course.ui.home.live;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.databinding.FragmentCourseListBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpResult;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.CourseHomePageData;
import com.cydeto.student.course.http.res.PageColumn;
import com.cydeto.student.course.http.res.PageQueryResult;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.Advert;
import com.cydeto.student.course.model.course.BannerCell;
import com.cydeto.student.course.model.course.CourseCell;
import com.cydeto.student.course.model.course.CourseGroup;
import com.cydeto.student.course.model.course.CourseListPage;
import com.cydeto.student.course.model.course.CourseTimetable;
import com.cydeto.student.course.model.product.LiveCourse;
import com.cydeto.student.course.ui.home.CourseBannerAdapter;
import com.cydeto.student.course.ui.home.CourseCellAdapter;
import com.cydeto.student.course.ui.home.FloatActionAdapter;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class LiveCourseListFragment extends ViewBindingFragment<FragmentCourseListBinding> {
    /**
     * The three adapters hold references into this object, so it is only changed in place and
     * never replaced.
     */
    private final CourseListPage courseListPage = new CourseListPage();

    private DelegateAdapter delegateAdapter;
    private final List<DelegateAdapter.Adapter> adapterList = new LinkedList<>();

    private PageTitle pageTitle;

    private final int pageSize = 20;
    /**
     * Offset of the next list request: 0 means refresh and replace the list, anything else means
     * load-more and append. It also decides which indicator finishLoading ends.
     */
    private int start = 0;

    public static LiveCourseListFragment getInstance(PageTitle title) {
        return new LiveCourseListFragment(title);
    }

    /**
     * The system recreates the fragment through this constructor; initView takes the page title
     * back from the arguments.
     */
    public LiveCourseListFragment() {
    }

    /**
     * The title is also put in the arguments so that a fragment recreated through the no-argument
     * constructor still gets it.
     */
    public LiveCourseListFragment(PageTitle pageTitle) {
        this.pageTitle = pageTitle;
        Bundle arguments = new Bundle();
        arguments.putSerializable("pageTitle", pageTitle);
        setArguments(arguments);
    }

    @Override
    protected void initView() {
        // Read from the arguments, which covers both constructors.
        pageTitle = (PageTitle) requireArguments().getSerializable("pageTitle");
        // The recommendation tab (index 0) has no paging, so load-more is turned off there.
        binding.refreshLayout.setEnableLoadMore(pageTitle.index != 0);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next offset is the number of cells already shown; after two full pages of 20
                // it is 40.
                start = courseListPage.courseCells.size();
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                start = 0;
                getData();
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.rvCourseList.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.rvCourseList.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        delegateAdapter.clear();
        adapterList.clear();
        CourseBannerAdapter bannerAdapter = new CourseBannerAdapter(courseListPage.bannerCells);
        CourseCellAdapter courseAdapter = new CourseCellAdapter(courseListPage.courseCells);
        FloatActionAdapter floatAdapter = new FloatActionAdapter(courseListPage);
        // The order of this list sets the vertical order: float action first, then banners, then
        // course cells.
        adapterList.add(floatAdapter);
        adapterList.add(bannerAdapter);
        adapterList.add(courseAdapter);

        delegateAdapter.setAdapters(adapterList);
        binding.rvCourseList.setAdapter(delegateAdapter);
        // The first load starts here rather than from a pull-to-refresh.
        getData();
    }

    @Override
    protected void initData() {
    }

    private void getData() {
        if (pageTitle.index == 0)
            getRecommendLiveCourse();
        else getLiveCourseList();
        // The float-action request runs on every refresh and load-more, but only for a logged-in
        // user.
        if (UserManager.getInstance().isLogin())
            getRunningCourse();
    }

    /**请求首页推荐*/
    private void getRecommendLiveCourse() {
        HttpRetrofit.getInstance().httpService.getRecommendCourse()
                .compose(HttpRetrofit.<HttpResult<CourseHomePageData>>schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    // The recommendation tab only refreshes, so only finishRefresh is called, on
                    // success and on failure.
                    binding.refreshLayout.finishRefresh();
                    if (httpResult.isOk())
                        analysisRecommend(httpResult.data);
                    else showMessage(httpResult.msg);
                }, throwable -> {
                    binding.refreshLayout.finishRefresh();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }

    private void analysisRecommend(CourseHomePageData pageData) {
        // Banners and cells are cleared first, so each refresh replaces the page instead of
        // appending to it.
        courseListPage.bannerCells.clear();
        courseListPage.courseCells.clear();
        for (Advert banner : pageData.banners) {
            BannerCell bannerCell = new BannerCell(banner.getPicture(), banner.getJumpPath(), banner.getName());
            courseListPage.bannerCells.add(bannerCell);
        }
        for (PageColumn pageColumn : pageData.pageColumns) {
            // Adds the tab's value as "grades" to each column's parameters before they go into
            // that column's header group.
            pageColumn.courseColumnParam.put("grades", String.valueOf(pageTitle.value));
            CourseGroup cGroup = new CourseGroup(pageColumn.columnName, "/course/product_list", pageColumn.courseColumnParam);
            // Columns are flattened into one list of a "G" header cell followed by its "C" course
            // cells; two columns with 3 and 2 courses give 7 cells.
            CourseCell<CourseGroup> cGroupCell = new CourseCell<>("G", cGroup);

            courseListPage.courseCells.add(cGroupCell);
            for (LiveCourse liveCourse : pageColumn.courses) {
                CourseCell<LiveCourse> liveCell = new CourseCell<>("C", liveCourse);
                courseListPage.courseCells.add(liveCell);
            }
        }

        for (DelegateAdapter.Adapter adapter : adapterList)
            adapter.notifyDataSetChanged();
    }

    private void getLiveCourseList() {
        Map<String, String> param = new HashMap<>();
        param.put("subjectCode", pageTitle.value);
        // No search text is sent; the list is filtered only by subjectCode.
        String content = null;
        HttpRetrofit.getInstance().httpService.getCourseList(content, start, pageSize, param)
                .compose(HttpRetrofit.<HttpResult<PageQueryResult<LiveCourse>>>schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    // On failure the refresh or load-more indicator is finished here as well.
                    if (httpResult.isOk())
                        analysisCourseData(httpResult.data.data);
                    else {
                        finishLoading();
                        showMessage(httpResult.msg);
                    }
                }, throwable -> {
                    finishLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }

    /**
     * A start of 0 means a refresh is in progress, otherwise a load-more, so the matching
     * indicator is ended.
     */
    private void finishLoading() {
        if (start == 0)
            binding.refreshLayout.finishRefresh();
        else binding.refreshLayout.finishLoadMore();
    }

    private void analysisCourseData(List<LiveCourse> liveCourses) {
        if (start == 0) {
            // A page shorter than pageSize is the last one; 12 results against 20 end the refresh
            // and stop further load-more.
            if (liveCourses.size() < pageSize)
                binding.refreshLayout.finishRefreshWithNoMoreData();
            else binding.refreshLayout.finishRefresh();

            // The model is cleared before refilling, so a refresh replaces the old cells.
            courseListPage.clear();
            for (LiveCourse liveCourse : liveCourses) {
                CourseCell<LiveCourse> liveCell = new CourseCell<>("C", liveCourse);
                courseListPage.courseCells.add(liveCell);
            }

            for (DelegateAdapter.Adapter adapter : adapterList)
                adapter.notifyDataSetChanged();
        } else {
            // The same short-page rule ends paging on a later page; full pages are appended after
            // the existing cells.
            if (liveCourses.size() < pageSize)
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            else binding.refreshLayout.finishLoadMore();
            for (LiveCourse liveCourse : liveCourses) {
                CourseCell<LiveCourse> liveCell = new CourseCell<>("C", liveCourse);
                courseListPage.courseCells.add(liveCell);
            }
            for (DelegateAdapter.Adapter adapter : adapterList)
                adapter.notifyDataSetChanged();
        }
    }

    /**获取课程课表(用于首页悬浮按钮)*/
    private void getRunningCourse() {
        String token = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance().httpService.getRunningCourse(token)
                .compose(HttpRetrofit.<HttpResult<List<CourseTimetable>>>schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    // A failed result leaves floatAction unchanged, and request errors are only
                    // logged, with no message shown.
                    if (httpResult.isOk()) {
                        // Only the first timetable entry drives the float button; an empty list
                        // clears it.
                        if (CollectionUtils.isNotEmpty(httpResult.data))
                            courseListPage.floatAction = httpResult.data.get(0);
                        else courseListPage.floatAction = null;

                        for (DelegateAdapter.Adapter adapter : adapterList) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                }, throwable -> LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage()));
    }
}
