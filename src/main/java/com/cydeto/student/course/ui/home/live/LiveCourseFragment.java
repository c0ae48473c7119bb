/*
 * Builds the live-course tab strip over a ViewPager2, one tab per course subject plus a fixed
 * first tab. initView connects the pager adapter and a MagicIndicator navigator to two shared
 * lists, registers a global UI message listener, then requests the subjects. handPageTitle
 * rebuilds pageTitles and fragmentList together and notifies both adapters, so the strip and the
 * pager show the same number of pages. Each SELECT_GRADE_MESSAGE_ID message repeats the request,
 * and the listener is removed in onDestroyView.
 */
package com.cydeto.student.course.ui.home.live;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.library.view.ScaleTranPagerTitleView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.FragmentLiveCourseBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.Subject;
import com.cydeto.student.course.ui.other.CommonPagerAdapter2;
import com.cydeto.student.course.utils.ViewPagerHelper2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LiveCourseFragment extends ViewBindingFragment<FragmentLiveCourseBinding> {
    /**
     * pageTitles and fragmentList stay index-aligned: the navigator reads titles and the pager
     * adapter reads fragments, so entry i of each must describe the same page.
     */
    private final List<PageTitle> pageTitles = new ArrayList<>();
    private final List<Fragment> fragmentList = new ArrayList<>();
    private CommonPagerAdapter2 pagerAdapter2;
    private CommonNavigator navigator;
    //收到该消息时重新请求科目标题
    public static final int SELECT_GRADE_MESSAGE_ID = 0x0400;

    public static LiveCourseFragment getInstance() {
        return new LiveCourseFragment();
    }

    @Override
    protected void initView() {
        // The adapter is given the list object itself, so handPageTitle changes the pages by
        // editing fragmentList in place and then notifying the adapter.
        pagerAdapter2 = new CommonPagerAdapter2(requireActivity(), fragmentList);
        binding.vpCourse.setAdapter(pagerAdapter2);
        navigator = new CommonNavigator(getContext());
        navigator.setAdapter(navigatorAdapter);
        binding.indicator.setNavigator(navigator);
        // Keeps one neighbouring page on each side alive beside the visible one.
        binding.vpCourse.setOffscreenPageLimit(1);
        //注册全局消息
        UiMessageUtils.getInstance().addListener(SELECT_GRADE_MESSAGE_ID, callback);
        ViewPagerHelper2.bind(binding.indicator, binding.vpCourse);
        // Pager and strip start empty until this request returns.
        getLiveCourseTitle();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        //注销消息
        UiMessageUtils.getInstance().removeListeners(SELECT_GRADE_MESSAGE_ID);
        super.onDestroyView();
    }

    private final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // The tab count follows pageTitles, so the navigator must be notified after that list
            // changes.
            return pageTitles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            ScaleTranPagerTitleView simplePagerTitleView = new ScaleTranPagerTitleView(context);
            simplePagerTitleView.setGravity(Gravity.CENTER);
            simplePagerTitleView.setText(pageTitles.get(index).title);
            // index is captured per title view, so tapping a tab smooth-scrolls the pager to the
            // matching page.
            simplePagerTitleView.setOnClickListener(v -> binding.vpCourse.setCurrentItem(index, true));
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            // In MODE_EXACTLY the line keeps this fixed 15dp width whatever the title width is.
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
     * The message content is ignored; any message with this id reloads the subjects.
     */
    private final UiMessageUtils.UiMessageCallback callback = message -> getLiveCourseTitle();

    /**请求科目数据*/
    private void getLiveCourseTitle() {
        showLoading();
        boolean maxStudy = true;
        // Loading is hidden on every path: handPageTitle hides it on success, and both failure
        // branches below hide it.
        HttpRetrofit.getInstance().httpService.getCourseSubjects(maxStudy)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(httpResult -> {
                    if (httpResult.isOk())
                        handPageTitle(httpResult.data.data);
                    else {
                        hideLoading();
                        showMessage(httpResult.msg);
                    }

                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }

    private void handPageTitle(List<Subject> subjectData) {
        pageTitles.clear();

        // The first tab has index 0 and no value, which LiveCourseListFragment treats as the
        // recommendation page; subjects [A, B] give titles (0, 首页), (1, A), (2, B).
        pageTitles.add(new PageTitle(0, "首页", null));
        for (int i = 0; i < subjectData.size(); i++) {
            pageTitles.add(new PageTitle(i + 1, subjectData.get(i).name, subjectData.get(i).code));
        }
        // Every page fragment is created again, so a reload replaces all page instances, not only
        // changed ones.
        fragmentList.clear();
        for (PageTitle pageTitle : pageTitles) {
            fragmentList.add(LiveCourseListFragment.getInstance(pageTitle));
        }

        hideLoading();
        // Both adapters are notified only after both lists are complete, keeping their counts
        // equal.
        navigator.notifyDataSetChanged();
        pagerAdapter2.notifyDataSetChanged();
        // Moves the pager and the indicator highlight back to the first tab after a rebuild.
        binding.vpCourse.setCurrentItem(0, false);
        navigator.onPageSelected(0);
    }
}
