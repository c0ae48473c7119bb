/*
 * Teacher profile screen, opened by route with teacherId injected. One RecyclerView under a
 * VirtualLayoutManager stacks four section adapters: base info, certificate, comments and courses.
 * All four read one shared TeacherInfoPageData. Network handlers change that object and then call
 * refreshPage so every section rebinds. initData loads the profile. Tapping a title in the
 * base-info cell switches the active tab: tab 0 shows the certificate, tab 1 pages comments and
 * tab 2 pages courses. Each tab clears the other sections' data so that only its own content
 * shows. Paging passes start as the offset, and load-more sets it to the number of items already
 * held.
 */
package com.cydeto.student.course.ui.home.teacher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityTeacherInfoBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.PageQueryResult;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.course.Comment;
import com.cydeto.student.course.model.course.CourseCell;
import com.cydeto.student.course.model.product.LiveCourse;
import com.cydeto.student.course.model.teacher.CertificateCell;
import com.cydeto.student.course.model.teacher.TeacherInfoPageData;
import com.cydeto.student.course.ui.home.CourseCellAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/course/teacher_info")
public class TeacherInfoActivity extends ViewBindingActivity<ActivityTeacherInfoBinding> implements RxView.Action<View> {

    /**
     * Filled by ARouter.inject in initView; it stays 0 until that runs.
     */
    @Autowired
    int teacherId;

    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    /**
     * Used as the request page size and as the load-more threshold: a reply with fewer items than
     * this turns load-more off.
     */
    private final int pageSize = 20;
    //适配器列表
    private final List<DelegateAdapter.Adapter> adapterList = new ArrayList<>();
    //页面数据
    private final TeacherInfoPageData pageData = new TeacherInfoPageData();
    //页标记
    private int start = 0;
    //标题类型(0:基本信息；1：评论；2：商品)
    private int titleIndex = 0;

    @Override
    protected ActivityTeacherInfoBinding getBinding() {
        return ActivityTeacherInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Must run before teacherId is read by the requests below.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();
        RxView.setOnClickListeners(this, binding.ivBack);
        // Load-more continues only the active tab, taking the number of items already held as the
        // next offset, e.g. with 20 comments loaded the next request starts at 20. On tab 0
        // nothing is requested.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (this.titleIndex == 1) {
                this.start = pageData.commentList.size();
                this.getComment();
            } else if (this.titleIndex == 2) {
                this.start = pageData.courseProductList.size();
                this.getCourseList();
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        this.layoutManager = new VirtualLayoutManager(this);
        binding.rvTeacherInfo.setLayoutManager(this.layoutManager);

        // The RecyclerView gets its own view pool rather than a shared one.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        binding.rvTeacherInfo.setRecycledViewPool(pool);

        delegateAdapter = new DelegateAdapter(this.layoutManager, false);
        //基本信息
        TeacherBaseInfoCell baseInfoCell = new TeacherBaseInfoCell(this, pageData);
        // The cell argument is ignored; only the tapped title index is passed on.
        baseInfoCell.setOnTitleClickListener((cell, index) -> this.onTitleClick(index));
        //证书
        CertificateCell certificateCell = new CertificateCell(this.pageData);
        //评论
        TeacherCommentCell commentCell = new TeacherCommentCell(this.pageData);
        //课程
        CourseCellAdapter courseCellAdapter = new CourseCellAdapter(this.pageData.courseProductList);
        //添加适配器列表
        this.adapterList.add(baseInfoCell);
        // The order of this list is the top-to-bottom order of the sections on screen.
        this.adapterList.add(certificateCell);
        this.adapterList.add(commentCell);
        this.adapterList.add(courseCellAdapter);
        //设置适配器
        delegateAdapter.setAdapters(this.adapterList);
        binding.rvTeacherInfo.setAdapter(delegateAdapter);
    }

