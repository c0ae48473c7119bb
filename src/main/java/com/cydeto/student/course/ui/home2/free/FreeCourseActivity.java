/*
 * Plays free course videos. It is opened by route with a subject code and an optional catalogue
 * id, then loads the subject's free catalogs. Each catalog becomes a group header followed by its
 * chapters in one flat list, and after a one-second delay a chapter is auto-played. Selecting a
 * chapter fetches its video URL with the login token. handleVideoUrlResult then starts playback,
 * fills the info panel, marks only that chapter as playing and, for auto-play, scrolls it near the
 * top. chapterBean holds the selected chapter and feeds the consult, share and copy actions, which
 * do nothing until a chapter is selected.
 */
package com.cydeto.student.course.ui.home2.free;

import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityFreeCourseBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.home2.free.FreeCourse;
import com.cydeto.student.course.model.home2.free.FreeCourseCatalog;
import com.cydeto.student.course.model.home2.free.FreeCourseChapter;
import com.cydeto.student.course.model.home2.free.FreeCourseChapterGroup;
import com.cydeto.student.course.ui.home2.SharePopup;
import com.cydeto.student.course.utils.WxShareUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@Route(path = "/course/free_course")
public class FreeCourseActivity extends ViewBindingActivity<ActivityFreeCourseBinding> implements RxView.Action<View>, SharePopup.ISharePopupCallBack {
    /**
     * The base share page; a courseId query is appended for each shared chapter.
     */
    private static final String SHARE_PAGE_PATH = "https://course-share.example/app/share.html";
    /**
     * Mixes group headers and chapters in display order; the adapter reads the same list.
     */
    private final List<FreeCourse> freeCourseList = new ArrayList<>();
    private final FreeCourseChapterAdapter adapter = new FreeCourseChapterAdapter(freeCourseList);
    /**
     * These two fields are not private, so the route injector in this package can assign them from
     * the intent extras.
     */
    String subjectCode;
    int catalogueId;
    private FreeCourseChapter chapterBean = null;

