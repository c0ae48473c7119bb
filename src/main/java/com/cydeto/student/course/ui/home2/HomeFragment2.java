/*
 * Builds a home screen with a fading toolbar, pull-to-refresh, a row of the user's classes, an
 * advert banner, a category row that pages a content pager, and a tab strip of free-course
 * subjects over a fragment pager. initView wires all of these, and initData fetches the home
 * payload and passes it to handleHomepageData. The data lists are fields handed by reference to
 * their adapters, so handleHomepageData clears and refills them in place and then notifies.
 * initView must run before any data arrives, because it creates contentAdapter and the navigator
 * that handleHomepageData relies on. Each section is shown only when its part of the payload is
 * non-empty.
 */
package com.cydeto.student.course.ui.home2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.FragmentHome2Binding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.Advert;
import com.cydeto.student.course.model.course.CourseTimetable;
import com.cydeto.student.course.model.home2.Classes;
import com.cydeto.student.course.model.home2.CoursePlan;
import com.cydeto.student.course.model.home2.HomePage2Data;
import com.cydeto.student.course.model.home2.free.FreeCourseSubject;
import com.cydeto.student.course.ui.home2.famous.FamousCourseContentAdapter;
import com.cydeto.student.course.ui.home2.famous.FamousCourserCategoryAdapter;
import com.cydeto.student.course.ui.home2.free.FreeStudyFragment;
import com.cydeto.student.course.ui.other.CommonPagerAdapter2;
import com.cydeto.student.course.utils.ViewPagerHelper2;
import com.youth.banner.indicator.CircleIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class HomeFragment2 extends ViewBindingFragment<FragmentHome2Binding> implements RxView.Action<View> {

    /**
     * The same list instance is held by myClassCourseAdapter, so updates must go through clear and
     * addAll on this list.
     */
    private final List<Classes> classesList = new ArrayList<>();
    private final List<Advert> bannerList = new ArrayList<>();
    /**
     * Shared by both categoryAdapter and contentAdapter, so a refill must notify both to keep the
     * category row and content pages aligned.
     */
    private final List<CoursePlan> coursePlanList = new ArrayList<>();
    private final HomeBannerAdapter bannerAdapter = new HomeBannerAdapter(bannerList);
    /**
     * Drives the tab count and titles in navigatorAdapter and the set of pages built into
     * fragmentList, so both stay in the same order.
     */
    private final List<FreeCourseSubject> freeCourseSubjectList = new ArrayList<>();
    private final HomeMyClassCourseAdapter myClassCourseAdapter = new HomeMyClassCourseAdapter(classesList);
    private final FamousCourserCategoryAdapter categoryAdapter = new FamousCourserCategoryAdapter(coursePlanList);
    /**
     * Created in initView rather than here because it needs requireActivity().
     */
    private FamousCourseContentAdapter contentAdapter;
    /**
     * One FreeStudyFragment per subject; the same list backs freeCourseAdapter.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Kept as a field because the title click handlers in navigatorAdapter call back into it.
     */
    private CommonNavigator navigator;
    private CommonPagerAdapter2 freeCourseAdapter;

    public static HomeFragment2 getInstance() {
        return new HomeFragment2();
    }

    @Override
    protected void initView() {
        RxView.setOnClickListeners(this, binding.llHomeContainer.tvMyClass);
        binding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // verticalOffset is zero when expanded and grows negative as the bar collapses, so the
            // ratio runs from 0 to 1; with a scroll range of 300 and an offset of -150 the toolbar
            // alpha is 0.5.
            float percentage = (Math.abs(verticalOffset * 1.0f)) / appBarLayout.getTotalScrollRange();
            binding.toolbar.setAlpha(percentage);
        });
        // A pull reruns the whole initData, so the user header is refreshed along with the home
        // sections.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> initData());
        binding.llHomeContainer.rvMyClassCourse.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false));
        binding.llHomeContainer.rvMyClassCourse.addItemDecoration(new DefaultItemDecoration(0, SizeUtils.dp2px(5f), SizeUtils.dp2px(5f)));
        // Snaps the class row so the first visible card lines up with the start edge.
        new GravitySnapHelper(Gravity.START).attachToRecyclerView(binding.llHomeContainer.rvMyClassCourse);
        binding.llHomeContainer.rvMyClassCourse.setAdapter(myClassCourseAdapter);
        binding.llHomeContainer.bannerHome.addBannerLifecycleObserver(this);
        binding.llHomeContainer.bannerHome.setAdapter(bannerAdapter);
        binding.llHomeContainer.bannerHome.setOnBannerListener((com.youth.banner.listener.OnBannerListener<Advert>) (advert, position) -> {
            // Only two kinds of jump path are handled; a path with neither prefix does nothing
            // when tapped.
            if (advert.getJumpPath().startsWith("cydeto://")) {
                ARouter.getInstance().build(advert.getJumpPath().replace("cydeto:/", "")).navigation();
            } else if (advert.getJumpPath().startsWith("http")) {
                ARouter
                        .getInstance()
                        .build("/course/web_view")
                        .withString("url", advert.getJumpPath())
                        .withBoolean("isNeedToolBar", true)
                        .navigation();
            }
        });
        binding.llHomeContainer.bannerHome.setIndicator(new CircleIndicator(requireContext()));
        binding.llHomeContainer.rvFamousCourseCategory.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // Free width left after reserving 216dp; on a 1080px-wide screen at density 3 this is 1080
        // - 648 = 432px, given only to the last category as end padding, and skipped when the
        // screen is too narrow.
        int additionalWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56 + 160);
        if (additionalWidth > 0) {
            LinearEdgeDecoration linearEdgeDecoration = new LinearEdgeDecoration(SizeUtils.dp2px(10), additionalWidth, LinearLayout.HORIZONTAL);
            binding.llHomeContainer.rvFamousCourseCategory.addItemDecoration(linearEdgeDecoration);
        }
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        // Each time the category row settles on an item, the content pager jumps to the same
        // index, so the two views share positions through coursePlanList.
        snapHelper.setSnapListener(position -> binding.llHomeContainer.vpFamousCourseContent.setCurrentItem(position, true));
        snapHelper.attachToRecyclerView(binding.llHomeContainer.rvFamousCourseCategory);
        contentAdapter = new FamousCourseContentAdapter(requireActivity(), coursePlanList);
        binding.llHomeContainer.rvFamousCourseCategory.setAdapter(categoryAdapter);
        // Swiping is off, so the category row is the only way to change content pages.
        binding.llHomeContainer.vpFamousCourseContent.setUserInputEnabled(false);
        binding.llHomeContainer.vpFamousCourseContent.setAdapter(contentAdapter);


        navigator = new CommonNavigator(requireContext()) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Overriding onPageSelected makes a tab selection move the free-course pager as
                // well as update the strip.
                binding.llHomeContainer.vpFreeCourse.setCurrentItem(position);
            }
        };
        // Turning adjust mode off means titles are not stretched to share the strip's width.
        navigator.setAdjustMode(false);
        navigator.setAdapter(navigatorAdapter);
        binding.llHomeContainer.indicatorFree.setNavigator(navigator);
        freeCourseAdapter = new CommonPagerAdapter2(requireActivity(), fragmentList);
        binding.llHomeContainer.vpFreeCourse.setAdapter(freeCourseAdapter);
        binding.llHomeContainer.vpFreeCourse.setUserInputEnabled(true);
        ViewPagerHelper2.bind(binding.llHomeContainer.indicatorFree, binding.llHomeContainer.vpFreeCourse);
        // The auto-scroll started here is stopped in onDestroyView.
        binding.tvAutoScrollText.startAutoScroll();
    }


    @Override
    protected void initData() {
        // Fills the header from the stored user info when logged in; otherwise shows the default
        // avatar and makes the nickname a link to the login route.
        if (UserManager.getInstance().isLogin()) {
            String url = UserManager.getInstance().getUserInfo().headImg;
            binding.ivHeadBig.setImageURI(url);
            binding.ivHeadSmall.setImageURI(url);
            binding.tvNickname.setText(UserManager.getInstance().getUserInfo().nick);
        } else {
            binding.ivHeadSmall.setImageResource(R.drawable.icon_my_default_head);
            binding.ivHeadBig.setImageResource(R.drawable.icon_my_default_head);
            binding.tvNickname.setText("登录/注册");
            binding.tvNickname.setOnClickListener(v -> ARouter.getInstance().build("/course/login").navigation());
        }
        // Logged-out users send an empty token, so the home request is still made for them.
        String token = "";
        if (UserManager.getInstance().isLogin()) {
            token = UserManager.getInstance().getLoginToken();
        }
        HttpRetrofit.getInstance().httpService.homePage2(token)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(
                        result -> {
                            // The refresh spinner is stopped on success, on a server error and on
                            // a failed request alike.
                            binding.refreshLayout.finishRefresh();
                            // A non-ok result only shows the message, leaving every section as it
                            // was.
                            if (result.isOk()) handleHomepageData(result.data);
                            else showMessage(result.msg);
                        },
                        throwable -> {
                            binding.refreshLayout.finishRefresh();
                            showMessage(HttpExceptionHandle.handleException(throwable).message);
                        }
                );
    }

    private void handleHomepageData(HomePage2Data data) {
        // With no timetable entries the mission header switches to the rest-day text and the
        // scrolling line and dot are hidden.
        if (CollectionUtils.isEmpty(data.getTodayTimetables())) {
            binding.tvTodayMission.setText("同学，今天休息~");
            binding.vTodayPoint.setVisibility(View.INVISIBLE);
            binding.tvAutoScrollText.setVisibility(View.INVISIBLE);
        } else {
            binding.tvTodayMission.setText("今日任务");
            binding.vTodayPoint.setVisibility(View.VISIBLE);
            binding.tvAutoScrollText.setVisibility(View.VISIBLE);
            List<String> missionList = new ArrayList<>();
            for (CourseTimetable todayTimetable : data.getTodayTimetables()) {
                // Each entry becomes its planned start time as hours and minutes plus its name; a
                // start at 8:30 with the name "Math" gives "08:30 Math".
                missionList.add(TimeUtils.date2String(TimeUtils.string2Date(todayTimetable.beginTimePlan), new SimpleDateFormat("HH:mm")) + " " + todayTimetable.name);
            }
            binding.tvAutoScrollText.setTextList(missionList);
        }
        // 我的班课
        if (CollectionUtils.isEmpty(data.getClasses())) {
            // The header count falls back to 0 and the class row is hidden.
            binding.llHomeContainer.tvMyClass.setText(String.format("全部班课(%d)", 0));
            binding.llHomeContainer.rlMyClasses.setVisibility(View.GONE);
        } else {
            binding.llHomeContainer.tvMyClass.setText(String.format("全部班课(%d)", data.getClasses().size()));
            binding.llHomeContainer.rlMyClasses.setVisibility(View.VISIBLE);
            classesList.clear();
            classesList.addAll(data.getClasses());
            myClassCourseAdapter.notifyDataSetChanged();
        }
        // banner
        if (CollectionUtils.isEmpty(data.getBanners())) {
            binding.llHomeContainer.rlBanner.setVisibility(View.GONE);
        } else {
            binding.llHomeContainer.rlBanner.setVisibility(View.VISIBLE);
            bannerList.clear();
            bannerList.addAll(data.getBanners());
            // The banner is handed the refilled list explicitly, unlike the RecyclerView adapters
            // that are only notified.
            binding.llHomeContainer.bannerHome.setDatas(bannerList);
        }
        // 名校
        if (CollectionUtils.isEmpty(data.getPlans())) {
            binding.llHomeContainer.rlFamous.setVisibility(View.GONE);
            binding.llHomeContainer.rvFamousCourseCategory.setVisibility(View.GONE);
            binding.llHomeContainer.vpFamousCourseContent.setVisibility(View.GONE);
        } else {
            binding.llHomeContainer.rlFamous.setVisibility(View.VISIBLE);
            binding.llHomeContainer.rvFamousCourseCategory.setVisibility(View.VISIBLE);
            binding.llHomeContainer.vpFamousCourseContent.setVisibility(View.VISIBLE);
            coursePlanList.clear();
            coursePlanList.addAll(data.getPlans());
            categoryAdapter.notifyDataSetChanged();
            contentAdapter.notifyDataSetChanged();
        }
        // 免费课程
        if (CollectionUtils.isEmpty(data.getSubjects())) {
            binding.llHomeContainer.rlFreeCourse.setVisibility(View.GONE);
            binding.llHomeContainer.clFreeCourse.setVisibility(View.GONE);
        } else {
            binding.llHomeContainer.rlFreeCourse.setVisibility(View.VISIBLE);
            binding.llHomeContainer.clFreeCourse.setVisibility(View.VISIBLE);
            freeCourseSubjectList.clear();
            freeCourseSubjectList.addAll(data.getSubjects());
            // Each catalog is stamped with its subject's code before the pages are built from
            // those catalogs.
            freeCourseSubjectList.forEach(freeCourseSubject -> freeCourseSubject.getFreeCatalogs().forEach(freeCatalog -> freeCatalog.setSubjectCode(freeCourseSubject.getSubjectCode())));
            // Refreshes the tab titles now that freeCourseSubjectList holds the new subjects.
            navigatorAdapter.notifyDataSetChanged();
            fragmentList.clear();
            // Pages are built in the same order as the tab titles, so tab index and page index
            // match.
            freeCourseSubjectList.forEach(freeCourseSubject -> fragmentList.add(FreeStudyFragment.newInstance(freeCourseSubject.getFreeCatalogs())));
            // ViewPager2 rejects a limit of 0
            binding.llHomeContainer.vpFreeCourse.setOffscreenPageLimit(Math.max(1, fragmentList.size() - 1));
            // Notified only after fragmentList is rebuilt and the offscreen limit is set, so the
            // pager sees the full new page set.
            freeCourseAdapter.notifyDataSetChanged();

        }


    }

    /**
     * Reads freeCourseSubjectList on each call, so notifyDataSetChanged picks up new subjects
     * without rebuilding the adapter.
     */
    private final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return freeCourseSubjectList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.c333333));
            simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.c999999));
            simplePagerTitleView.setTextSize(15);
            simplePagerTitleView.setTypeface(simplePagerTitleView.getTypeface(), Typeface.BOLD);
            simplePagerTitleView.setText(freeCourseSubjectList.get(index).getSubjectName());
            simplePagerTitleView.setOnClickListener(v -> {
                // Routes a tap through the overridden onPageSelected so the pager follows, then
                // refreshes the strip.
                navigator.onPageSelected(index);
                navigator.notifyDataSetChanged();
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Returning null gives the strip no indicator line under the selected title.
            return null;
        }
    };


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_my_class) {
            // Sends the same message id, 1001, that a tap on any class card sends, so both lead to
            // the same handler.
            UiMessageUtils.getInstance().send(1001);
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the auto-scroll's queued messages before super tears down the view.
        binding.tvAutoScrollText.removeHandlerMessages();
        super.onDestroyView();
    }

}
