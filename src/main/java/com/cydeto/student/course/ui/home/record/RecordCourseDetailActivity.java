/*
 * Shows a recorded course's detail page: the routed course id drives a detail request, and the
 * response fills one shared RecordCoursePageData that six vlayout cells in a single RecyclerView
 * read from. initView must inject the id before initData sends the request that uses it. On
 * success handData sets the price and buy button, stores the course in pageData, refreshes every
 * cell, and then fetches the first chapter's video URL without autoplay. Tapping a chapter fetches
 * that chapter's URL with autoplay, and each change to pageData is shown through refreshPage. A
 * buy tap opens the confirm-order route unless the course is already bought.
 */
package com.cydeto.student.course.ui.home.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.library.utils.RMBUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityRecordCourseDetailBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.course.ProductVideo;
import com.cydeto.student.course.model.product.RecordCourse;
import com.cydeto.student.course.model.study.RecordCourseChapter;
import com.cydeto.student.course.model.study.RecordCoursePageData;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/course/record/course_detail")
public class RecordCourseDetailActivity extends ViewBindingActivity<ActivityRecordCourseDetailBinding> implements RxView.Action<View> {
    /**
     * Filled from the "id" intent extra by ARouter.inject in initView; this is the course id
     * passed to getRecordCourseDetail.
     */
    @Autowired
    int id;

    /**
     * Copied from baseInfo.isCurrUserBought() in handData; while true, buy taps do nothing.
     */
    private boolean isBuy;

    /**
     * Cells in display order, kept so refreshPage can notify each one after pageData changes.
     */
    private final List<DelegateAdapter.Adapter> adapterList = new LinkedList<>();

    /**
     * The same instance is handed to every cell, so cells see changes made here once they are
     * notified; the page updates by changing this object and then calling refreshPage.
     */
    private final RecordCoursePageData pageData = new RecordCoursePageData();

    @Override
    protected ActivityRecordCourseDetailBinding getBinding() {
        return ActivityRecordCourseDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Must run before initData, whose request reads id; if it runs later, the request is sent
        // with id still 0.
        ARouter.getInstance().inject(this);
        //沉浸式
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();

        RxView.setOnClickListeners(this, binding.ivBack, binding.tvBuy);
        initRecyclerView();
    }


