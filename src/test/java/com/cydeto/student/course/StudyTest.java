/*
 * Tests of the Study tab and the lists under the Me tab, each run with a logged-in account. The
 * helpers read the BRV models behind a RecyclerView, scroll an item into place and wait for its
 * holder before clicking it, and query the fake server directly with OkHttp to get the values the
 * calendar should show. Several tests find an item by its model rather than by its position, so
 * changes to the fake data's order do not break them.
 */
package com.cydeto.student.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cydeto.student.course.app.UserManager;
import com.cydeto.student.course.http.resp.CourseOrder;
import com.cydeto.student.course.http.resp.Timetable;
import com.cydeto.student.course.ui.account.LoginActivity;
import com.cydeto.student.course.ui.common.MainActivity;
import com.cydeto.student.course.ui.course.MyCourseListActivity;
import com.cydeto.student.course.ui.course.RecordCoursePlayActivity;
import com.cydeto.student.course.ui.order.OrderListActivity;
import com.cydeto.student.course.ui.study.CourseLiveActivity;
import com.cydeto.student.course.ui.study.VideoPlayerActivity;
import com.drake.brv.utils.RecyclerUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.therouter.TheRouter;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The Study tab (timetable, join by room code, playback) and the course and order lists. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {

    private final AppRun run = new AppRun();

    @After
    public void close() {
        run.close();
    }

    private MainActivity loggedIn() {
        run.savedLogin("13800138000").start();
        MainActivity main = run.follow(MainActivity.class);
        // Waits until today's classes are loaded, so every test starts with a filled timetable.
        run.waitUntil(() -> models(R.id.rv_timetable).size() > 0, "today's classes");
        return main;
    }

    private List<Object> models(int recyclerId) {
        List<?> models = RecyclerUtils.getModels((RecyclerView) run.view(recyclerId));
        // Returns a copy, or an empty list while the adapter has no models, so size checks can
        // poll before the first load.
        return models == null ? new ArrayList<>() : new ArrayList<>(models);
    }

    /** The days of a month with classes, as the server answers the app. */
    private TreeSet<Integer> serverDays(int year, int month) throws Exception {
        // Queries the month's class days straight from the fake server, sending the current user's
        // token as the Login-Token header.
        Request request = new Request.Builder()
                .url(run.server().baseUrl() + "/cydeto-cloud-webcast/timetable/month/" + year + "-" + month + "/day/self/v2")
                .header("Login-Token", UserManager.Companion.getInstance().getToken()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            TreeSet<Integer> days = new TreeSet<>();
            // The data field is a JSON array of day numbers; a sorted set ignores order and
            // duplicates, so it can be compared with the calendar's marks.
            JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("data")
                    .forEach(d -> days.add(d.getAsInt()));
            return days;
        }
    }

    private TreeSet<Integer> markedDays(CalendarView calendar) {
        TreeSet<Integer> days = new TreeSet<>();
        // Keeps only the day of month of each marked date, the same form that serverDays returns.
        for (Calendar mark : calendar.getSchemeDate().values()) {
            days.add(mark.getDay());
        }
        return days;
    }

    private View item(int recyclerId, int position) {
        RecyclerView list = run.view(recyclerId);
        // Scrolls first, because a holder exists only for a bound row; the wait covers the layout
        // pass that follows.
        list.scrollToPosition(position);
        run.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, "item " + position + " on screen");
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void clickItem(int recyclerId, int position, int childId) {
        View item = item(recyclerId, position);
        (childId == 0 ? item : item.findViewById(childId)).performClick();
        run.idle();
    }

    private int position(int recyclerId, java.util.function.Predicate<Object> which) {
        List<Object> models = models(recyclerId);
        for (int i = 0; i < models.size(); i++) {
            if (which.test(models.get(i))) {
                return i;
            }
        }
        // Fails the test, listing every model searched.
        throw new AssertionError("no such item in " + models);
    }

    @Test
    public void timetableMarksTheServersDaysListsADayAndReloadsOnMonthChange() throws Exception {
        loggedIn();
        CalendarView calendar = run.view(R.id.calendar);
        Calendar today = calendar.getSelectedCalendar();
        run.waitUntil(() -> !calendar.getSchemeDate().isEmpty(), "the month's marks");
        assertEquals(serverDays(today.getYear(), today.getMonth()), markedDays(calendar));
        // The fake data has three classes today.
        assertEquals(3, models(R.id.rv_timetable).size());

        // Moving to the next month makes the app reload the marks, which the wait below polls for.
        calendar.scrollToNext();
        Calendar next = calendar.getSelectedCalendar();
        TreeSet<Integer> expected = serverDays(next.getYear(), next.getMonth());
        run.waitUntil(() -> expected.equals(markedDays(calendar)), "next month's marks " + expected);

        // a day of next month without classes shows the empty view
        int free = 1;
        while (expected.contains(free)) {
            free++;
        }
        calendar.scrollToCalendar(next.getYear(), next.getMonth(), free);
        run.waitForText(RuntimeEnvironment.getApplication().getString(R.string.current_day_no_course));
    }

    @Test
    public void roomCodeIsCheckedByThePopupAndTheServerAndAKnownOneGoesLive() {
        loggedIn();
        // Grants camera, audio and Bluetooth up front, as a user who allowed them would have.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        run.click(R.id.iv_join_course);
        // A four-character code fails the popup's format check; the six-character unknown code
        // below is rejected by the server.
        run.type(R.id.et_room_number, "A3F9").click(R.id.tv_yes);
        run.waitForToast("房间号格式不正确");
        run.type(R.id.et_room_number, "ZZZZZZ").click(R.id.tv_yes);
        run.waitForToast("房间不存在");
        // The popup is opened again, because it is gone after the server's answer.
        run.click(R.id.iv_join_course);
        run.type(R.id.et_room_number, "A3F9K2").click(R.id.tv_yes);
        CourseLiveActivity live = run.follow(CourseLiveActivity.class);
        assertEquals(500101, (int) live.roomAuth.getRoomId());
        assertEquals("语法专题直播", live.roomAuth.getRoomTitle());
    }

    @Test
    public void loggedOutJoinLeadsToLogin() {
        // Stores consent but no login, so the launch stops at LoginActivity.
        run.agreed().start();
        run.follow(LoginActivity.class);
        // Routes to the main screen while logged out; joining a room from there must lead back to
        // login.
        TheRouter.build("course/common/main").navigation(run.current());
        run.follow(MainActivity.class);
        run.click(R.id.iv_join_course);
        run.follow(LoginActivity.class);
    }

    @Test
    public void timetableItemsFollowTheirStatus() {
        loggedIn();
        // Boolean.FALSE.equals matches only classes marked as offline, and a null value does not
        // match.
        int offline = position(R.id.rv_timetable, m -> Boolean.FALSE.equals(((Timetable) m).isOnline()));
        clickItem(R.id.rv_timetable, offline, R.id.cl_root);
        run.waitForToast("面授课程请前往星禾校园中操作签到");
        TextView address = item(R.id.rv_timetable, offline).findViewById(R.id.tv_course_address_info);
        Timetable lesson = (Timetable) models(R.id.rv_timetable).get(offline);
        // The address cell joins the venue and the classroom with a dash.
        assertEquals(lesson.getTeachingVenue() + "-" + lesson.getClassroom(), address.getText().toString());

        // An ended class, status 3, opens playback by its join key.
        int ended = position(R.id.rv_timetable, m -> ((Timetable) m).getStatus() == 3);
        clickItem(R.id.rv_timetable, ended, R.id.cl_root);
        VideoPlayerActivity player = run.follow(VideoPlayerActivity.class);
        assertEquals("jk-2002", player.joinKey);
        StandardGSYVideoPlayer video = run.view(R.id.video_player_view);
        run.waitUntil(() -> video.getPlayUrl() != null, "the playback URL");
        // The playback URL points at the fake server.
        assertTrue(video.getPlayUrl().startsWith(run.server().baseUrl()));
    }

    @Test
    public void notStartedLiveClassSaysSo() {
        loggedIn();
        CalendarView calendar = run.view(R.id.calendar);
        // Tomorrow is taken from the device clock, the same day the fake data is laid out from.
        java.time.LocalDate tomorrow = java.time.LocalDate.now().plusDays(1);
        calendar.scrollToCalendar(tomorrow.getYear(), tomorrow.getMonthValue(), tomorrow.getDayOfMonth());
        run.waitUntil(() -> models(R.id.rv_timetable).stream().anyMatch(m -> ((Timetable) m).getStatus() == 1
                && Boolean.TRUE.equals(((Timetable) m).isOnline())), "tomorrow's live class");
        clickItem(R.id.rv_timetable, position(R.id.rv_timetable, m -> ((Timetable) m).getStatus() == 1), R.id.cl_root);
        run.waitForToast("老师未开课");
    }

    @Test
    public void myCoursesPlayTheirChapters() {
        loggedIn();
        run.click(R.id.ll_me).click(R.id.ll_my_course);
        run.follow(MyCourseListActivity.class);
        run.waitUntil(() -> models(R.id.rv_course).size() == 2, "the two bought courses");
        // Picks the bought course whose recorded course id is 301, whatever its position.
        clickItem(R.id.rv_course, position(R.id.rv_course, m -> ((CourseOrder) m).getRecordedCourse().getId() == 301), R.id.cl_root);
        run.follow(RecordCoursePlayActivity.class);
        run.waitUntil(() -> models(R.id.rv_video).size() > 1, "the chapters");
        StandardGSYVideoPlayer video = run.view(R.id.video_player_view);
        // The first chapter starts playing by itself; its URL is kept, to show that the click
        // below changes it.
        run.waitUntil(() -> video.getPlayUrl() != null && video.isInPlayingState(), "the first chapter playing");
        String first = video.getPlayUrl();
        clickItem(R.id.rv_video, 1, R.id.cl_root);
        run.waitUntil(() -> !first.equals(video.getPlayUrl()), "the second chapter's URL");
    }

    @Test
    public void orderTabsListTheServersOrdersAndPayEndsUnpaid() {
        loggedIn();
        run.click(R.id.ll_me).click(R.id.ll_order_center);
        run.follow(OrderListActivity.class);
        run.waitUntil(() -> models(R.id.rv_order).size() == 4, "all four orders");

        // The order tabs are chosen by their text in the indicator.
        run.clickTextIn(R.id.indicator, "已支付");
        run.waitUntil(() -> models(R.id.rv_order).size() == 2, "the two paid orders");
        // On a paid order the status cell opens the course player, which is finished to get back
        // to the list.
        clickItem(R.id.rv_order, 0, R.id.tv_order_status);
        run.follow(RecordCoursePlayActivity.class);
        run.current().finish();
        run.idle();

        run.clickTextIn(R.id.indicator, "待支付");
        run.waitUntil(() -> models(R.id.rv_order).size() == 1, "the unpaid order");
        clickItem(R.id.rv_order, 0, R.id.tv_order_status);
        run.waitForText("选择支付方式");
        run.click(R.id.cl_wechat);
        run.waitForToast("未安装微信客户端");
        // The pay-way popup has closed after the WeChat attempt, so it is opened again for the
        // Alipay attempt.
        assertFalse(run.texts().contains("选择支付方式"));
        clickItem(R.id.rv_order, 0, R.id.tv_order_status);
        run.click(R.id.cl_alipay);
        run.waitForToast("支付失败4000");
        List<JsonObject> payments = run.server().homeOrders.payments();
        // Only the Alipay attempt reached the server as a payment record.
        assertEquals(1, payments.size());
        assertEquals("alipay-app", payments.get(0).get("payWayCode").getAsString());
        assertEquals("40002", payments.get(0).get("orderIds").getAsString());
        // After the failed payment the order is still listed with status 2, unpaid.
        run.waitUntil(() -> models(R.id.rv_order).size() == 1 && ((CourseOrder) models(R.id.rv_order).get(0)).getStatus() == 2,
                "the order still unpaid");
    }
}
