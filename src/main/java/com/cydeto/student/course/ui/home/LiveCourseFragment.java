/*
 * Shows live courses as swipeable tabs: it fetches the subject list for the user's grade and turns
 * it into a fixed first tab plus one tab per subject. Each tab becomes a LiveCourseListFragment
 * page. The tab strip (MagicIndicator with a CommonNavigator) and the ViewPager2 both read the
 * shared lists pageTitles and fragmentList, which handPageTitle refills in place before notifying
 * both adapters. A reload runs once from initView and again whenever a UI message with
 * SELECT_GRADE_MESSAGE_ID arrives. The listener is registered in initView and removed in
 * onDestroyView. The loading indicator shown at the start of a reload is hidden on success, on an
 * error result and on a network failure.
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

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.library.base.BaseFragment;
import com.cydeto.library.view.ScaleTranPagerTitleView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.Subject;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.ui.other.CommonPagerAdapter2;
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

public class LiveCourseFragment extends BaseFragment {

    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.vp_course)
    ViewPager2 vp_course;

    /**
     * Read by navigatorAdapter for tab count and text; the position in this list is the tab index.
     */
    private final List<PageTitle> pageTitles = new ArrayList<>();
    /**
     * Passed to pagerAdapter2 in initView and refilled in the same order as pageTitles, so tab i
     * and page i always match.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    private CommonPagerAdapter2 pagerAdapter2;

    private CommonNavigator navigator;

    /**
     * Supplies the tab strip from pageTitles. getCount is re-read after
     * navigator.notifyDataSetChanged, so the tabs follow the list contents.
     */
    private final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return pageTitles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ScaleTranPagerTitleView titleView = new ScaleTranPagerTitleView(context);
            titleView.setText(pageTitles.get(index).title);
            // The index is captured per title view, so tapping a tab scrolls the pager to that
            // same position with animation.
            titleView.setOnClickListener(v -> vp_course.setCurrentItem(index, true));
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Fixed-width underline of 15dp by 4dp, raised 4dp from the bottom. It accelerates
            // while leaving a tab and decelerates while arriving at one.
            LinePagerIndicator indicator = new LinePagerIndicator(context);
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

    public static final int SELECT_GRADE_MESSAGE_ID = 1024;
    /**
     * Ignores the message content and simply reloads the subjects, picking up whatever grade
     * UserManager holds at that moment.
     */
    private final UiMessageUtils.UiMessageCallback callback = localMessage -> getLiveCourseTitle();

    public static LiveCourseFragment getInstance() {
        return new LiveCourseFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_live_course;
    }

    /**
     * Left empty because the data load is started from initView instead.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(View view) {
        // requireNonNull throws a NullPointerException if the fragment is not attached to an
        // activity at this point.
        pagerAdapter2 = new CommonPagerAdapter2(Objects.requireNonNull(getActivity()), fragmentList);
        vp_course.setAdapter(pagerAdapter2);
        navigator = new CommonNavigator(context);
        navigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(navigator);
        // Keeps one page on each side of the current page created off-screen.
        vp_course.setOffscreenPageLimit(1);
        // Registered on every view creation and paired with the removal in onDestroyView.
        UiMessageUtils.getInstance().addListener(SELECT_GRADE_MESSAGE_ID, callback);
        ViewPagerHelper2.bind(indicator, vp_course);
        getLiveCourseTitle();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, mirroring the registration in initView.
        UiMessageUtils.getInstance().removeListeners(SELECT_GRADE_MESSAGE_ID);
        super.onDestroyView();
    }

    private void getLiveCourseTitle() {
        // Each path below hides this loading state: handPageTitle on success, and the error
        // branches here otherwise.
        showLoading();
        String grade = UserManager.getGradeValue();
        // A null or empty grade falls back to 14; for example, a grade of "7" gives 7. A
        // non-numeric grade string throws NumberFormatException here.
        int gradeId = Integer.parseInt(StringUtils.isEmpty(grade) ? "14" : grade);
        // Results are delivered through the shared schedulers transformer and tied to the fragment
        // lifecycle via bindToLifecycle.
        HttpRetrofit.getInstance().httpService
                .getCourseSubjects(true, gradeId)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(listHttpResult -> {
                    if (listHttpResult.isOk()) {
                        // The subject list sits in a nested data field of the result.
                        handPageTitle(listHttpResult.data.data);
                    } else {
                        hideLoading();
                        showMessage(listHttpResult.msg);
                    }
                }, throwable -> {
                    hideLoading();
                    // Converts the throwable into a displayable message through
                    // HttpExceptionHandle.
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }

    private void handPageTitle(List<Subject> pageQueryResultData) {
        // Rebuilds the titles from scratch: index 0 is a fixed tab with a null code, and subject i
        // gets index i + 1. For example, 3 subjects give tabs 0 to 3.
        pageTitles.clear();
        pageTitles.add(new PageTitle(0, "\u9996\u9875", null));
        for (int i = 0; i < pageQueryResultData.size(); i++) {
            pageTitles.add(new PageTitle(i + 1, pageQueryResultData.get(i).name, pageQueryResultData.get(i).code));
        }
        // Creates one fresh list fragment per title in the same order, replacing every page from
        // the previous load.
        fragmentList.clear();
        for (PageTitle e : pageTitles) {
            fragmentList.add(LiveCourseListFragment.getInstance(e));
        }
        hideLoading();
        // Both adapters are notified only after both lists are complete, so tab and page counts
        // agree.
        navigator.notifyDataSetChanged();
        pagerAdapter2.notifyDataSetChanged();
        // Moves the pager and the indicator highlight back to the first tab after a reload.
        vp_course.setCurrentItem(0, false);
        navigator.onPageSelected(0);
    }
}
