/*
 * Detail screen for one course plan. It reads the plan id from the route, loads the plan from the
 * server, and fills a header, an autoplaying video and three tabbed pages: timetable, detail
 * images and reviews. initView must run before initData because handleData writes into the
 * fragments that initView creates. detailsBean, set only by a successful reply, gates the teacher,
 * service, consult and share actions, which do nothing until then. The back key and pausing go
 * through the video player first.
 */
package com.cydeto.student.course.ui.home2.famous;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityFamousCourseDetailBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.model.home2.CoursePlanDetails;
import com.cydeto.student.course.ui.home.product.ProtocolPopup;
import com.cydeto.student.course.ui.home2.SharePopup;
import com.cydeto.student.course.ui.other.CommonPagerAdapter2;
import com.cydeto.student.course.utils.ViewPagerHelper2;
import com.cydeto.student.course.utils.WxShareUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/course/famous_course")
public class FamousCourseDetailActivity extends ViewBindingActivity<ActivityFamousCourseDetailBinding> implements RxView.Action<View>, SharePopup.ISharePopupCallBack {


    /**
     * Page order must match titles (0 timetable, 1 details, 2 reviews), because a title click
     * selects the page with the same index.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private TimetableFragment timetableFragment = null;
    private CourseDetailsFragment courseDetailsFragment = null;
    private CurriculumEvaluationFragment curriculumEvaluationFragment = null;
    private CommonPagerAdapter2 detailAdapter = null;
    /**
     * Null until a successful reply reaches handleData, and cleared again in onDestroy.
     */
    private CoursePlanDetails detailsBean = null;

    /**
     * The tab titles; their count also sets how many tabs the navigator builds.
     */
    private final List<String> titles = Arrays.asList("课表", "详情", "评价");

    /**
     * Set from the intent's "id" extra by the generated injector, which is why it is not private;
     * it stays 0 if the extra is absent and feeds the request, the consult path and the share
     * link.
     */
    @Autowired
    int id;
    private CommonNavigator navigator;

