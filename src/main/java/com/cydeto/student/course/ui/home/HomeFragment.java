/*
 * Hosts a two-page pager for live and recorded courses, under a toolbar with two tab labels, a
 * search icon and a notification icon. initView creates both page fragments, sets up the pager and
 * routes all four clicks through onClick. It then simulates a click on the live tab so the first
 * page starts selected. The tab handlers keep one label selected and move the pager to match, and
 * search opens a bottom popup chosen by the page on screen.
 */
package com.cydeto.student.course.ui.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.FragmentHomeBinding;
import com.cydeto.student.course.ui.home.live.LiveCourseFragment;
import com.cydeto.student.course.ui.home.live.LiveCourseSearchPopup;
import com.cydeto.student.course.ui.home.record.RecordCourseFragment;
import com.cydeto.student.course.ui.home.record.RecordCourseSearchPopup;
import com.cydeto.student.course.ui.other.CommonPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class HomeFragment extends ViewBindingFragment<FragmentHomeBinding> implements RxView.Action<View> {
    private CommonPagerAdapter courseListAdapter;
    /**
     * The order here fixes the pager indexes: live courses are page 0 and recorded courses are
     * page 1, which the tab handlers and showSearch rely on.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Pushes the toolbar below the status bar and switches to dark status bar icons.
        ImmersionBar.with(this).titleBarMarginTop(binding.rlToolBar).statusBarDarkFont(true).init();
        RxView.setOnClickListeners(this, binding.tvLiveCourse, binding.tvRecordCourse, binding.ivNotification, binding.ivSearch);
        fragmentList.add(LiveCourseFragment.getInstance());
        fragmentList.add(RecordCourseFragment.getInstance());
        courseListAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragmentList);
        // Keeps one page on each side alive, so with only two pages both fragments stay created
        // while the user switches tabs.
        binding.vpCourse.setOffscreenPageLimit(1);
        binding.vpCourse.setAdapter(courseListAdapter);
        // Must come after the listeners above; it runs onClickLiveCourse, which sets the tab
        // selection and pager page for the first time.
        binding.tvLiveCourse.callOnClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_notification:
                openMessage();
                break;
            case R.id.iv_search:
                showSearch();
                break;
            case R.id.tv_live_course:
                onClickLiveCourse(v);
                break;
            case R.id.tv_record_course:
                onClickRecordCourse(v);
                break;
        }
    }

    private void onClickLiveCourse(View v) {
        // Tapping the tab that is already selected does nothing, so the pager is not reset to the
        // same page.
        if (v.isSelected()) {
            return;
        }

        binding.tvLiveCourse.setSelected(true);
        binding.tvRecordCourse.setSelected(false);
        binding.vpCourse.setCurrentItem(0);
    }

    private void onClickRecordCourse(View v) {
        if (v.isSelected()) {
            return;
        }
        binding.tvLiveCourse.setSelected(false);
        binding.tvRecordCourse.setSelected(true);
        binding.vpCourse.setCurrentItem(1);
    }

    private void showSearch() {
        // The popup matches the page on screen; a page index other than 0 or 1 opens no popup.
        if (binding.vpCourse.getCurrentItem() == 0) {
            new XPopup.Builder(getContext())
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .asCustom(new LiveCourseSearchPopup(getContext()))
                    .show();
        } else if (binding.vpCourse.getCurrentItem() == 1) {
            new XPopup.Builder(getContext())
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .asCustom(new RecordCourseSearchPopup(getContext()))
                    .show();
        }
    }

    private void openMessage() {

    }
}
