/*
 * Shows the signed-in student's classes for the day picked on a month calendar, and marks which
 * days of the visible month have classes. Selecting a day, pulling to refresh or the initial setup
 * formats the day as yyyyMMdd and loads that day's timetable into the list. Changing month fetches
 * day numbers that become calendar scheme markers. Both requests run only when UserManager reports
 * a login. Tapping an ongoing live class, or confirming a room code in the join popup, first asks
 * for media permissions, then fetches a live room auth and routes to the live screen. An EventBus
 * subscription, registered in initView and removed in onDestroyView, reloads the day when a live
 * room is exited.
 */
package com.cydeto.student.course.ui.study

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.hjq.permissions.permission.PermissionLists
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.rxjava.rxlife.RxLife
import com.therouter.TheRouter
import com.cydeto.student.course.R
import com.cydeto.student.course.app.UserManager
import com.cydeto.student.course.base.BaseFragment
import com.cydeto.student.course.databinding.FragmentStudyBinding
import com.cydeto.student.course.databinding.ItemCourseTimetableBinding
import com.cydeto.student.course.event.ExitLiveRoomEvent
import com.cydeto.student.course.http.errorMsg
import com.cydeto.student.course.http.HttpResult
import com.cydeto.student.course.http.resp.LiveRoomAuth
import com.cydeto.student.course.http.resp.Timetable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

/**
 * Registered with TheRouter so it can be built by path, and acts as its own calendar listener for
 * day selection, month changes and year changes.
 */