    private void initRecyclerView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        binding.rvCourse.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.rvCourse.setRecycledViewPool(recycledViewPool);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);

        // Cell order here is the on-screen order: video, course info, teacher heading and
        // teachers, chapter heading and chapters.
        adapterList.add(new VideoCell(pageData));
        adapterList.add(new BaseInfoCell(pageData));
        adapterList.add(new TeacherSubheadCell(pageData));
        adapterList.add(new TeacherBaseInfoCell(pageData));
        adapterList.add(new ChapterSubheadCell(pageData));
        ChapterCell chapterCell = new ChapterCell(pageData);
        adapterList.add(chapterCell);

        // Chapter taps load that chapter's video with autoPlay true and a loading dialog, unlike
        // the silent first-chapter preload in handData.
        chapterCell.setOnClickListener(chapter -> getVideoUrl(chapter, true));

        delegateAdapter.setAdapters(adapterList);
        binding.rvCourse.setAdapter(delegateAdapter);
    }

    @Override
    protected void initData() {
        showLoading();
        // bindToLifecycle ties the request to this activity's lifecycle; a non-ok result shows the
        // server's msg, and a thrown error is turned into a message by HttpExceptionHandle.
        HttpRetrofit.getInstance().httpService.getRecordCourseDetail(id)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        handData(result.data);
                    } else {
                        showMessage(result.msg);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_buy:
                onClickBuy();
                break;
        }
    }

    private void onClickBuy() {
        // Already-bought courses ignore the tap. The login state is not checked here, so a
        // logged-out user's tap also goes to goConfirmOrder.
        if (isBuy) {
            return;
        }
        goConfirmOrder();
    }

    @Override
    public void onBackPressed() {
        // The Jzvd player gets the back press first, for example to leave fullscreen; the activity
        // only closes when the player does not consume it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video whenever the screen is paused, not only when it is closed.
        Jzvd.releaseAllVideos();
    }

    /**
     * 设置数据
     *
     * @param baseInfo
     */
    private void handData(RecordCourse baseInfo) {

        // A fee of 0 shows only the large "免费" label; any other fee shows a small grey "总价: "
        // prefix followed by "￥" and the amount from RMBUtils.cent2yuan.
        if (baseInfo.getFeeActual() == 0) {
            //免费
            SpanUtils.with(binding.tvPrice)
                    .append("免费")
                    .setForegroundColor(ColorUtils.getColor(R.color.cff4500))
                    .setFontSize(18, true)
                    .setBold()
                    .create();
        } else {
            SpanUtils.with(binding.tvPrice)
                    .append("总价: ")
                    .setForegroundColor(ColorUtils.getColor(R.color.c999999))
                    .setFontSize(12, true)
                    .append("￥" + RMBUtils.cent2yuan(baseInfo.getFeeActual()))
                    .setForegroundColor(ColorUtils.getColor(R.color.cff4500))
                    .setFontSize(18, true)
                    .setBold()
                    .create();
        }

        // Logged in: the button shows "开通课程", or "已购买" if the course was bought. Logged out: it
        // always shows "去登录".
        if (UserManager.getInstance().isLogin()) {
            binding.tvBuy.setText("开通课程");
            if (baseInfo.isCurrUserBought()) {
                binding.tvBuy.setText("已购买");
            }
        } else {
            binding.tvBuy.setText("去登录");
        }

        isBuy = baseInfo.isCurrUserBought();

        pageData.baseInfo = baseInfo;
        // addAll appends to pageData's lists without clearing them first.
        pageData.teachers.addAll(baseInfo.getTeachers());
        pageData.chapters.addAll(baseInfo.getChapters());
        // Refreshes before the video request, so course info and chapters show while the URL is
        // still loading.
        refreshPage();

        //默认选中第一节
        if (CollectionUtils.isNotEmpty(baseInfo.getChapters())) {
            // Preloads the first chapter's video with autoPlay false, so no loading dialog appears
            // and the player does not start by itself.
            getVideoUrl(baseInfo.getChapters().get(0), false);
        }

    }

    //获取播放地址
    private void getVideoUrl(RecordCourseChapter chapter, boolean autoPlay) {
        // Only user-initiated loads show the dialog, but both callbacks call hideLoading in either
        // case.
        if (autoPlay) {
            showLoading();
        }
        // Stays null when logged out, so the request is sent without a token; the server answering
        // code "999998" leads to the "请先登录" prompt below.
        String loginToken = null;
        if (UserManager.getInstance().isLogin()) {
            loginToken = UserManager.getInstance().getLoginToken();
        }
        HttpRetrofit.getInstance().httpService.getChapterVideoUrl(loginToken, chapter.id, false)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        // Replaces the whole video object with the chapter's cover and the
                        // returned URL, then stores the autoplay flag on it for the video cell to
                        // read after the refresh.
                        pageData.video = new ProductVideo(chapter.coverImg, result.data, 0, 0);
                        pageData.video.autoPlay = autoPlay;
                        refreshPage();
                    } else {
                        if (result.code.equals("999998")) {
                            showMessage("请先登录");
                        } else {
                            showMessage(result.msg);
                        }
                    }

                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    //刷新页面
    private void refreshPage() {
        // Each sub-adapter is notified separately; because all cells read the same pageData, every
        // cell redraws.
        for (DelegateAdapter.Adapter adapter : adapterList) {
            adapter.notifyDataSetChanged();
        }
    }

    //去确认购买
    private void goConfirmOrder() {
        // Reads pageData.baseInfo, which is null until the detail request succeeds, so a tap
        // before then does nothing; type 2 is passed along with the product id.
        if (pageData.baseInfo == null) {
            return;
        }
        // The route gets the loaded course's id as productId, together with the fixed type 2.
        ARouter.getInstance().build("/course/confirm_order")
                .withInt("productId", pageData.baseInfo.getId())
                .withInt("type", 2)
                .navigation();
    }
}
