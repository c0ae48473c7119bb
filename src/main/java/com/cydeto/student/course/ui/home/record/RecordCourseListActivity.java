/*
 * Full-screen activity version of the recorded-course subject tabs: a title strip over a
 * ViewPager2 of RecordCourseListFragment pages, with a back button that finishes the activity.
 * initView wires the navigator to subjectList and the pager adapter to fragmentList. initData
 * fetches the subjects, puts a "推荐" entry first, and adds one page per subject. A non-ok result or
 * a request error is ignored silently, so the tabs stay empty.
 */
package com.cydeto.student.course.ui.home.record;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.library.view.ScaleTranPagerTitleView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityRecordCourseListBinding;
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

@Deprecated
public class RecordCourseListActivity extends ViewBindingActivity<ActivityRecordCourseListBinding> implements RxView.Action<View> {

    private CommonNavigator navigator;
    private CommonPagerAdapter2 pagerAdapter2;
    /**
     * Drives the tab titles; each entry's code is passed to the page at the same index in
     * fragmentList.
     */
    private final List<Subject> subjectList = new ArrayList<>();
    /**
     * Passed by reference to CommonPagerAdapter2; getSubjects adds to it and then notifies the
     * adapter.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected ActivityRecordCourseListBinding getBinding() {
        return ActivityRecordCourseListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        //初始化沉浸式
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();

        RxView.setOnClickListeners(this, binding.ivBack);

        // ViewPager2 shows its pages through an inner RecyclerView. When the first child is one,
        // its overscroll glow is switched off; otherwise nothing changes.
        View subView = binding.vpCourse.getChildAt(0);
        if (subView instanceof RecyclerView) {
            subView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        navigator = new CommonNavigator(this);
        // navigatorAdapter is declared below, but field initializers run when the activity is
        // constructed, so it is already set here.
        navigator.setAdapter(navigatorAdapter);
        binding.indicator.setNavigator(navigator);

        pagerAdapter2 = new CommonPagerAdapter2(this, fragmentList);
        // Keeps one page on each side of the current page alive.
        binding.vpCourse.setOffscreenPageLimit(1);
        binding.vpCourse.setAdapter(pagerAdapter2);
        ViewPagerHelper2.bind(binding.indicator, binding.vpCourse);

    }

    private final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // The navigator asks for this count after notifyDataSetChanged, so titles appear only
            // after the subjects arrive.
            return subjectList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int position) {
            ScaleTranPagerTitleView titleView = new ScaleTranPagerTitleView(context);
            titleView.setText(subjectList.get(position).name);
            // Tapping a title moves the pager to that page with animation.
            titleView.setOnClickListener(v -> binding.vpCourse.setCurrentItem(position, true));
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_EXACTLY draws a fixed 15dp line instead of matching the title's width.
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
    protected void initData() {
        getSubjects();
    }

    @Override
    public void onClick(View view) {
        // The back icon is the only view registered for clicks, so other ids are ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void getSubjects() {
        HttpRetrofit.getInstance().httpService.getRecordCourseSubjects()
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        subjectList.clear();
                        // The leading "推荐" entry has a null middle field and the code "推荐", which
                        // becomes its page's argument.
                        subjectList.add(new Subject("推荐", null, "推荐"));
                        subjectList.addAll(result.data.data);
                        // The navigator is notified before the pages are added, so the titles can
                        // appear before the pager has content.
                        navigator.notifyDataSetChanged();

                        // Only subjectList is cleared above. fragmentList only grows here and
                        // starts empty, so on the first response page i matches subject i.
                        for (Subject subject : subjectList) {
                            fragmentList.add(new RecordCourseListFragment(subject.code));
                        }
                        // Notifies the pager once, after all pages are added.
                        pagerAdapter2.notifyDataSetChanged();
                    }
                }, throwable -> {
                });
    }


}
