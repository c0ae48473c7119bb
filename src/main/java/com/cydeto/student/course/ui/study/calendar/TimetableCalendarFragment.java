/*
 * Shows a month calendar above a list of the selected day's timetable entries, and lets the
 * student enter live or recorded lessons from that list. Changing month fetches the days that have
 * lessons and marks them on the calendar. Selecting a day, pulling to refresh or flipping the
 * online toggle re-queries that day and refills timetableList in place, which the adapter shares.
 * Tapping a live entry, or entering a join key for a temporary class, asks for the needed
 * permissions, then checks whether the user is a host. A host first picks visible or hidden entry;
 * the live room connection then opens one of two live screens based on the room's display
 * template.
 */
package com.cydeto.student.course.ui.study.calendar;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.base.IPermission;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.FragmentTimetableCalendarBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.req.ReqConnectLiveRoom;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.course.CourseTimetable;
import com.cydeto.student.course.model.study.LiveRoomInfo;
import com.cydeto.student.course.ui.other.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 课表日历
 *
 */
@SuppressLint("CheckResult")
public class TimetableCalendarFragment extends ViewBindingFragment<FragmentTimetableCalendarBinding>
        implements RxView.Action<View>, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {
    /**
     * Owned by the fragment and handed to the adapter as the same instance, so it is always
     * cleared and refilled in place rather than replaced.
     */
    private final List<CourseTimetable> timetableList = new ArrayList<>();
    private TimetableAdapter adapter;
    /**
     * Starts true; while true the query asks only for online entries and the button uses its
     * c999999/cebebeb style, and while false it uses white on c4089f5.
     */
    private boolean isOnline = true;

    public static TimetableCalendarFragment getInstance() {
        return new TimetableCalendarFragment();
    }

    @Override
    protected void initView() {
        // Registers this fragment's onClick for the online toggle button.
        RxView.setOnClickListeners(this,
                binding.tvOnlineCourse);
        binding.refreshLayout.setOnRefreshListener(l -> initData());
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
        adapter = new TimetableAdapter(timetableList);
        // Entries with status 1 or 2 go through the permission and host-check path to the live
        // room, and status 3 opens the video list route with the whole entry. Other statuses and
        // entries that are not online do nothing.
        adapter.setOnClickListener(position -> {
            CourseTimetable timetable = timetableList.get(position);
            if (timetable.status == 1 || timetable.status == 2) {
                if (timetable.isOnline) {
                    getPermission(timetable.type, timetable.joinKey);
                }
            } else if (timetable.status == 3) {
                if (timetable.isOnline) {
                    ARouter.getInstance()
                            .build("/course/course_video_list")
                            .withInt("type", timetable.type)
                            .withString("joinKey", timetable.joinKey)
                            .withSerializable("timetable", timetable)
                            .navigation();
                }
            }
        });
        binding.rvTimetable.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTimetable.addItemDecoration(new DefaultItemDecoration(Color.TRANSPARENT, 1, SizeUtils.dp2px(10)));
        binding.rvTimetable.setHasFixedSize(true);
        binding.rvTimetable.setAdapter(adapter);

        // The floating button opens the join-key popup for a temporary class.
        binding.fabJoin.setOnClickListener(v -> {
            joinTempTimetable();
        });

        //设置在线课程按钮样式
        binding.tvOnlineCourse.setTextColor(ColorUtils.getColor(isOnline ? R.color.c999999 : R.color.white));
        binding.tvOnlineCourse.getShapeDrawableBuilder()
                .setSolidColor(isOnline ? ColorUtils.getColor(R.color.cebebeb) : ColorUtils.getColor(R.color.c4089f5))
                .intoBackground();

        // Marks for the current month are only fetched when logged in, because the request needs
        // the login token.
        if (UserManager.getInstance().isLogin()) {
            onMonthChange(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth());
        }
    }

    @Override
    protected void initData() {
        if (UserManager.getInstance().isLogin()) {
            // Reloads the list for whatever day the calendar currently has selected; also used as
            // the pull-to-refresh handler.
            onCalendarSelect(binding.calendarView.getSelectedCalendar(), false);
        }
    }

    /**
     * 选中某天需要刷新课表
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        String loginToken = UserManager.getInstance().getLoginToken();
        // Builds a zero-padded year-month-day key, for example 2024, 3, 5 gives "20240305".
        String date = String.format("%d%02d%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
        HashMap<String, String> params = new HashMap<>();
        // The extra "biz" value is the MD5 of the current time in milliseconds, so it changes on
        // every request.
        params.put("biz", EncryptUtils.encryptMD5ToString(String.valueOf(System.currentTimeMillis())));
        // The online filter is sent as true when the toggle is on and as null, not false, when it
        // is off.
        HttpRetrofit.getInstance().httpService
                .getCourseStudyTimetable(loginToken, date, isOnline ? true : null, 2, params)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(it -> {
                    // The refresh spinner is stopped on both success and error paths so it never
                    // stays spinning.
                    binding.refreshLayout.finishRefresh();
                    if (it.isOk()) {
                        // Clears then adds so the adapter's shared list is replaced wholesale
                        // before the full redraw.
                        timetableList.clear();
                        timetableList.addAll(it.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        showMessage(it.msg);
                    }
                }, e -> {
                    binding.refreshLayout.finishRefresh();
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * 翻页时需要刷新标记的数据
     *
     * @param year  年份
     * @param month 月份
     */
    @Override
    public void onMonthChange(int year, int month) {
        // Month is shown unpadded, for example "2024-3".
        binding.tvDate.setText(String.format("%d-%d", year, month));

        // 查询对应月的课表数据
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Offset in months from today's month; java.util.Calendar months start at 0, hence the
        // extra -1. Example: today in March 2024 (MONTH 2), viewing April 2024 (month 4): 0*12 + 4
        // - 2 - 1 = 1.
        int monthOffset = (year - calendar.get(java.util.Calendar.YEAR)) * 12 + month - calendar.get(java.util.Calendar.MONTH) - 1;
        String loginToken = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance().httpService
                .getTimetableDateOfMonth(loginToken, monthOffset)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(it -> {
                    if (it.isOk()) {
                        // Passes the returned day numbers together with the year and month that
                        // were requested, not ones read back from the calendar.
                        onMonthChange(it.data, year, month);
                    } else {
                        showMessage(it.msg);
                    }
                }, e -> {
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_online_course) {
            // Toggling restyles the button and reloads only the selected day's list; the month
            // marks are not refetched.
            isOnline = !isOnline;
            //设置在线课程按钮样式
            binding.tvOnlineCourse.setTextColor(ColorUtils.getColor(isOnline ? R.color.c999999 : R.color.white));
            binding.tvOnlineCourse.getShapeDrawableBuilder()
                    .setSolidColor(isOnline ? ColorUtils.getColor(R.color.cebebeb) : ColorUtils.getColor(R.color.c4089f5))
                    .intoBackground();
            onCalendarSelect(binding.calendarView.getSelectedCalendar(), false);
        }
    }

    /**
     * 根据课程信息标记日历上相应日期
     *
     * @param listDataDays 有课的日期
     */
    private void onMonthChange(List<Integer> listDataDays, int year, int month) {
        // Old marks are removed first so days from a previously shown month do not linger.
        binding.calendarView.clearSchemeDate();
        HashMap<String, Calendar> map = new HashMap<>();
        for (Integer listDataDay : listDataDays) {
            Calendar holiday = new Calendar();
            // Year and month come from the month that was requested.
            holiday.setYear(year);
            holiday.setMonth(month);
            holiday.setDay(listDataDay);
            holiday.setSchemeColor(R.color.cfec50b);
            // The calendar's string form is the key, so a day number returned twice produces one
            // mark.
            map.put(holiday.toString(), holiday);
        }
        binding.calendarView.setSchemeDate(map);
    }


    /**
     * 获取权限
     */
    private void getPermission(int type, String joinKey) {
        // When all three permissions are already granted the request dialog is skipped entirely.
        if (XXPermissions.isGranted(requireContext(), Permission.CAMERA, Permission.RECORD_AUDIO, Permission.MANAGE_EXTERNAL_STORAGE)) {
            checkRootIdentity(type, joinKey);
        } else {
            XXPermissions.with(this).permission(Permission.CAMERA, Permission.RECORD_AUDIO, Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                }

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // A partial grant is treated the same as a denial and shows the settings
                    // dialog.
                    if (all) {
                        checkRootIdentity(type, joinKey);
                    } else {
                        onPermissionDenied();
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    onPermissionDenied();
                }
            });
        }
    }

    /**
     * 权限禁止 弹窗
     */
    private void onPermissionDenied() {
        CommonDialog dialog = new CommonDialog(requireContext(), "提示", "洋光课堂必要的权限被拒绝，请前往设置手动打开摄像头与麦克风权限以便继续使用", getString(R.string.cancel), getString(R.string.yes));
        dialog.setLeftOnClickListener(v -> dialog.dismiss());
        // The right button opens this app's system settings page; the popup cannot be closed by
        // touching outside, only by back or the left button.
        dialog.setRightOnClickListener(v -> AppUtils.launchAppDetailsSettings());
        new XPopup.Builder(requireContext()).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).dismissOnTouchOutside(false)
                .dismissOnBackPressed(true).asCustom(dialog).show();
    }

    /**
     * 加入临时课堂
     */
    private void joinTempTimetable() {
        XPopup.Builder builder = new XPopup.Builder(getContext())
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .setPopupCallback(new TempCourseCallback() {
                    @Override
                    void onInputComplete(String joinKey) {
                        // A temporary class is always joined with type 1 using the key typed into
                        // the popup.
                        getPermission(1, joinKey);
                    }
                });
        builder.autoFocusEditText(true).autoOpenSoftInput(true).hasShadowBg(true).asCustom(new TempCoursePopup(requireContext())).show();
    }

    /**
     * 检查用户是否是主持人&显身／隐身
     */
    private void checkRootIdentity(int type, String joinKey) {
        // Only hosts are offered visible or hidden entry; everyone else joins with enter type 0.
        if (UserManager.getInstance().isRoot()) {
            //是主持人
            askVisibility(type, joinKey);
        } else {
            //不是主持人
            joinLiveRoom(type, joinKey, 0);
        }
    }

    private void askVisibility(int type, String joinKey) {
        new XPopup.Builder(requireContext())
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .setPopupCallback(new VisibilityPopup.EnterCallback() {
                    @Override
                    public void onClickEnter(boolean isOpened) {
                        // Switch on (visible) maps to enter type 0, the same as a non-host; switch
                        // off (hidden) maps to 1.
                        joinLiveRoom(type, joinKey, isOpened ? 0 : 1);
                    }
                })
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(new VisibilityPopup(requireContext())).show();
    }

    /**
     * 加入直播课堂
     */
    private void joinLiveRoom(int type, String joinKey, int enterType) {
        String loginToken = UserManager.getInstance().getLoginToken();
        // The loading indicator is hidden again on both the success and the error path.
        showLoading();
        // enterType is the last constructor argument and is the only value here that depends on
        // the caller.
        ReqConnectLiveRoom liveRoom = new ReqConnectLiveRoom(
                2,
                true,
                true,
                enterType
        );
        HttpRetrofit.getInstance().httpService
                .connectLiveRoom(loginToken, type, joinKey, liveRoom)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(it -> {
                    hideLoading();
                    if (it.isOk()) {
                        // An empty template or "room" opens the normal live screen, "roomActive"
                        // opens the interactive one, and any other template only hides the loading
                        // indicator.
                        if (StringUtils.isEmpty(it.data.room.getDisplayTemplate()) || StringUtils.equals(it.data.room.getDisplayTemplate(), "room")) {
                            //普通直播课堂
                            ARouter.getInstance()
                                    .build("/course/live_course")
                                    .withSerializable("liveRoomInfo", it.data)
                                    .navigation();
                        } else if (StringUtils.equals(it.data.room.getDisplayTemplate(), "roomActive")) {
                            //互动直播课堂
                            ARouter.getInstance()
                                    .build("/course/interactive_live")
                                    .withSerializable("liveRoomInfo", it.data)
                                    .navigation();
                        }
                    } else {
                        showMessage(it.msg);
                    }
                }, e -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }
}
