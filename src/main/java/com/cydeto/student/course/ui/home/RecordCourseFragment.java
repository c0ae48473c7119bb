/*
 * Shows recorded courses as a ViewPager2 of list pages with a MagicIndicator title strip above it.
 * initView wires the pager adapter and the navigator over two shared lists, pageTitles and
 * fragmentList, then requests the subject list. The response fills both lists with one fragment
 * per title, a fixed recommended title first, and notifies the navigator and the pager. The
 * navigator adapter reads pageTitles on each call, so both lists are filled before those
 * notifications. loadData does nothing; all loading starts in initView.
 */
package com.cydeto.student.course.ui.home;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cydeto.library.base.BaseFragment;
import com.cydeto.library.view.ScaleTranPagerTitleView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.PageQueryResult;
import com.cydeto.student.course.http.res.Subject;
import com.cydeto.student.course.ui.other.CommonPagerAdapter2;
import com.cydeto.student.course.ui.study.record.RecordCourseListFragment;
import com.cydeto.student.course.utils.ViewPagerHelper2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/***
 * 描述 录播课
 */
public class RecordCourseFragment extends BaseFragment {

    @BindView(R.id.indicator) MagicIndicator indicator;
    @BindView(R.id.vp_course) ViewPager2 vp_course;

    private CommonNavigator navigator;
    private CommonPagerAdapter2 pagerAdapter2;

    private final List<PageTitle> pageTitles = new ArrayList<>();
    private final List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Builds the title strip from pageTitles at call time, so getCount is 0 until the subjects
     * arrive.
     */
    private final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return pageTitles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {

            ScaleTranPagerTitleView titleView = new ScaleTranPagerTitleView(context);
            titleView.setText(pageTitles.get(index).title);
            // Clicking a title scrolls the pager to that same index with animation.
            titleView.setOnClickListener(v -> vp_course.setCurrentItem(index, true));
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator pagerIndicator = new LinePagerIndicator(context);
            // MODE_EXACTLY draws the line at the fixed 15dp width instead of the title's width.
            pagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            pagerIndicator.setLineWidth(SizeUtils.dp2px(15));
            pagerIndicator.setLineHeight(SizeUtils.dp2px(4));
            pagerIndicator.setRoundRadius(SizeUtils.dp2px(1));
            pagerIndicator.setYOffset(SizeUtils.dp2px(4));
            pagerIndicator.setStartInterpolator(new AccelerateInterpolator());
            pagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            pagerIndicator.setColors(ContextCompat.getColor(context, R.color.cfec50b));
            return pagerIndicator;
        }
    };

    public static RecordCourseFragment getInstance() {
        return new RecordCourseFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_record_course;
    }

    @Override
    protected void initView(View rootView) {

        // requireNonNull fails at once if the fragment has no activity; the adapter is handed
        // fragmentList, which handPageTitle fills later.
        pagerAdapter2 = new CommonPagerAdapter2(Objects.requireNonNull(getActivity()), fragmentList);
        vp_course.setAdapter(pagerAdapter2);

        navigator = new CommonNavigator(context);
        navigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(navigator);

        // Keeps one page on each side of the current one alive.
        vp_course.setOffscreenPageLimit(1);

        ViewPagerHelper2.bind(indicator, vp_course);

        getRecordCourseTitle();
    }

    @Override
    protected void loadData() {

    }

    private void getRecordCourseTitle() {

        // Every path hides the loading view again: the error handler, a non-ok result, or
        // handPageTitle on success.
        showLoading();
        HttpRetrofit.getInstance()
                .httpService.getRecordCourseSubjects()
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {

                    if (httpResult.isOk()) {
                        // The paged wrapper is cast to reach its list of subjects.
                        handPageTitle( ((PageQueryResult<Subject>) httpResult.data).data);
                    } else {
                        hideLoading();
                        showMessage(httpResult.msg);
                    }

                }, throwable -> {
                    hideLoading();

                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    private void handPageTitle(List<Subject> subjects) {

        pageTitles.clear();
        // The recommended tab is always index 0 with a null value, and subjects follow from 1;
        // three subjects give four titles and four fragments.
        pageTitles.add(new PageTitle(0, "推荐", null));
        for (int i = 0; i < subjects.size(); i++) {
            pageTitles.add(new PageTitle(i + 1, subjects.get(i).name, subjects.get(i).code));
        }

        fragmentList.clear();
        for (PageTitle title : pageTitles) {
            // Fragments line up with pageTitles by position, and the recommended one receives
            // null.
            fragmentList.add( new RecordCourseListFragment(title.value));
        }

        hideLoading();

        // 设置标题
        navigator.notifyDataSetChanged();
        // Both lists are filled before these notifications, since the navigator and the pager read
        // them by position; the onPageSelected(0) call that follows marks the first title as
        // selected.
        pagerAdapter2.notifyDataSetChanged();

        // 刷新指示器
        navigator.onPageSelected(0);
    }
}
