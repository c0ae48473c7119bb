/*
 * Shows recorded courses as swipeable tabs, one page per subject. The tab titles come from a
 * magic-indicator navigator and the pages from a ViewPager2. Both read the same subjectList: the
 * navigator adapter counts and titles its entries, and getSubjects creates one
 * RecordCourseListFragment per entry in fragmentList, which the pager adapter displays. initView
 * must build the navigator and the pager adapter before getSubjects fills the lists, since its
 * callback calls notifyDataSetChanged on both.
 */
package com.cydeto.student.course.ui.study.record;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.cydeto.library.base.BaseActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.library.view.ScaleTranPagerTitleView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.Subject;
import com.cydeto.student.course.ui.other.CommonPagerAdapter2;
import com.cydeto.student.course.utils.ViewPagerHelper2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class RecordCourseListActivity extends BaseActivity implements RxView.Action<View> {

    @BindView(R.id.rl_toolBar)
    RelativeLayout rl_toolBar;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.indicator)
    MagicIndicator indicator;

    @BindView(R.id.vp_course)
    ViewPager2 vp_course;

    private CommonNavigator navigator;

    /**
     * Tab data shared by the title navigator and the pager. Entry i of subjectList and entry i of
     * fragmentList describe the same tab.
     */
    private final List<Subject> subjectList = new ArrayList<>();
    private final List<Fragment> fragmentList = new ArrayList<>();

    private CommonPagerAdapter2 pagerAdapter2;

    /**
     * Gets its count and titles straight from subjectList on each call, so it shows nothing until
     * getSubjects adds entries and calls navigator.notifyDataSetChanged.
     */
    private final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return subjectList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ScaleTranPagerTitleView titleView = new ScaleTranPagerTitleView(context);
            titleView.setText(subjectList.get(index).name);
            // Tapping a title scrolls the pager to the same index with animation; index is final
            // so each title keeps its own position.
            titleView.setOnClickListener(v -> vp_course.setCurrentItem(index, true));
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_EXACTLY draws the underline at the fixed 15dp width set below, not at the width
            // of the title text. The two interpolators make the line's start and end move at
            // different speeds during a swipe.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineWidth(SizeUtils.dp2px(15));
            indicator.setLineHeight(SizeUtils.dp2px(4));
            indicator.setRoundRadius(SizeUtils.dp2px(1));
            indicator.setYOffset(SizeUtils.dp2px(4));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setColors(ContextCompat.getColor(context, R.color.cfec50b));
            return indicator;
        }
    };

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(rl_toolBar)
                .statusBarDarkFont(true)
                .init();

        RxView.setOnClickListeners(this::onClick, iv_back);

        // ViewPager2 holds its pages in a child RecyclerView at index 0. The type check skips the
        // change if that child is anything else, and turning off over-scroll there removes the
        // edge glow at the first and last tab.
        View view = vp_course.getChildAt(0);
        if (view instanceof RecyclerView) {
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        navigator = new CommonNavigator(this);
        navigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(navigator);

        pagerAdapter2 = new CommonPagerAdapter2(this, fragmentList);
        // Keeps one page on each side of the current tab alive, so a neighbouring subject's
        // fragment is not rebuilt on each swipe.
        vp_course.setOffscreenPageLimit(1);
        vp_course.setAdapter(pagerAdapter2);

        // Called last, once the indicator has its navigator and the pager has its adapter, so both
        // objects are fully set up when they are linked.
        ViewPagerHelper2.bind(indicator, vp_course);
    }

    @Override
    protected void getData() {
        getSubjects();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_record_course_list;
    }

    private void getSubjects() {
        // The error handler is empty: if the request fails, subjectList stays empty and no tabs or
        // pages appear.
        HttpRetrofit.getInstance().httpService.getRecordCourseSubjects()
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(this.bindToLifecycle())
                .subscribe(httpResult -> {
                    if (httpResult.isOk()) {
                        subjectList.clear();
                        // A local "推荐" tab is always placed first, ahead of the server's subjects.
                        // RecordCourseListFragment treats a subjectCode equal to "推荐" as the
                        // recommend list, which uses a different request and a single label.
                        subjectList.add(new Subject("推荐", null, "推荐"));
                        subjectList.addAll(httpResult.data.data);
                        navigator.notifyDataSetChanged();

                        // One fragment per subject, built in the same order as subjectList, so tab
                        // index and page index line up; the pager is notified only after all are
                        // added.
                        for (Subject subject : subjectList) {
                            fragmentList.add(new RecordCourseListFragment(subject.code));
                        }
                        pagerAdapter2.notifyDataSetChanged();
                    }
                }, error -> {

                });
    }
}
