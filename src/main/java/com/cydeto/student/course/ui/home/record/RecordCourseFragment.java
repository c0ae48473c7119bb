/*
 * Hosts the recorded-course tab page: a MagicIndicator title strip over a ViewPager2 of
 * RecordCourseListFragment pages, with a fixed "推荐" page first and then one page per subject.
 * initView wires the pager adapter and the navigator to two lists the fragment owns, then requests
 * the subjects. handPageTitle rebuilds both lists in place from the response and only then
 * notifies the navigator and the adapter, because both read the lists lazily. Request failures
 * only show a message, and the tabs stay empty.
 */
package com.cydeto.student.course.ui.home.record;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.library.view.ScaleTranPagerTitleView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.FragmentRecordCourseBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.Subject;
import com.cydeto.student.course.ui.home.live.PageTitle;
import com.cydeto.student.course.ui.other.CommonPagerAdapter2;
import com.cydeto.student.course.utils.ViewPagerHelper2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class RecordCourseFragment extends ViewBindingFragment<FragmentRecordCourseBinding> {

    private CommonNavigator navigator;
    private CommonPagerAdapter2 pagerAdapter2;

    /**
     * Tab titles in page order; index i here matches page i in fragmentList.
     */
    private final List<PageTitle> pageTitles = new ArrayList<>();
    /**
     * The same list instance is given to CommonPagerAdapter2, so handPageTitle changes it in place
     * instead of replacing it.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    private final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return pageTitles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int position) {
            ScaleTranPagerTitleView titleView = new ScaleTranPagerTitleView(context);
            titleView.setText(pageTitles.get(position).title);
            // Tapping a title scrolls the pager with animation; swiping is turned off in initView,
            // so taps are how the user changes pages.
            titleView.setOnClickListener(v -> binding.vpCourse.setCurrentItem(position, true));
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_EXACTLY uses the fixed 15dp line width below instead of the title's width.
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

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public RecordCourseFragment() {
    }

    public static RecordCourseFragment getInstance() {
        return new RecordCourseFragment();
    }

    @Override
    protected void initView() {
        pagerAdapter2 = new CommonPagerAdapter2(requireActivity(), fragmentList);
        binding.vpCourse.setAdapter(pagerAdapter2);

        navigator = new CommonNavigator(getContext());
        navigator.setAdapter(navigatorAdapter);
        binding.indicator.setNavigator(navigator);
        // Keeps one page on each side of the current page alive.
        binding.vpCourse.setOffscreenPageLimit(1);
        // Disables swiping between pages; page changes come only from title taps or from code.
        binding.vpCourse.setUserInputEnabled(false);

        ViewPagerHelper2.bind(binding.indicator, binding.vpCourse);

        // Called from initView, and initData is empty, so the tabs load once each time the view is
        // set up.
        getRecordCourseTitle();
    }

    @Override
    protected void initData() {
    }


    private void getRecordCourseTitle() {
        HttpRetrofit.getInstance().httpService.getRecordCourseSubjects()
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // The subject list sits inside the response's nested data field.
                        handPageTitle(result.data.data);
                    } else {
                        showMessage(result.msg);
                    }

                }, throwable -> {
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    private void handPageTitle(List<Subject> list) {
        pageTitles.clear();
        // The fixed first tab takes position 0, so the subjects get positions 1 to n. For example,
        // 2 subjects give 3 titles and 3 pages.
        pageTitles.add(new PageTitle(0, "推荐", "推荐"));
        for (int i = 0; i < list.size(); i++) {
            pageTitles.add(new PageTitle(i + 1, list.get(i).name, list.get(i).code));
        }

        fragmentList.clear();
        for (PageTitle pageTitle : pageTitles) {
            // Each page is built from its title's value; the "推荐" tab passes the string "推荐"
            // instead of a server code.
            fragmentList.add(new RecordCourseListFragment(pageTitle.value));
        }
        // Both notifications come after both lists are rebuilt, so titles and pages have the same
        // count when they are redrawn.
        navigator.notifyDataSetChanged();
        pagerAdapter2.notifyDataSetChanged();
        // Puts the indicator's selection on the first title to match the pager's first page.
        navigator.onPageSelected(0);
    }
}