@Route(path = RouterPath.STUDY_FRAGMENT)
class StudyFragment :
    BaseFragment<FragmentStudyBinding>(), CalendarView.OnMonthChangeListener,
    CalendarView.OnYearChangeListener, CalendarView.OnCalendarSelectListener {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStudyBinding {
        return FragmentStudyBinding.inflate(inflater)
    }

    override fun initView() {
        //注册event事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.clTitle)
        // Single debouncing drops rapid repeat taps, so only one popup or login screen opens.
        ClickUtils.applySingleDebouncing(binding.ivJoinCourse) {
            if (UserManager.instance.isLogin()) {
                showJoinCoursePopup()
            } else {
                //跳转登录页面
                TheRouter.build("course/account/login")
                    .withInAnimation(R.anim.window_bottom_in)
                    .withOutAnimation(R.anim.fake_anim)
                    .navigation(this)
            }
        }
        binding.calendar.setOnCalendarSelectListener(this)
        binding.calendar.setOnYearChangeListener(this)
        binding.calendar.setOnMonthChangeListener(this)
        // Each row is bound from a Timetable model, and a tap anywhere on the row root goes to
        // timetableClick.
        binding.rvTimetable.linear().setup {
            addType<Timetable>(R.layout.item_course_timetable)
            R.id.cl_root.onClick {
                timetableClick(getModel())
            }
            onBind {
                val binding = getBinding<ItemCourseTimetableBinding>()
                // The planned start time string is parsed to millis with TimeUtils' default
                // pattern and re-formatted to show only hours and minutes.
                val beginTime = TimeUtils.millis2String(
                    TimeUtils.string2Millis(
                        getModel<Timetable>().beginTimePlan
                    ), "HH:mm"
                )
                val endTime = TimeUtils.millis2String(
                    TimeUtils.string2Millis(
                        getModel<Timetable>().endTimePlan
                    ), "HH:mm"
                )
                binding.tvStartTime.text = beginTime
                binding.tvEndTime.text = endTime
                val model = getModel<Timetable>()
                // Types 0 and 1 are shown as temporary classes with a fixed live address. Any
                // other type, null included, is shown as a regular class named course-lesson, with
                // venue and classroom as the address unless it is online.
                if (model.type == 0 || model.type == 1) {
                    binding.tvCourseName.text = model.courseName
                    binding.tvCourseType.text = "临时课"
                    binding.tvCourseAddressInfo.text = "星禾直播-星禾直播"
                } else {
                    binding.tvCourseName.text = "${model.courseName}-${model.name}"
                    binding.tvCourseType.text = "正式课"
                    if (model.isOnline == true) {
                        binding.tvCourseAddressInfo.text = "星禾直播-星禾直播"

                    } else {
                        binding.tvCourseAddressInfo.text = "${model.teachingVenue}-${model.classroom}"
                    }
                }

                // Only an isOnline of true gives the live label, so false and null both show the
                // in-person label.
                binding.tvIsOnline.text = if (model.isOnline == true) "直播课" else "面授课"
                binding.ivTeacherHead.setImageURI(model.teacherHeadImg)
                binding.tvTeacherName.text = model.teacherName
                // These defaults apply when status is not 1, 2 or 3: no background colors, white
                // text and no status text.
                var bgColors = intArrayOf()
                var textColor = ColorUtils.getColor(R.color.white)
                var statusTxt: String? = null
                when (model.status) {
                    1 -> {//未开始
                        bgColors = intArrayOf(
                            ColorUtils.getColor(R.color.cfdd945),
                            ColorUtils.getColor(R.color.cfcb400)
                        )
                        textColor = ColorUtils.getColor(R.color.white)
                        statusTxt = "未开始"
                    }
                    2 -> {//进行中
                        bgColors = intArrayOf(
                            ColorUtils.getColor(R.color.cffa14c),
                            ColorUtils.getColor(R.color.cff5f40)
                        )
                        textColor = ColorUtils.getColor(R.color.white)
                        statusTxt = "进行中"
                    }
                    3 -> {//已结束
                        // An ended class gets a single grey color instead of a two-color gradient,
                        // with grey text.
                        bgColors = intArrayOf(ColorUtils.getColor(R.color.ceeeeee))
                        textColor = ColorUtils.getColor(R.color.ccccccc)
                        statusTxt = "已结束"
                    }
                }
                // The chosen colors are set as the label's background gradient through its shape
                // builder.
                binding.tvStatus.shapeDrawableBuilder.setSolidGradientColors(bgColors).intoBackground()
                binding.tvStatus.textColorBuilder.setTextColor(textColor).intoTextColor()
                binding.tvStatus.text = statusTxt
            }
        }
        // The tag given to showEmpty picks the message, and any other tag leaves the empty text as
        // it is.
        binding.refreshLayout.onEmpty {
            val findViewById = findViewById<TextView>(R.id.tv_empty_msg)
            when (it) {
                "noData" ->
                    findViewById.text = getString(R.string.current_day_no_course)
                "noLogin" ->
                    findViewById.text = getString(R.string.login_view_timetable)
            }
        }.onRefresh {
            // A pull-to-refresh reloads the currently selected day, passed as not a click.
            onCalendarSelect(binding.calendar.selectedCalendar, false)
        }
        // If today is already selected, today's list and the current month's markers are loaded
        // directly. Otherwise the calendar scrolls back to today, and the month markers are
        // fetched here only when the selected day is in the current month.
        if (binding.calendar.selectedCalendar.isCurrentDay) {
            onCalendarSelect(binding.calendar.selectedCalendar, false)
            onMonthChange(binding.calendar.curYear, binding.calendar.curMonth)
        } else {
            binding.calendar.scrollToCurrent()
            if (binding.calendar.selectedCalendar.isCurrentMonth) {
                onMonthChange(binding.calendar.curYear, binding.calendar.curMonth)
            }
        }
    }

    /**
     * 点击课程
     */
    private fun timetableClick(timetable: Timetable) {
        // Only an isOnline of true counts as a live class, so null falls through to the in-person
        // branch.
        if (timetable.isOnline == true) {
            //直播课
            when(timetable.status){
                // Status 1 means the teacher has not started the class yet.
                1->{
                    showMessage("老师未开课")
                }
                2->{//进行中
                    // Type 0 joins by the class code and every other type by joinKey. For example,
                    // type 0 with code "A1" requests the auth with key "A1".
                    val joinKey : String? = if(timetable.type==0){
                        timetable.code
                    }else{
                        timetable.joinKey
                    }
                    // If type or the chosen key is null, the tap does nothing.
                    if(timetable.type!=null&&joinKey!=null){
                        requestPermission(timetable.type!!,joinKey)
                    }
                }
                3->{
                    // Ended live classes open the video player. Nothing happens if type is null,
                    // as in the status 2 branch.
                    val type = timetable.type ?: return
                    TheRouter.build("course/study/video_player")
                        .withInt("type", type)
                        .withString("joinKey", timetable.joinKey)
                        .navigation(this)
                }
            }
        } else { //线下课
            // In-person classes cannot be joined here: status 1 tells the user to sign in from the
            // campus app, and statuses 2 and 3 point them to it for sign-in records.
            when(timetable.status){
                1->{
                    showMessage("面授课程请前往星禾校园中操作签到")
                }
                2,3->{
                    showMessage("面授课程请前往星禾校园查看签到记录")
                }
            }

        }
    }

    /**
     * Unregisters before the view is torn down so that events no longer reach a fragment without a
     * binding.
     */
    override fun onDestroyView() {
        //注销event事件
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onYearChange(year: Int) {
    }

    /**
     * 月度切换回调
     */
    override fun onMonthChange(year: Int, month: Int) {
        // The month key is not zero-padded, so year Y with month 3 sends "Y-3" in the path.
        if (UserManager.instance.isLogin()) {
            getTimetableScheme("$year-$month", year, month)
        }
    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        // Header text is updated for every selection, even when not logged in.
        binding.tvCurrentDay.text = "${calendar.month}月${calendar.day}日"
        binding.tvCurrentYear.text = calendar.year.toString()
        binding.tvCurrentWeek.text = TimeUtils.getChineseWeek(calendar.timeInMillis)
        if (UserManager.instance.isLogin()) {
            // Month and day are zero-padded to two digits, so month 3, day 7 gives a key ending in
            // "0307".
            val yyyyMMdd: String = String.format("%d%02d%02d", calendar.year, calendar.month, calendar.day)
            getTimetableOfDay(yyyyMMdd)
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    /**
     * A room code confirmed in the popup is joined as type 0, the same type used for class codes
     * in timetableClick.
     */
    private fun showJoinCoursePopup() {
        XPopup.Builder(requireActivity())
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .isLightStatusBar(true)
            .autoFocusEditText(false)
            .asCustom(JoinCoursePopup(requireActivity(), object : JoinCoursePopup.Callback {
                override fun onYes(roomCode: String) {
                    requestPermission(0, roomCode)
                }
            }))
            .show()
    }

    private fun requestPermission(type: Int, key: String) {
        // From SDK 31 the Bluetooth connect permission is a runtime permission, so it is requested
        // only there.
        val permissionList = if (DeviceUtils.getSDKVersionCode() >= 31) {
            listOf(
                PermissionLists.getCameraPermission(),
                PermissionLists.getRecordAudioPermission(),
                PermissionLists.getBluetoothConnectPermission(),
            )
        } else{
            listOf(
                PermissionLists.getCameraPermission(),
                PermissionLists.getRecordAudioPermission(),
            )
        }
        // The rationale text lists Bluetooth only when the permission list above includes it.
        val deniedRationale = if (DeviceUtils.getSDKVersionCode() >= 31) {
            "星禾课堂将使用您设备的相机、麦克风、蓝牙设备权限以便参与直播课上台连线"
        } else{
            "星禾课堂将使用您设备的相机、麦克风设备权限以便参与直播课上台连线"
        }
        // The live room auth is fetched only when nothing was denied; any denial shows the
        // rationale through permissionDenied instead.
        requestPermission(permissions = permissionList, deniedRationale){
                grantedList,deniedList->
            if (deniedList.isEmpty()) {
                getLiveRoomAuth(type, key)
            } else {
                permissionDenied(deniedRationale)
            }
        }
    }

    private fun getTimetableScheme(monthOfYear: String, year: Int, month: Int) {
        // RxLife ties the request to this fragment's lifecycle and delivers the result on the main
        // thread.
        RxHttp.get("/cydeto-cloud-webcast/timetable/month/{monthOfYear}/day/self/v2")
            .addPath("monthOfYear", monthOfYear)
            .toObservable<HttpResult<List<Int>>>()
            .to(RxLife.toMain(this))
            .subscribe({ result ->
                if (result.isOk()) {
                    handleSchemeDate(result.data, year, month)
                } else {
                    showMessage(result.msg)
                }
            }, {
                showMessage(it.errorMsg)
            })
    }

    /**
     * Each entry in dates is a day number in the requested month.
     */
    private fun handleSchemeDate(dates: List<Int>, year: Int, month: Int) {
        val map = LinkedHashMap<String,Calendar>()
        dates.forEach {
            val date: Int = it.toInt()
            val scheme = Calendar()
            // Scheme dates take year and month from the month that was requested.
            scheme.year = year
            scheme.month = month
            scheme.day = date
            // Keys come from Calendar.toString, so a repeated day number overwrites its earlier
            // entry rather than adding a second marker.
            map[scheme.toString()] = scheme
        }
        // Assigning the whole map replaces every marker from the previous month.
        binding.calendar.schemeDate = map
    }

    private fun getTimetableOfDay(date: String) {
        // Each path of the response calls hideLoading, so the loading dialog never stays open
        // after a reply or an error.
        showLoading()
        RxHttp.get("/cydeto-cloud-webcast/timetable/day/{yyyyMMdd}/self")
            .addPath("yyyyMMdd", date)
            .toObservable<HttpResult<List<Timetable>>>()
            .to(RxLife.toMain(this))
            .subscribe({ result ->
                hideLoading()
                if (result.isOk()) {
                    // An empty day switches the layout to its empty state with the "noData" tag,
                    // which shows the no-course message.
                    if(result.data.isEmpty()){
                        binding.refreshLayout.showEmpty("noData")
                    }else{
                        binding.refreshLayout.showContent()
                        binding.rvTimetable.models = result.data
                    }
                } else {
                    // On a failed response, finish stops the refresh indicator before the error
                    // message is shown.
                    binding.refreshLayout.finish()
                    showMessage(result.msg)
                }
            }, {
                hideLoading()
                binding.refreshLayout.finish()
                showMessage(it.errorMsg)
            })
    }

    private fun getLiveRoomAuth(type: Int, key: String) {
        showLoading()
        // Both type and key go into the path, so the same key gives a different auth under a
        // different type.
        RxHttp.get("/cydeto-cloud-webcast/bjy/sdk/auth/{type}/{joinKey}")
            .addPath("type", type)
            .addPath("joinKey", key)
            .toObservable<HttpResult<LiveRoomAuth>>()
            .to(RxLife.toMain(this))
            .subscribe({ result ->
                hideLoading()
                if (result.isOk()) {
                    // The returned auth object is handed to the live screen under the "roomAuth"
                    // key.
                    TheRouter.build("course/study/course_live")
                        .withObject("roomAuth", result.data)
                        .navigation(this)
                } else {
                    showMessage(result.msg)
                }
            }, {
                hideLoading()
                showMessage(it.errorMsg)
            })
    }

    /**
     * 退出直播间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitLiveRoom(event: ExitLiveRoomEvent) {
        // Calling refresh triggers the onRefresh block set in initView, which reloads the selected
        // day so class statuses are current after leaving the live room.
        binding.refreshLayout.refresh()
    }
}
