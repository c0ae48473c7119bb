/*
 * Shows one CoursePlan, passed in through the arguments, as a row of step tabs above a list of the
 * selected step's lessons. The navigator's onPageSelected override is the single path that refills
 * lessonList, notifies chapterAdapter and toggles the show-all label. It runs for step 0 during
 * setup and again on every tab tap. Tab count and titles come from navigatorAdapter reading
 * coursePlan, so initView must read the plan before the navigator is attached. Tapping the cover
 * routes to the famous course page with the plan id.
 */
package com.cydeto.student.course.ui.home2.famous;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.FragmentFamousCourseContentBinding;
import com.cydeto.student.course.model.home2.CourseLesson;
import com.cydeto.student.course.model.home2.CoursePlan;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class FragmentFamousCourseContent extends ViewBindingFragment<FragmentFamousCourseContentBinding> {

    private CoursePlan coursePlan;
    /**
     * Shared with chapterAdapter and refilled in place rather than replaced, so the adapter always
     * reads the current step's lessons.
     */
    private final List<CourseLesson> lessonList = new ArrayList<>();
    private final FamousCourseChapterAdapter chapterAdapter = new FamousCourseChapterAdapter(lessonList);
    private CommonNavigator navigator;

    /**
     * The plan is stored serialized under "course" and read back by initView. An instance built
     * without this factory has no arguments to read.
     */
    public static FragmentFamousCourseContent getInstance(CoursePlan coursePlan) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("course", coursePlan);
        FragmentFamousCourseContent instance = new FragmentFamousCourseContent();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void initView() {
        coursePlan = (CoursePlan) getArguments().getSerializable("course");
        navigator = new CommonNavigator(requireContext()) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                lessonList.clear();
                lessonList.addAll(coursePlan.getSteps().get(position).getLessons());
                chapterAdapter.notifyDataSetChanged();
                // The show-all label appears only from six lessons up: a step with 5 lessons hides
                // it, one with 6 shows it.
                if (lessonList.size() < 6) {
                    binding.tvShowAll.setVisibility(View.GONE);
                } else {
                    binding.tvShowAll.setVisibility(View.VISIBLE);
                }
            }
        };
        // With adjust mode off, tabs keep their own width instead of splitting the bar's width
        // equally.
        navigator.setAdjustMode(false);
        navigator.setAdapter(navigatorAdapter);
        binding.indicatorTitle.setNavigator(navigator);
        // Selecting step 0 directly fills the lesson list at startup. This is skipped for a plan
        // with no steps, where onPageSelected would index an empty step list.
        if (coursePlan != null && !coursePlan.getSteps().isEmpty()) {
            navigator.onPageSelected(0);
        }
        binding.vCover.setOnClickListener(v -> {
            if (coursePlan != null) {
                ARouter.getInstance().build(
                        "/course/famous_course")
                        .withInt("id", coursePlan.getId())
                        .navigation();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(requireContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvChapter.setLayoutManager(manager);
        // A transparent divider 7dp high spaces the lesson rows apart.
        binding.rvChapter.addItemDecoration(new DefaultItemDecoration(Color.TRANSPARENT, 0, SizeUtils.dp2px(7)));
        binding.rvChapter.setAdapter(chapterAdapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * This is a field initializer, so it runs at construction, before initView hands it to the
     * navigator.
     */
    private final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // Without a plan there are no tabs, so getTitleView is never asked for one.
            if (coursePlan == null) {
                return 0;
            }
            return coursePlan.getSteps().size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
            titleView.setSelectedColor(ColorUtils.getColor(R.color.c333333));
            titleView.setNormalColor(ColorUtils.getColor(R.color.c999999));
            titleView.setTextSize(15);
            titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
            titleView.setText(coursePlan.getSteps().get(index).getName());
            // A tap runs the same onPageSelected path as startup. It then refreshes the navigator
            // so the titles redraw with the new selection's colors.
            titleView.setOnClickListener(view -> {
                navigator.onPageSelected(index);
                navigator.notifyDataSetChanged();
            });

            return titleView;

        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // No indicator is drawn under the tabs; the selection shows only through the title
            // colors.
            return null;
        }
    };
}