    /**
     * Builds one bold, color-changing title per entry in titles; getIndicator returns null, so no
     * indicator line is drawn under the selected tab.
     */
    private final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            //设置选中后的字体颜色渐变动画
            colorTransitionPagerTitleView.setSelectedColor(0xFF101010);
            //设置未选中时的字体颜色
            colorTransitionPagerTitleView.setNormalColor(0xFF898B8D);
            colorTransitionPagerTitleView.setTextSize(16);
            colorTransitionPagerTitleView.setTypeface(colorTransitionPagerTitleView.getTypeface(), Typeface.BOLD);
            colorTransitionPagerTitleView.setText(titles.get(index));
            // A tap scrolls the pager smoothly to the page at the same index as the tapped title.
            colorTransitionPagerTitleView.setOnClickListener(v -> binding.vpCourseDetail.setCurrentItem(index, true));
            return colorTransitionPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            return null;
        }
    };

    @Override
    protected void initView() {
        // Injection runs first so that id is filled before initData sends it in the request.
        ARouter.getInstance().inject(this);
        // Keeps the player at a 16:9 shape.
        binding.courseVideo.widthRatio = 16;
        binding.courseVideo.heightRatio = 9;
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();
        // This activity is the click action for all five views, and onClick tells them apart by
        // view id.
        RxView.setOnClickListeners(this, binding.ivBack, binding.rlTeacherInfo, binding.rlCourseService, binding.rlConsult, binding.ivShare);
        navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(navigatorAdapter);
        binding.indicator.setNavigator(navigator);
        //创建Fragment
        timetableFragment = TimetableFragment.getInstance();
        courseDetailsFragment = CourseDetailsFragment.getInstance();
        curriculumEvaluationFragment = CurriculumEvaluationFragment.getInstance();
        //添加到Fragment集合
        fragmentList.add(timetableFragment);
        fragmentList.add(courseDetailsFragment);
        fragmentList.add(curriculumEvaluationFragment);
        //创建Adapter并设置给ViewPager
        detailAdapter = new CommonPagerAdapter2(FamousCourseDetailActivity.this, fragmentList);
        binding.vpCourseDetail.setUserInputEnabled(true);
        binding.vpCourseDetail.setAdapter(detailAdapter);
        //设置缓存界面数量
        binding.vpCourseDetail.setOffscreenPageLimit(2);
        //关联onPageChangeCallback 监听,让MagicIndicator和ViewPager——2联动
        ViewPagerHelper2.bind(binding.indicator, binding.vpCourseDetail);

    }

    @Override
    protected void initData() {
        //获取课程详情
        showLoading();
        // bindToLifecycle ties the request to this activity, so no reply is handled after it ends;
        // the loading indicator is hidden on both the success and the error path.
        HttpRetrofit.getInstance()
                .httpService
                .getCoursePlanDetails(id)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    hideLoading();
                    // A reply that is not ok only shows the server's message, leaving detailsBean
                    // null and the actions inert.
                    if (result.isOk()) {
                        handleData(result.data);
                    } else {
                        showMessage(result.msg);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    // The throwable is turned into a message twice: once for the user and once for
                    // the log.
                    LogUtils.e(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the playing video whenever the activity leaves the foreground.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onBackPressed() {
        // backPress is true when the player used the key itself, such as to leave full screen, and
        // then the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected ActivityFamousCourseDetailBinding getBinding() {
        return ActivityFamousCourseDetailBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onDestroy() {
        detailsBean = null;
        // Frees every player before the activity goes.
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    private void handleData(CoursePlanDetails detailsBean) {
        // Stored first, so clicks and sharing can use it from here on.
        this.detailsBean = detailsBean;
        binding.tvLanguageIcon.setText(detailsBean.getSubjectName());
        // The name may carry HTML markup, which is rendered as styled text.
        binding.tvCurriculumName.setText(Html.fromHtml(detailsBean.getName(), Html.FROM_HTML_MODE_LEGACY));
        //已报名
        String packText = "已报名" + detailsBean.getBuyCount() + "人";
        binding.tvRegisteredNum.setText(packText);
        //授课老师
        binding.tvTeacherName.setText(detailsBean.getTeacherNames());
        binding.ivTeacherHead.setImageURI(detailsBean.getTeacherHeadImgs());
        //服务简介
        if (detailsBean.getAgreement() != null)
            binding.tvIntroduce.setText(detailsBean.getAgreement().getDescription());

        //课程视频
        binding.courseVideo.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The video is set up without a title and then started at once, so it autoplays as soon as
        // the details arrive.
        binding.courseVideo.setUp(detailsBean.getVideo(), null, 0);
        Glide.with(binding.courseVideo)
                .load(detailsBean.getVideoCoverImg())
                .into(binding.courseVideo.posterImageView);
        binding.courseVideo.startVideo();
        //课程表
        timetableFragment.setCoursePlanDetails(detailsBean);
        //课程详情、课程评价: each page takes its part once started (its list is made by then), however soon the reply came
        courseDetailsFragment.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            // An observer added to a page that has already started is still replayed the events up
            // to its current state, so ON_START fires at once and the data is not missed.
            if (event == Lifecycle.Event.ON_START) courseDetailsFragment.setDataList(detailsBean.getDescriptions());
        });
        curriculumEvaluationFragment.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_START) curriculumEvaluationFragment.setDataList(detailsBean.getComments());
        });
    }


    @Override
    public void onClick(View view) {
        // Every branch that reads detailsBean checks it for null first, because a tap can come
        // before the reply or after a failed one.
        if (view.getId() == R.id.rl_teacher_info) {
            if (detailsBean != null) {
                ARouter.getInstance()
                        .build("/course/teacher_info")
                        .withInt("teacherId", detailsBean.getTeacherIds())
                        .navigation();
            }

        } else if (view.getId() == R.id.rl_course_service) {
            if (detailsBean != null && detailsBean.getAgreement() != null) {
                String agreement = detailsBean.getAgreement().getContent();
                new XPopup.Builder(this)
                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                        .asCustom(new ProtocolPopup(this, agreement))
                        .show();
            }

        } else if (view.getId() == R.id.rl_consult) {
            if (detailsBean != null) {
                // Id 12 and subject code "EN" give a path ending in "courseId=12&language=en";
                // Locale.ROOT keeps the lowercase result the same whatever the device's language.
                String path = "/pages/contact/index?courseId=" + id + "&language=" + detailsBean.getSubjectCode().toLowerCase(Locale.ROOT);
                WxShareUtils.callApplet(this, "MINI_PROGRAM_ID_PLACEHOLDER",
                        path);
            }
        } else if (view.getId() == R.id.iv_share) {
            // This activity is the popup's callback, so the user's choice comes back to
            // shareWechat, shareWechatCircle or copyUrl.
            new XPopup.Builder(this)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asCustom(new SharePopup(this, this))
                    .show();
        } else if (view.getId() == R.id.iv_back) {
            finish();
        }


    }

    @Override
    public void shareWechat() {
        // False sends the share to a chat instead of the circle feed.
        wxShare(false);
    }

    @Override
    public void shareWechatCircle() {
        wxShare(true);
    }

    private void wxShare(boolean isCircle) {
        if (detailsBean != null) {
            // The share icon is scaled to 150 by 150, and the true flag recycles the source bitmap
            // once it is scaled.
            Bitmap shareIcon = ImageUtils.getBitmap(R.drawable.bg_layerlist_share_img);
            shareIcon = ImageUtils.compressByScale(shareIcon, 150, 150, true);
            WxShareUtils.
                    shareWeb(this,
                            "https://course.example/app/share.html?courseId=" + id,
                            detailsBean.getShareTitle(),
                            detailsBean.getShareContent(),
                            shareIcon,
                            isCircle);
        }

    }

    @Override
    public void copyUrl() {
        // Needs only id, not detailsBean, so copying works even before the details have loaded.
        String shareContent = "https://course.example/app/share.html?courseId=" + id;
        ClipboardUtils.copyText(shareContent);
        ToastUtils.showShort("复制成功");
    }
}
