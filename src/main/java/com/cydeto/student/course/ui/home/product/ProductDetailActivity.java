/*
 * Shows a course product page: a cover-image banner in a collapsing app bar, above a vertical list
 * of section cells that all read one shared LiveCoursePageData. initView wires the toolbar fade,
 * the banner, the tab navigator and the cells. initData fetches the product by courseProductId,
 * and analysisData fills pageData, builds the navigation tabs with their list positions, and then
 * refreshes the tabs and every cell. The bottom button opens the study page once the course is
 * bought, and order confirmation otherwise. Video playback is released on pause and on destroy,
 * and the player gets the first chance to handle a back press.
 */
package com.cydeto.student.course.ui.home.product;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityProductDetailBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.model.course.LiveCoursePageData;
import com.cydeto.student.course.model.course.NaviLabel;
import com.cydeto.student.course.model.course.ProductVideo;
import com.cydeto.student.course.model.product.LiveCourse;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Route(path = "/course/product_detail")
public class ProductDetailActivity extends ViewBindingActivity<ActivityProductDetailBinding>
        implements RxView.Action<View>, BGABanner.Adapter<ImageView, String> {

    /**
     * Filled by ARouter injection from the launching Intent's "courseProductId" extra, and then
     * used as the id in the detail request.
     */
    @Autowired
    int courseProductId;

    private VirtualLayoutManager layoutManager;
    private CommonNavigator navigator;
    /**
     * The order of adapters here sets the order of sections in the list, which the row arithmetic
     * in analysisData relies on. The list is kept so analysisData can notify each cell after
     * loading.
     */
    private final List<DelegateAdapter.Adapter> adapterList = new LinkedList<>();
    /**
     * Every cell gets this same instance, and analysisData changes it in place, so the cells show
     * the loaded data once they are notified.
     */
    private final LiveCoursePageData pageData = new LiveCoursePageData();

    /**
     * Pairs of tab title and list row index. The list is empty until data loads, so the navigator
     * shows no tabs before then.
     */
    private final List<NaviLabel> naviLabel = new ArrayList<>();

    private final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return naviLabel.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
            simplePagerTitleView.setTextSize(14);
            simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.c333333));
            simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.c999999));
            simplePagerTitleView.setText(naviLabel.get(index).title);
            simplePagerTitleView.setOnClickListener(v -> {
                // Scrolls the list so that the label's row sits at the top, then highlights the
                // tapped tab by calling onPageSelected directly.
                layoutManager.scrollToPositionWithOffset(naviLabel.get(index).position, 0);
                navigator.onPageSelected(index);
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Returning null draws no indicator under the selected tab.
            return null;
        }
    };

    @Override
    protected void initView() {
        // Must run before initData reads courseProductId, or the request would use the field's
        // default value.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true).titleBarMarginTop(binding.rlToolBar).init();

        RxView.setOnClickListeners(this, binding.ivBack, binding.tvApply);

        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Collapse fraction, from 0 when fully expanded to 1 when fully collapsed. For
            // example, an offset of -150 with a scroll range of 300 gives 0.5, a half-transparent
            // white toolbar.
            float percentage = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
            int alpha = ColorUtils.setAlphaComponent(ColorUtils.getColor(R.color.white), percentage);
            binding.toolbar.setBackgroundColor(alpha);

            binding.indicator.setAlpha(percentage);
            // Overall, the tab strip is hidden only at a fraction of exactly 0. Any other offset
            // leaves it visible, faded by the fraction.
            binding.indicator.setVisibility(View.VISIBLE);
            if (percentage == 1) {
                binding.indicator.setVisibility(View.VISIBLE);
            } else if (percentage == 0) {
                binding.indicator.setVisibility(View.INVISIBLE);
            }
            binding.tvTitle.setAlpha(percentage);
        });
        // The activity itself is the banner adapter, and fillBannerItem loads each image URL.
        binding.banner.setAdapter(this);


        navigator = new CommonNavigator(this);
        navigator.setAdapter(navigatorAdapter);
        // Adjust mode spreads the tabs evenly across the strip's width.
        navigator.setAdjustMode(true);
        binding.indicator.setNavigator(navigator);

        // Cells are created before any data arrives, so they first render pageData in its empty
        // state.
        initRecyclerView();
    }



    @Override
    protected void initData() {
        // The loading view is hidden on both the result path and the error path.
        showLoading();
        HttpRetrofit.getInstance().httpService.getProductDetail(courseProductId)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        // Only a successful result reaches analysisData. Otherwise the server's
                        // message is shown and the page stays empty.
                        analysisData(result.data);
                    } else {
                        showMessage(result.msg);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.e(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_apply:
                clickApply();
                break;
            default:
                break;
        }
    }

    private void clickApply() {
        // hasBuy stays false until data loads, so an early tap goes to goConfirmOrder, whose guard
        // then does nothing.
        if (pageData.hasBuy) {
            goCourseDetail();
        } else {
            goConfirmOrder();
        }
    }

    private void goConfirmOrder() {
        // baseInfo is null until the detail has loaded.
        if (pageData.baseInfo == null) {
            return;
        }
        ARouter.getInstance()
                .build("/course/confirm_order")
                .withInt("productId", pageData.baseInfo.getId())
                .withInt("type", 1)
                .navigation();
    }

    private void goCourseDetail() {
        ARouter.getInstance()
                .build("/course/live_study_detail")
                .withString("orderId", pageData.orderId)
                .navigation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the page leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected ActivityProductDetailBinding getBinding() {
        return ActivityProductDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // True when the player handled the press itself, so the activity is not closed.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    private void initRecyclerView() {
        layoutManager = new VirtualLayoutManager(this);
        binding.rvProduct.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.rvProduct.setRecycledViewPool(viewPool);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);

        BaseInfoCell baseInfoCell = new BaseInfoCell(pageData);
        // Tapping the base info cell opens the course agreement popup.
        baseInfoCell.setClickListener(this::showCourseProtocol);

        adapterList.add(baseInfoCell);
        adapterList.add(new VideoCell(pageData));

        adapterList.add(new TeacherSubheadCell(pageData));
        adapterList.add(new TeacherBaseInfoCell(pageData));

        adapterList.add(new CommentSubheadCell(pageData));
        adapterList.add(new CommentCell(pageData));
        adapterList.add(new ViewAllCommentCell(this, pageData));

        adapterList.add(new TimetableSubheadCell(pageData));
        adapterList.add(new TimetableCell(pageData));
        adapterList.add(new ViewAllTimetableCell(this, pageData));


        adapterList.add(new CourseDetailSubheadCell(pageData));
        adapterList.add(new CourseDetailImageCell(pageData));

        delegateAdapter.setAdapters(adapterList);
        binding.rvProduct.setAdapter(delegateAdapter);
    }


    private void analysisData(LiveCourse productDetail) {
        // These two values decide where the apply button leads.
        pageData.hasBuy = productDetail.isCurrUserBought();
        pageData.orderId = productDetail.getOrderId();
        // 分析banner
        if (!StringUtils.isEmpty(productDetail.getCoverImg())) {
            // The cover field is a comma-separated list of image URLs; "a.jpg,b.jpg" gives two
            // banner pages. When the field is empty, the banner is left unset.
            String[] array = productDetail.getCoverImg().split(",");
            binding.banner.setData(CollectionUtils.newArrayList(array), null);
        }

        // 基础信息
        pageData.baseInfo = productDetail;
        // baseInfo is the same object as productDetail, so this also changes the response object.
        pageData.baseInfo.setType(1);

        // 介绍视频
        if (!StringUtils.isEmpty(productDetail.getVideo())) {
            // A video entry is built only when a video URL is present.
            pageData.video = new ProductVideo(productDetail.getVideoCoverImg(),
                    productDetail.getVideo(), productDetail.getVideoFileSize(),
                    productDetail.getVideoDuration());
        }

        // 讲师数据
        if (productDetail.getTeachers().size() > 3) {
            // With more than 3 teachers, subList(0, 2) keeps indices 0 and 1, so 5 teachers show
            // 2, while exactly 3 teachers show all 3.
            pageData.teachers.addAll(productDetail.getTeachers().subList(0, 2));
        } else {
            pageData.teachers.addAll(productDetail.getTeachers());
        }

        // 评论
        if (productDetail.getComments().size() > 3) {
            // Same cut as for teachers: 4 comments show 2, and 3 or fewer show all.
            pageData.comments.addAll(productDetail.getComments().subList(0, 2));
        } else {
            pageData.comments.addAll(productDetail.getComments());


        }
        // All timetable entries are appended, and the total count is stored separately.
        pageData.timetables.addAll(productDetail.getTimetables());
        pageData.timetableCount = productDetail.getTimetableCount();

        // 详情图片
        if (!StringUtils.isEmpty(productDetail.getDescription())) {
            // The description is a comma-separated list of detail image URLs.
            String[] array = productDetail.getDescription().split(",");
            pageData.courseDetailImages.addAll(CollectionUtils.newArrayList(array));
        }

        // 导航项
        naviLabel.add(new NaviLabel("课程", 0));
        // Running row index where each later section starts. It begins at 3 with a video and at 1
        // without, and each present section then adds its own rows.
        int height = 3;

        if (!ObjectUtils.isNotEmpty(pageData.video)) {
            height = 1;
        }
        if (CollectionUtils.isNotEmpty(pageData.teachers)) {
            // For example, with a video and 2 teachers, height becomes 3 + 2 + 1 = 6.
            height += pageData.teachers.size() + 1;
        }
        if (CollectionUtils.isNotEmpty(pageData.comments)) {
            // The reviews tab is added only when comments exist. Continuing the example, it points
            // at row 6, and 2 comments move height to 10.
            naviLabel.add(new NaviLabel("评价", height));
            height += pageData.comments.size() + 2;
        }
        if (ObjectUtils.isNotEmpty(pageData.timetables)) {
            // The outline tab is added only when timetables exist. With 4 entries it points at row
            // 10, and height becomes 15.
            naviLabel.add(new NaviLabel("大纲", height));
            height += pageData.timetables.size() + 1;
        }

        // The details tab is always added last, here at row 15.
        naviLabel.add(new NaviLabel("详情", height));

        // Tabs and cells are refreshed only after pageData and naviLabel are complete.
        navigator.notifyDataSetChanged();
        for (DelegateAdapter.Adapter adapter : adapterList) {
            adapter.notifyDataSetChanged();
        }

        // The label reflects the bought state: "去学习" for bought courses and "立即报名" otherwise.
        binding.tvApply.setText(productDetail.isCurrUserBought() ? "去学习" : "立即报名");
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Loading with the banner as the Glide context ties each request to that view's lifecycle.
        Glide.with(banner)
                .load(model)
                .into(itemView);
    }

    private void showCourseProtocol() {
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(new ProtocolPopup(this, pageData.baseInfo.getAgreement().content))
                .show();
    }
}
