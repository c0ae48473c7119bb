/*
 * Shows a month calendar with marked lesson days above the timetable of one selected day. Changing
 * month asks the server which days of that month have lessons and marks them; selecting a day, and
 * every resume, loads that day's timetable into the list that TimetableAdapter renders. Both
 * requests pass the login token, go through the shared scheduler transformer and are bound to the
 * activity lifecycle. The back and temporary-timetable buttons are routed through onClick.
 */
package com.cydeto.student.course.ui.study.calendar;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityTimetableCalendarBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpResult;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.course.CourseTimetable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class TimetableCalendarActivity extends ViewBindingActivity<ActivityTimetableCalendarBinding>
        implements RxView.Action<View>, CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener {

    /**
     * Created here and handed to the adapter by reference, so it is refilled in place rather than
     * replaced.
     */
    private final List<CourseTimetable> timetableList = new ArrayList<>();
    private TimetableAdapter adapter;
    /**
     * Year and month of the last month whose marked days loaded successfully; the list overload of
     * onMonthChange reads them to date each marked day.
     */
    private int markYear;
    private int markMonth;

    @Override
    protected ActivityTimetableCalendarBinding getBinding() {
        return ActivityTimetableCalendarBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBarMarginTop(this.binding.rlToolBar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        RxView.setOnClickListeners(this, this.binding.ivBack, this.binding.tvJoinTempTimetable);
        this.binding.calendarView.setOnCalendarSelectListener(this);
        this.binding.calendarView.setOnMonthChangeListener(this);

        adapter = new TimetableAdapter(timetableList);
        binding.rvTimetable.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTimetable.setHasFixedSize(true);
        binding.rvTimetable.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Loads the marks for the month the calendar opens on; the day's timetable itself is
        // loaded in onResume.
        onMonthChange(this.binding.calendarView.getCurYear(), this.binding.calendarView.getCurMonth());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the selected day's timetable each time the screen returns to the foreground.
        onCalendarSelect(this.binding.calendarView.getSelectedCalendar(), false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_join_temp_timetable) {
            joinTempTimetable();
        }
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
    }

    @Override
    public void onMonthChange(int year, int month) {
        this.binding.tvTitle.setText(String.format("%d-%d", year, month));

        Calendar today = Calendar.getInstance();
        // The server takes a month offset from today. Calendar.MONTH is 0-based while the calendar
        // view's month is 1-based, hence the -1: with today at month index 4 of year Y, viewing
        // month 6 of Y gives 0*12+6-4-1 = 1, and month 12 of Y-1 gives -12+12-4-1 = -5.
        int offsetMonth = (year - today.get(Calendar.YEAR)) * 12 + month - today.get(Calendar.MONTH) - 1;
        String loginToken = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance().httpService
                .getTimetableDateOfMonth(loginToken, offsetMonth)
                .compose(HttpRetrofit.<HttpResult<List<Integer>>>schedulersTransformer())
                .compose(this.<HttpResult<List<Integer>>>bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // Stored only on success, just before marking, so a failed request leaves
                        // the previous year and month in place.
                        markYear = year;
                        markMonth = month;
                        onMonthChange(result.data);
                    } else {
                        showMessage(result.msg);
                    }
                }, e -> {
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    /**
     * 月份切换
     */
    private void onMonthChange(List<Integer> days) {
        // Clears the earlier month's marks first, so an empty day list leaves the calendar
        // unmarked.
        this.binding.calendarView.clearSchemeDate();

        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (Integer day : days) {
            com.haibin.calendarview.Calendar timetableCalendar = new com.haibin.calendarview.Calendar();
            // Year and month come from the month that triggered the request.
            timetableCalendar.setYear(markYear);
            timetableCalendar.setMonth(markMonth);
            timetableCalendar.setDay(day);
            timetableCalendar.setSchemeColor(R.color.cfec50b);
            // Keyed by each Calendar's toString(), so a repeated day number collapses into one
            // entry.
            map.put(timetableCalendar.toString(), timetableCalendar);
        }
        this.binding.calendarView.setSchemeDate(map);
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        String loginToken = UserManager.getInstance().getLoginToken();
        // Builds a compact date with zero-padded month and day, so month 3 day 7 becomes "0307"
        // after the year.
        String date = String.format("%d%02d%02d",
                calendar.getYear(), calendar.getMonth(), calendar.getDay());
        HttpRetrofit.getInstance().httpService
                .getCourseStudyTimetable(loginToken, date, false, 2, null)
                .compose(HttpRetrofit.<HttpResult<List<CourseTimetable>>>schedulersTransformer())
                .compose(this.<HttpResult<List<CourseTimetable>>>bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // isClick is ignored, so clicks and resumes reload alike. The shared list
                        // is cleared and refilled before the whole adapter is refreshed, so an
                        // empty response shows the placeholder row.
                        timetableList.clear();
                        timetableList.addAll(result.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        showMessage(result.msg);
                    }
                }, e -> {
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    /**
     * 加入临时课表
     */
    private void joinTempTimetable() {
        // Opens the temporary-course popup centred, with a scale-and-fade animation over a shaded
        // background.
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasShadowBg(true)
                .asCustom(new TempCoursePopup(this))
                .show();
    }
}
