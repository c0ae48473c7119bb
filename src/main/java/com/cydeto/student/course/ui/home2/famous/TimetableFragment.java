/*
 * Shows a course plan's steps as tabs over a list of the selected step's lessons. The plan is not
 * passed at creation; it is pushed in later through setCoursePlanDetails. That call refreshes the
 * tabs and loads step 0's lessons, but only once initView has created the adapter. Every lesson
 * update checks for a missing adapter, a missing plan or an empty or null step list, so calls in
 * either order do not index into absent data.
 */
package com.cydeto.student.course.ui.home2.famous;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.FragmentTimetableBinding;
import com.cydeto.student.course.model.home2.CoursePlanDetails;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TimetableFragment extends ViewBindingFragment<FragmentTimetableBinding> {
    /**
     * Null until setCoursePlanDetails is called; the tab adapter reports zero tabs until then.
     */
    private CoursePlanDetails coursePlanDetails;//课程数据
    private CommonNavigator navigator;
    /**
     * Stays null until initView runs; the guards below treat null as "view not built yet".
     */
    private CourseChaptersAdapter adapter = null;

    public static TimetableFragment getInstance() {
        return new TimetableFragment();
    }

    @Override
    protected void initView() {
        // UI设置
        navigator = new CommonNavigator(requireContext()) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (adapter == null || coursePlanDetails == null || coursePlanDetails.getSteps() == null || coursePlanDetails.getSteps().isEmpty()) {
                    return;
                }
                // setDataList replaces the list's contents with the lessons of the chosen step.
                adapter.setDataList(coursePlanDetails.getSteps().get(position).getLessons());
            }
        };
        navigator.setAdjustMode(false);
        navigator.setAdapter(navigatorAdapter);
        binding.indicatorTitle.setNavigator(navigator);
        binding.rvChapter.setLayoutManager(new LinearLayoutManager(getContext()));
        //分割线
        binding.rvChapter.addItemDecoration(new DefaultItemDecoration(Color.TRANSPARENT, 0, SizeUtils.dp2px(7)));
        adapter = new CourseChaptersAdapter();
        binding.rvChapter.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    public void setCoursePlanDetails(CoursePlanDetails coursePlanDetails) {
        this.coursePlanDetails = coursePlanDetails;
        // The tabs are refreshed first, so the tab count and titles follow the new plan even when
        // the guard below returns early.
        navigatorAdapter.notifyDataSetChanged();
        if (adapter == null || coursePlanDetails == null || coursePlanDetails.getSteps() == null || coursePlanDetails.getSteps().isEmpty()) {
            return;
        }
        // A new plan always starts on its first step's lessons.
        adapter.setDataList(coursePlanDetails.getSteps().get(0).getLessons());
    }

    private final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            if (coursePlanDetails == null || coursePlanDetails.getSteps() == null) {
                return 0;
            }
            // A plan without a step list shows no tabs.
            return coursePlanDetails.getSteps().size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int i) {
            ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
            titleView.setSelectedColor(ColorUtils.getColor(R.color.c333333));
            titleView.setNormalColor(ColorUtils.getColor(R.color.c999999));
            titleView.setTextSize(14);
            titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
            //设置数据
            titleView.setText(coursePlanDetails.getSteps().get(i).getName());
            titleView.setOnClickListener(view -> {
                // A tap goes through the navigator's onPageSelected, which loads that step's
                // lessons, then refreshes the titles for the new selection.
                navigator.onPageSelected(i);
                navigator.notifyDataSetChanged();
            });
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // No indicator is drawn; the selected tab is marked only by its color.
            return null;
        }
    };

}