    @Override
    protected void initView() {
        // Fills subjectCode and catalogueId, which the detail request and the auto-play search
        // read.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();
        RxView.setOnClickListeners(this, binding.ivBack, binding.ivShare, binding.llConsult);

        // The player keeps a 16:9 frame.
        binding.courseVideo.widthRatio = 16;
        binding.courseVideo.heightRatio = 9;

        // A tap passes userView true, so the chapter plays without scrolling the list.
        adapter.setOnClickListener((view, i) -> getChapterVideo(i, true));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvCourseChapter.setLayoutManager(manager);
        binding.rvCourseChapter.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        HttpRetrofit.getInstance().httpService.getFreeCourseDetail(subjectCode)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(httpResult -> {
                    if (httpResult.isOk()) {
                        handleData(httpResult.data);
                    } else {
                        showMessage(httpResult.msg);
                    }
                }, throwable -> {
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lets the player pause or continue as configured when the activity leaves the foreground.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the player first (for example, to leave fullscreen), and the activity
        // closes only if the player did not use it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected ActivityFreeCourseBinding getBinding() {
        return ActivityFreeCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        // The selected chapter is cleared and every player released before the base teardown runs.
        chapterBean = null;
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    private void handleData(List<FreeCourseCatalog> data) {
        // A null or empty result adds nothing and schedules no auto-play.
        if (!CollectionUtils.isEmpty(data)) {
            data.forEach(freeCourseCatalog -> {
                // A catalog without chapters adds nothing, not even its header.
                if (!CollectionUtils.isEmpty(freeCourseCatalog.getRecorded().getChapters())) {
                    FreeCourseChapterGroup group = new FreeCourseChapterGroup();
                    group.setId(freeCourseCatalog.getFreeCatalogId());
                    group.setName(freeCourseCatalog.getFreeCatalogName());
                    freeCourseList.add(group);
                    freeCourseCatalog.getRecorded().getChapters().forEach(chapter -> {
                        // Catalog-level fields are copied onto each chapter, so later steps can
                        // work from chapterBean alone.
                        chapter.setCourseId(freeCourseCatalog.getCourseId());
                        chapter.setCoursePlanNames(freeCourseCatalog.getCoursePlanNames());
                        chapter.setFreeCatalogDescription(freeCourseCatalog.getFreeCatalogDescription());
                        chapter.setSubjectName(freeCourseCatalog.getSubjectName());
                        chapter.setShareTitle(freeCourseCatalog.getShareTitle());
                        chapter.setShareContent(freeCourseCatalog.getShareContent());
                    });
                    freeCourseList.addAll(freeCourseCatalog.getRecorded().getChapters());
                }
            });
            adapter.notifyDataSetChanged();
            // The choice of chapter runs once on a background thread after one second, and
            // onSuccess then acts on the result on the main thread.
            ThreadUtils.executeBySingleWithDelay(new ThreadUtils.SimpleTask<Integer>() {
                @Override
                public Integer doInBackground() {
                    //首先看有没有catalogueId这个参数，没有的话，就播放第一个视频
                    if (getGroupFirst() != -1)
                        return getGroupFirst();
                    // This is the fallback: the first chapter anywhere. For [G3, C, C, G5, C] with
                    // catalogueId 9 it returns 1, while with catalogueId 5 getGroupFirst returns
                    // 4.
                    for (int i = 0; i < freeCourseList.size(); i++) {
                        FreeCourse course = freeCourseList.get(i);
                        if (course.getType() == FreeCourse.TYPE_CHAPTER) {
                            return i;
                        }
                    }
                    // 0 means no chapter was found.
                    return 0;
                }

                private int getGroupFirst() {
                    for (int i = 0; i < freeCourseList.size(); i++) {
                        FreeCourse course = freeCourseList.get(i);
                        if (course instanceof FreeCourseChapterGroup) {
                            FreeCourseChapterGroup group = (FreeCourseChapterGroup) course;
                            if (group.getId() == catalogueId) {
                                // Only the entry directly after the matching header is taken, and
                                // only if it is a chapter.
                                int first = i + 1;
                                if (first <= freeCourseList.size() && freeCourseList.get(first).getType() == FreeCourse.TYPE_CHAPTER) {
                                    return first;
                                }
                            }
                        }
                    }
                    return -1;
                }

                @Override
                public void onSuccess(Integer index) {
                    // The first entry handleData adds is a header, so no chapter sits at 0, and 0
                    // means there is nothing to play.
                    if (index != 0) {
                        getChapterVideo(index, false);
                    }
                }
            }, 1, TimeUnit.SECONDS);

        }
    }

    /**
     * 获取播放地址
     *
     * @param index    位置
     * @param userView 手动点击，不自动滚动
     */
    private void getChapterVideo(int index, boolean userView) {
        showLoading();
        // The index must point at a chapter entry, because it is cast here; it is stored before
        // the request so that result handling can use it.
        chapterBean = (FreeCourseChapter) freeCourseList.get(index);
        String token = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance().httpService.getChapterVideoUrl(token, chapterBean.getId(), false)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(stringHttpResult -> {
                    hideLoading();
                    if (stringHttpResult.isOk()) {
                        handleVideoUrlResult(stringHttpResult.data, index, userView);
                    } else {
                        showMessage(stringHttpResult.msg);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    private void handleVideoUrlResult(String url, int index, boolean userView) {
        // The new URL replaces whatever the player held and starts at once.
        binding.courseVideo.setUp(url, null);
        binding.courseVideo.startVideo();
        binding.tvLanguageIcon.setText(chapterBean.getSubjectName());
        binding.tvCourseName.setText(chapterBean.getName());
        binding.tvViewCount.setText(String.format("观看人数%d", chapterBean.getPlayCount()));
        binding.tvCourseDesc.setText(chapterBean.getFreeCatalogDescription());
        // The related-courses label is hidden when the names are null or empty; otherwise they
        // render as legacy HTML.
        if (StringUtils.isEmpty(chapterBean.getCoursePlanNames())) {
            binding.tvAboutCourseIcon.setVisibility(View.GONE);
        } else {
            binding.tvAboutCourseIcon.setVisibility(View.VISIBLE);
            Spanned spanned = Html.fromHtml(chapterBean.getCoursePlanNames(), Html.FROM_HTML_MODE_LEGACY);
            binding.tvRelatedCourses.setText(spanned);
        }
        //修改选中状态
        freeCourseList.forEach(item -> {
            // Only chapters carry a playing flag; headers are skipped before the cast.
            if (item.getType() == FreeCourse.TYPE_CHAPTER) {
                ((FreeCourseChapter) item).setPlaying(false);
            }
        });
        chapterBean.setPlaying(true);
        // A full refresh redraws the highlight on both the old and the new chapter.
        adapter.notifyDataSetChanged();
        //手动点击不滚动
        if (!userView) {
            // Auto-play targets the entry above the chapter, so a group's first chapter comes up
            // under its header: chapter 4 scrolls entry 3 to the top.
            scrollToTop(index - 1);
        }

    }

    private void scrollToTop(int position) {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvCourseChapter.getLayoutManager();
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getHorizontalSnapPreference() {
                // SNAP_TO_START aligns the target's start with the list's start instead of
                // scrolling the least distance.
                return SNAP_TO_START;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        // A negative target, such as -1 from index 0, is ignored.
        if (position >= 0) {
            linearSmoothScroller.setTargetPosition(position);
            if (layoutManager != null)
                layoutManager.startSmoothScroll(linearSmoothScroller);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_consult) {
            if (chapterBean != null) {
                // The mini-program path carries the chapter's course id and the lowercased subject
                // code, for example "EN" becomes "en".
                String appletPath = "/pages/contact/index?courseId=" + chapterBean.getCourseId() + "&language=" + subjectCode.toLowerCase(Locale.ROOT);
                WxShareUtils.callApplet(this, "MINI_PROGRAM_ORIGINAL_ID", appletPath);
            }
        } else if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_share) {
            new XPopup.Builder(this)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asCustom(new SharePopup(this, this))
                    .show();
        }
    }

    @Override
    public void shareWechat() {
        wxShare(false);
    }

    @Override
    public void shareWechatCircle() {
        wxShare(true);
    }

    private void wxShare(boolean isCircle) {
        if (chapterBean != null) {
            // Builds a 150×150 thumbnail from the share drawable; the true argument lets the
            // source bitmap be recycled.
            Bitmap bitmap = ImageUtils.compressByScale(ImageUtils.getBitmap(R.drawable.bg_layerlist_share_img), 150, 150, true);
            if (chapterBean != null) {
                WxShareUtils.shareWeb(this, SHARE_PAGE_PATH + "?courseId=" + chapterBean.getCourseId(), chapterBean.getShareTitle(), chapterBean.getShareContent(), bitmap, isCircle);
            }
        }
    }

    @Override
    public void copyUrl() {
        if (chapterBean != null) {
            // Copies the same link that the share actions send, then confirms with a toast.
            ClipboardUtils.copyText(SHARE_PAGE_PATH + "?courseId=" + chapterBean.getCourseId());
            ToastUtils.showShort("复制成功");
        }
    }
}
