/*
 * Shows one tab of live courses in a pull-to-refresh list made of three stacked sub-adapters that
 * all read one shared CourseListPage. Refresh and load-more both set the paging offset start and
 * call loadData. By the tab's index, loadData fetches either the one-shot recommended home page
 * (index 0) or a paged course list filtered by subject and grade. A logged-in user also gets their
 * running course fetched. Each response rewrites courseListPage's lists or floatAction and then
 * notifies every adapter in adapterList, so new data reaches the screen only through adapters that
 * initRecyclerView registered there.
 */
package com.cydeto.student.course.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cydeto.library.base.BaseFragment;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.Banner;
import com.cydeto.student.course.http.res.CourseHomePageData;
import com.cydeto.student.course.http.res.PageColumn;
import com.cydeto.student.course.http.res.PageQueryResult;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.course.BannerCell;
import com.cydeto.student.course.model.course.CourseCell;
import com.cydeto.student.course.model.course.CourseGroup;
import com.cydeto.student.course.model.course.CourseListPage;
import com.cydeto.student.course.model.course.CourseTimetable;
import com.cydeto.student.course.model.product.LiveCourse;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/***
 * 描述 课程列表
 */
public class LiveCourseListFragment extends BaseFragment {

    /**
     * Filled by LiveCourseListFragment_ViewBinding from the layout's refresh_layout and
     * rv_course_list ids, and set back to null on unbind.
     */
    @BindView(R.id.refresh_layout) SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_course_list) RecyclerView rv_course_list;

    /**
     * Single model shared by all three sub-adapters; the handlers below change it in place rather
     * than replacing it, because each adapter received it or its lists when it was built.
     */
    private final CourseListPage courseListPage = new CourseListPage();
    /**
     * Sub-adapters in display order; after every data change, each one gets notifyDataSetChanged.
     */
    private final List<DelegateAdapter.Adapter> adapterList = new LinkedList<>();

    /**
     * Page size for the paged list; a response shorter than this marks the end of the data.
     */
    private final int pageSize = 20;
    /**
     * Offset sent with the next paged request: 0 for a refresh, otherwise the current number of
     * course cells.
     */
    private int start = 0;
    /**
     * Tab descriptor: index 0 selects the recommended layout, and on other tabs value is sent as
     * the subject code. Only the one-argument constructor sets it, and initView and loadData read
     * it.
     */
    private PageTitle pageTitle;
    private DelegateAdapter delegateAdapter;

    public LiveCourseListFragment() {}

    public LiveCourseListFragment(PageTitle pageTitle) {
        this.pageTitle = pageTitle;
    }

    public static LiveCourseListFragment getInstance(PageTitle pageTitle) {
        return new LiveCourseListFragment(pageTitle);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initView(View rootView) {

        // Only non-recommended tabs page: the recommended data arrives in one response, so the
        // first tab offers pull-to-refresh alone.
        refresh_layout.setEnableLoadMore(pageTitle.index != 0);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The cell count doubles as the offset: paged tabs add only "C" cells, so after 40
                // courses have loaded the next request starts at 40.
                start = courseListPage.courseCells.size();
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                start = 0;
                loadData();
            }
        });

        initRecyclerView();
    }

    private void initRecyclerView() {

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        rv_course_list.setLayoutManager(layoutManager);
        // Gives this list its own view pool, not shared with other lists.
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rv_course_list.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager, false);

        // Clearing adapterList keeps a repeated call from stacking a second set of sub-adapters.
        delegateAdapter.clear();
        adapterList.clear();

        final CourseBannerAdapter bannerAdapter = new CourseBannerAdapter(courseListPage.bannerCells);
        final CourseCellAdapter cellAdapter = new CourseCellAdapter(courseListPage.courseCells);
        final FloatActionAdapter floatAdapter = new FloatActionAdapter(courseListPage);

        // DelegateAdapter lays the sub-adapters out in list order: float action first, then
        // banners, then course cells.
        adapterList.add(floatAdapter);
        adapterList.add(bannerAdapter);
        adapterList.add(cellAdapter);

        delegateAdapter.setAdapters(adapterList);
        rv_course_list.setAdapter(delegateAdapter);
    }

    @Override
    protected void loadData() {

        // 获取课程列表数据
        if (pageTitle.index == 0) {
            // Index 0 is the recommended tab; every other tab requests its subject's paged list.
            getRecommendLiveCourse();
        } else {
            getLiveCourseList();
        }

        // 获取学生课表
        if (UserManager.getInstance().isLogin()) {
            // The running-course request runs alongside the list request and only when logged in;
            // its result changes only floatAction.
            getRunningCourse();
        }
    }

    private void getRecommendLiveCourse() {

        // 登录年级
        String gradeValue = UserManager.getGradeValue();
        // An empty stored grade falls back to 14; this endpoint takes the grade as an int, while
        // the paged list sends it as a string.
        int grade = Integer.parseInt(StringUtils.isEmpty(gradeValue) ? "14" : gradeValue);

        HttpRetrofit.getInstance()
                .httpService.getRecommendCourse(grade)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {

                    // The spinner is stopped before the result is checked, so it ends on success
                    // and on a server-side failure alike.
                    refresh_layout.finishRefresh();

                    if (httpResult.isOk()) {
                        analysisRecommend(  httpResult.data);
                    } else showMessage(httpResult.msg);

                }, throwable -> {
                    refresh_layout.finishRefresh();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }

    private void analysisRecommend(CourseHomePageData page) {

        // Both lists are rebuilt from scratch on each recommended load, so a refresh never
        // duplicates banners or cells.
        courseListPage.bannerCells.clear();
        courseListPage.courseCells.clear();

        // Banner cell
        for (Banner banner : page.banners) {

            BannerCell cell = new BannerCell(banner.picture, banner.jumpPath, banner.name);
            courseListPage.bannerCells.add(cell);
            }

        // course cell
        for (PageColumn column : page.pageColumns) {

            // Overwrites the column's "grades" parameter with this tab's value before the group is
            // built, so the group's parameters carry it.
            column.courseColumnParam.put("grades", String.valueOf(pageTitle.value));
            // Each column becomes a "G" group cell pointing at the product list route with the
            // column's parameters, followed by one "C" cell per course; for example, two columns
            // of three courses give eight cells.
            CourseGroup courseGroup = new CourseGroup(column.columnName, "/course/product_list", column.courseColumnParam);
            CourseCell<CourseGroup> g = new CourseCell<>("G", courseGroup);
            courseListPage.courseCells.add(g);

            for (LiveCourse course : column.courses) {
                CourseCell<LiveCourse> c = new CourseCell<>("C", course);
                courseListPage.courseCells.add(c);
            }
        }

        // Every sub-adapter is notified, not only the cell adapter, because the banners changed
        // too.
        for (DelegateAdapter.Adapter adapter : adapterList) {
            adapter.notifyDataSetChanged();
        }
    }

    private void getLiveCourseList() {

        // 登录年级
        String gradeValue = UserManager.getGradeValue();
        // Same fallback as the recommended request, kept as a string for the query map.
        String grade = StringUtils.isEmpty(gradeValue) ? "14" : gradeValue;

        final Map<String, String> params = new HashMap<>();
        params.put("subjectCode", pageTitle.value);
        params.put("grades", grade);

        // start and pageSize form the paging window; the first argument is passed as null.
        HttpRetrofit.getInstance()
                .httpService.getCourseList(null, start, pageSize, params)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {

                    // On success, analysisCourseData stops whichever spinner is running, since it
                    // can tell refresh from load-more by start; on failure both are stopped here.
                    if (httpResult.isOk()) {
                        analysisCourseData(((PageQueryResult<LiveCourse>)httpResult.data).data);
                    } else {
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                        showMessage(httpResult.msg);
                    }

                }, throwable -> {
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }

    private void analysisCourseData(List<LiveCourse> data) {

        // 下拉刷新
        if (start == 0) {

            // A first page with fewer than 20 courses also closes load-more, since nothing lies
            // beyond it.
            if(data.size() < pageSize) {
                refresh_layout.finishRefreshWithNoMoreData();
            }else {
                refresh_layout.finishRefresh();
            }

            // A refresh resets the page through courseListPage.clear() before adding the new
            // courses.
            courseListPage.clear();
            for (LiveCourse course : data) {
                CourseCell<LiveCourse> cellCourse = new CourseCell<>("C", course);
                courseListPage.courseCells.add(cellCourse);
            }

            for (DelegateAdapter.Adapter adapter : adapterList) {
                adapter.notifyDataSetChanged();
            }

            // 上拉加载更多
        } else {

            // 加载更多
            if(data.size() < pageSize) {
                // Example with 45 courses: the pages at start 0 and 20 return 20 each and finish
                // normally; the page at 40 returns 5, which is under pageSize, so load-more is
                // closed.
                refresh_layout.finishLoadMoreWithNoMoreData();
            }else {
                refresh_layout.finishLoadMore();
            }

            // Appends after the existing cells, keeping the earlier pages.
            for (LiveCourse course : data) {
                CourseCell<LiveCourse> cellCourse = new CourseCell<>("C", course);
                courseListPage.courseCells.add(cellCourse);
            }

            for (DelegateAdapter.Adapter adapter : adapterList) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void getRunningCourse() {

        String loginToken = UserManager.getInstance().getLoginToken();

        HttpRetrofit.getInstance()
                .httpService.getRunningCourse(loginToken)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    if (httpResult.isOk()) {

                        // Only the first running course is kept as floatAction; an empty or
                        // missing list sets it to null.
                        if(CollectionUtils.isNotEmpty(httpResult.data)) {
                            courseListPage.floatAction = httpResult.data.get(0);
                        } else courseListPage.floatAction = null;

                        // Every adapter is notified, since FloatActionAdapter was given the whole
                        // page object rather than a list.
                        for (DelegateAdapter.Adapter adapter : adapterList) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, throwable -> {
                    // Failures of this request are only logged; the user sees no message.
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage()
                    );
                });
    }
}