    /**
     * Notifies all four section adapters, because a single handler can change several lists in
     * pageData at once.
     */
    private void refreshPage() {
        for (DelegateAdapter.Adapter adapter : this.adapterList) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        String loginToken = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance().httpService.getTeacherInfo(loginToken, this.teacherId)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    // On success the profile is also set as certificateInfo, so the certificate
                    // section shows with the base info.
                    if (httpResult.isOk()) {
                        pageData.baseInfo = httpResult.data;
                        pageData.certificateInfo = pageData.baseInfo;
                        refreshPage();
                    } else {
                        showMessage(httpResult.msg);
                    }
                }, throwable -> {
                    // The exception is mapped twice: once for the message shown to the user and
                    // once for the log line.
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every video player when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // If a video player handles the back press itself, the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    private void onTitleClick(int titleIndex) {
        this.titleIndex = titleIndex;
        // Tab 0 shows the certificate again, clears the comment and course lists, and turns off
        // load-more, since this tab has nothing to page.
        if(titleIndex == 0){
            this.pageData.certificateInfo = this.pageData.baseInfo;
            this.pageData.commentList.clear();
            this.pageData.courseProductList.clear();
            this.refreshPage();
            binding.refreshLayout.setEnableLoadMore(false);
        }else if (titleIndex == 1) {
            // Resetting the offset to 0 makes handComment replace the list instead of appending to
            // it.
            this.start = 0;
            this.getComment();
        } else if (titleIndex == 2) {
            this.start = 0;
            this.getCourseList();
        }
    }

    private void getComment() {
        String loginToken = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance().httpService.getCourseComment(loginToken, 0, this.teacherId, null, start, pageSize)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    // The footer spinner is stopped before the result is checked, so it stops on a
                    // server error as well as on success.
                    binding.refreshLayout.finishLoadMore();
                    if (httpResult.isOk()) {
                        handComment(httpResult.data.data);
                    } else {
                        showMessage(httpResult.msg);
                    }
                }, throwable -> {
                    // On failure the footer spinner has to be stopped here; on a result it is
                    // stopped before the handler runs.
                    binding.refreshLayout.finishLoadMore();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    /**
     * Only comments stay visible: the certificate and course data are cleared. With start 0 the
     * list is replaced, otherwise the page is appended. Load-more stays on only after a full page,
     * e.g. 20 comments leave it on, while 7 turn it off.
     */
    private void handComment(List<Comment> comments) {
        this.pageData.certificateInfo = null;
        this.pageData.courseProductList.clear();
        if (this.start == 0) {
            this.pageData.commentList.clear();
        }
        this.pageData.commentList.addAll(comments);
        binding.refreshLayout.setEnableLoadMore(comments.size() >= pageSize);
        this.refreshPage();
    }

    private void getCourseList() {
        String loginToken = UserManager.getInstance().getLoginToken();
        Map<String, String> paramMap = new HashMap<>();
        // Courses are filtered to this teacher by passing the id as a query parameter.
        paramMap.put("teacherIds", String.valueOf(this.teacherId));
        HttpRetrofit.getInstance().httpService.getCourseList(loginToken, start, pageSize, paramMap)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    binding.refreshLayout.finishLoadMore();
                    if (httpResult.isOk()) {
                        handCourse(httpResult.data.data);
                    } else {
                        showMessage(httpResult.msg);
                    }
                }, throwable -> {
                    binding.refreshLayout.finishLoadMore();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    /**
     * Mirrors handComment for courses: it hides the certificate and comments, then replaces or
     * appends according to start. Each course is wrapped in a CourseCell before it is added to the
     * list.
     */
    private void handCourse(List<LiveCourse> courseList) {
        this.pageData.certificateInfo = null;
        this.pageData.commentList.clear();
        if (this.start == 0) {
            this.pageData.courseProductList.clear();
        }
        for (LiveCourse course : courseList) {
            CourseCell<LiveCourse> itemCell = new CourseCell<>("C", course);
            pageData.courseProductList.add(itemCell);
        }
        // Same full-page rule as for comments, e.g. 20 courses keep load-more on and 5 turn it
        // off.
        binding.refreshLayout.setEnableLoadMore(courseList.size() >= pageSize);
        this.refreshPage();
    }

}
