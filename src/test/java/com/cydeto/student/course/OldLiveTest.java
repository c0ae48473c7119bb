/*
 * Exercises two kinds of live room, their lists, the missed-lesson list and a course's study
 * detail, opening each screen by its ARouter path from the main screen after a saved login. A Peer
 * plays the teacher. It is admitted to a room on the test server's webcast rooms, opens an OkHttp
 * WebSocket to that room and records every JSON frame it receives. Tests send typed frames through
 * it and wait for the app's frames. Room tests run on a landscape 800×450 dp configuration: they
 * enter the room, wait until the teacher has seen the student's userJoin, and then drive chat,
 * microphone, screen and close events in both directions. close cancels the teacher's socket
 * before closing the run.
 */
package com.cydeto.student.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.req.ReqConnectLiveRoom;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.study.LiveRoomInfo;
import com.cydeto.student.course.ui.common.MainActivity;
import com.cydeto.student.course.ui.study.Interactive.InteractiveLiveActivity;
import com.cydeto.student.course.ui.study.VideoPlayerActivity;
import com.cydeto.student.course.ui.study.live.LiveCourseActivity;
import com.cydeto.student.course.ui.study.live.LiveListActivity;
import com.cydeto.student.course.ui.study.live.StudyDetailActivity;
import com.cydeto.student.course.ui.study.live.UnreadCourseActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzf.easyfloat.EasyFloat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The older version's two live rooms and their lists, opened by their ARouter paths after the current
 * login; the teacher is a second user of the room on the stand-in room server (webcastserver).
 */
@RunWith(RobolectricTestRunner.class)
public class OldLiveTest {

    /**
     * Landscape qualifier shared by every test that shows a room.
     */
    private static final String ROOM_SCREEN = "w800dp-h450dp-land";
    /** The live course room of lesson T1101 (王老师 61001; the student 10001 is member 61002). */
    private static final String LIVE_COURSE = "lc-600101";
    /** The interactive room of lesson T1102 (陈老师 62001; the student enters as a new member). */
    private static final String INTERACTIVE = "ic-600102";

    private final AppRun run = new AppRun();
    /**
     * Set by whichever helper enters a room and left null in tests that enter none, so close
     * checks it first.
     */
    private Peer teacher;

    @After
    public void close() {
        if (teacher != null) {
            // cancel drops the connection at once, unlike a graceful close, so no more frames come
            // in while the run shuts down.
            teacher.socket.cancel();
        }
        run.close();
    }

    private MainActivity login() {
        run.savedLogin("13800138000").start();
        // The camera and record-audio permissions are granted before any room is opened.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return run.follow(MainActivity.class);
    }

    private void openLiveList() {
        // The main activity is the navigation context, so the list opens on top of it.
        ARouter.getInstance().build("/course/course_live_list").navigation(login());
        run.follow(LiveListActivity.class);
        // The second lesson's title marks the list as loaded.
        run.waitForText("第2讲 ます形");
    }

    private void goLive(int row) {
        RecyclerView list = run.view(R.id.rv_live_courses);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so row must
        // be one on screen. The callers use only 0 and 1.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_go_live_room).performClick();
    }

    /** The teacher is in; the student goes to lesson T1101 from the lessons on air, and its socket opens. */
    private LiveCourseActivity enterLiveCourse() {
        // The teacher is admitted before the student enters, so the teacher's socket is open to
        // receive the student's join. 9001 is the user id handed to admit.
        teacher = new Peer(LIVE_COURSE, 9001);
        openLiveList();
        goLive(0);
        LiveCourseActivity room = run.follow(LiveCourseActivity.class);
        // The helper returns only once the teacher has seen the student's join, so frames sent
        // afterwards reach a connected student.
        teacher.waitFor("userJoin", f -> f.get("sender").getAsInt() == 61002);
        return room;
    }

    /** The teacher is in; the student enters lesson T1102's room as the timetable does (connectLiveRoom). */
    private InteractiveLiveActivity enterInteractive() {
        teacher = new Peer(INTERACTIVE, 9002);
        MainActivity main = login();
        // The room info is fetched here with the logged-in token and handed to the room as the
        // liveRoomInfo extra.
        LiveRoomInfo info = HttpRetrofit.getInstance().httpService
                .connectLiveRoom(UserManager.getInstance().getLoginToken(), 4, "T1102", new ReqConnectLiveRoom(2, true, true, 0))
                .blockingFirst().data;
        // The test fails here, not later in the room, if the server returned a room with another
        // display template.
        assertEquals("roomActive", info.room.getDisplayTemplate());
        ARouter.getInstance().build("/course/interactive_live").withSerializable("liveRoomInfo", info).navigation(main);
        InteractiveLiveActivity room = run.follow(InteractiveLiveActivity.class);
        // For this room the student's sender id is info.id, the member id the server gave the
        // student.
        teacher.waitFor("userJoin", f -> f.get("sender").getAsInt() == info.id);
        return room;
    }

    /** The live course room hides its bars after a while; a tap on the screen brings them back. */
    private void showBars() {
        // The tap happens only when the bottom bar is not shown, so bars that are already visible
        // are left alone.
        if (!run.current().findViewById(R.id.cl_bottom).isShown()) {
            run.click(R.id.cl_root);
        }
    }

    @Test
    public void coursesOnAirOpenTheRoomTheirTemplateNames() {
        openLiveList();
        run.waitForText("浊音与半浊音");
        run.waitForText("已开播25分钟");
        run.waitForText("自我介绍与答疑"); // the bought catalogue course's lesson of today
        // Row 1 opens an interactive room and row 0 a live course room, each by its template.
        goLive(1);
        run.follow(InteractiveLiveActivity.class);
        // Finishing the room goes back to the list. The wait for the title makes sure the list is
        // back before row 0 is tapped.
        run.current().finish();
        run.waitForText("第2讲 ます形");
        goLive(0);
        run.follow(LiveCourseActivity.class);
    }

    @Test
    @Config(qualifiers = ROOM_SCREEN)
    public void liveCourseRoomShowsItsMembersAndChatsBothWays() {
        enterLiveCourse();
        run.clickText("成员");
        run.waitForText("星星");
        run.clickText("讨论");

        showBars();
        run.type(R.id.et_message, "老师好").click(R.id.tv_send);
        // The teacher's frame record proves the message actually left the app, not only that it
        // was shown locally.
        teacher.waitFor("groupMsg", f -> f.getAsJsonObject("data").get("content").getAsString().equals("老师好"));
        run.waitForText("小禾：老师好");
        // Frames have the form {type, data}. A txt groupMsg from the teacher appears with the
        // teacher mark and name in front.
        teacher.send("groupMsg", "{\"type\":\"txt\",\"content\":\"同学们好\"}");
        run.waitForText("[老师]王老师：同学们好");
        teacher.send("groupMsg", "{\"type\":\"file\",\"content\":\"讲义.pdf\"}"); // a kind the chat has no row for
        // The following text message still appears, so an unknown kind of message does not stop
        // the chat.
        teacher.send("groupMsg", "{\"type\":\"txt\",\"content\":\"看讲义\"}");
        run.waitForText("[老师]王老师：看讲义");

        showBars();
        run.click(R.id.iv_face);
        RecyclerView faces = run.view(R.id.rv_faces);
        // The faces list fills after the panel opens, so the first holder is awaited before it is
        // tapped.
        run.waitUntil(() -> faces.findViewHolderForAdapterPosition(0) != null, "the faces");
        faces.findViewHolderForAdapterPosition(0).itemView.performClick();
        // In this room the first face goes out as the bracketed code [:/01].
        teacher.waitFor("groupMsg", f -> f.getAsJsonObject("data").get("content").getAsString().equals("[:/01]"));
        teacher.send("groupMsg", "{\"type\":\"face\",\"content\":\"[:/02]\"}");
        // A face from the teacher shows the name prefix but no readable text, so only the prefix
        // is awaited.
        run.waitForText("[老师]王老师：");
    }

    @Test
    @Config(qualifiers = ROOM_SCREEN)
    public void liveCourseRoomTakesTheTeachersCallScreenAndClose() {
        LiveCourseActivity room = enterLiveCourse();
        // t of 1 is a voice-call invitation, as the prompt shows; the rules test sends t of 0 for
        // video.
        teacher.send("micOn", "{\"roomUserIds\":\"61002\",\"t\":1}");
        run.waitForText("老师邀请你语音连麦");
        run.clickText("接受");
        // Accepting shows the student's own microphone float under the AUDIO_CALL_MY tag, and the
        // teacher's micOff removes it.
        run.waitUntil(() -> EasyFloat.isShow("AUDIO_CALL_MY"), "one's own microphone float");
        teacher.send("micOff", "{\"roomUserIds\":\"61002\"}");
        run.waitUntil(() -> !EasyFloat.isShow("AUDIO_CALL_MY"), "the microphone float gone");

        // The event's content is itself a JSON string, which is why the quotes are escaped twice.
        // An anchorVideoSize of max moves the board into the presenter container.
        teacher.send("screenEvent", "{\"type\":\"changeBoardType\",\"content\":\"{\\\"anchorVideoSize\\\":\\\"max\\\",\\\"pk\\\":0}\"}");
        View board = room.findViewById(R.id.fl_container_edu);
        run.waitUntil(() -> board.getParent() == room.findViewById(R.id.cl_container_presenter), "the board in the big place");

        teacher.send("roomClose", "{}");
        // roomClose ends the class, and isFinishing turns true once the activity calls finish.
        run.waitUntil(room::isFinishing, "the class to end");
    }

    @Test
    @Config(qualifiers = ROOM_SCREEN)
    public void interactiveRoomShowsItsMembersAndChatsBothWays() {
        enterInteractive();
        run.waitForText("小禾同学");
        run.waitForText("陈老师");

        // In this room the message bar is a TextView that opens the input, and the send button has
        // its own id.
        run.click(R.id.tv_message);
        run.type(R.id.et_message, "老师好").click(R.id.tv_send_message);
        teacher.waitFor("groupMsg", f -> f.getAsJsonObject("data").get("content").getAsString().equals("老师好"));
        run.waitForText("小禾同学：老师好");
        teacher.send("groupMsg", "{\"type\":\"txt\",\"content\":\"同学们好\"}");
        run.waitForText("[老师]陈老师：同学们好");

        run.click(R.id.iv_face);
        RecyclerView faces = run.view(R.id.rv_faces);
        run.waitUntil(() -> faces.findViewHolderForAdapterPosition(0) != null, "the faces");
        faces.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Here the first face goes out as the bare code 01, not the bracketed form the live course
        // room sends.
        teacher.waitFor("groupMsg", f -> f.getAsJsonObject("data").get("content").getAsString().equals("01"));
        teacher.send("groupMsg", "{\"type\":\"face\",\"content\":\"02\"}");
        run.waitForText("[老师]陈老师：");
    }

    @Test
    @Config(qualifiers = ROOM_SCREEN)
    public void interactiveRoomTakesHandsScreenAndClose() {
        InteractiveLiveActivity room = enterInteractive();
        // The last join the teacher saw is the student's, which is why joined is read right after
        // entering.
        int me = teacher.joined();
        run.click(R.id.iv_hand);
        run.clickText("举手");
        teacher.waitFor("micReq", f -> f.get("sender").getAsInt() == me);
        // micAllow names the student in roomUserIds as a string. That puts the student on stage
        // and swaps the hand button for the exit-hand button.
        teacher.send("micAllow", "{\"roomUserIds\":\"" + me + "\"}");
        run.waitForText("小禾同学登上了讲台");
        assertTrue(room.findViewById(R.id.iv_exit_hand).isShown());
        run.click(R.id.iv_exit_hand);
        // Leaving the stage sends micOff with the student as sender, and the hand button comes
        // back.
        teacher.waitFor("micOff", f -> f.get("sender").getAsInt() == me);
        run.waitForText("小禾同学退出了讲台");
        assertTrue(room.findViewById(R.id.iv_hand).isShown());

        // This event carries no pk field, unlike the live course's event, and the board still
        // moves.
        teacher.send("screenEvent", "{\"type\":\"changeBoardType\",\"content\":\"{\\\"anchorVideoSize\\\":\\\"max\\\"}\"}");
        View board = room.findViewById(R.id.fl_container_edu);
        run.waitUntil(() -> board.getParent() == room.findViewById(R.id.cl_container_presenter), "the board in the big place");

        teacher.send("roomClose", "{}");
        run.waitUntil(room::isFinishing, "the class to end");
    }

    @Test
    public void missedLessonsAreListed() {
        ARouter.getInstance().build("/course/unread_course").navigation(login());
        run.follow(UnreadCourseActivity.class);
        run.waitForText("第1节 て形的用法");
        run.waitForText("[秋季]日语N4语法");
        assertFalse(run.current().findViewById(R.id.ll_no_data).isShown());
        run.clickText("看回放");
        run.follow(VideoPlayerActivity.class);
    }

    @Test
    public void liveCourseStudyDetailShowsTheCourseAndItsLessons() {
        ARouter.getInstance().build("/course/live_study_detail").withString("orderId", "41001").navigation(login());
        run.follow(StudyDetailActivity.class);
        run.waitForText("[秋季]日语N4语法");
        run.waitForText("李助教/赵助教");
        run.waitForText("第1讲 て形的用法");
        run.waitForText("已结束");
        run.waitForText("直播中");
    }

    @Test
    @Config(qualifiers = ROOM_SCREEN)
    public void liveCourseRoomRules() {
        enterLiveCourse();
        showBars();
        // An empty message is refused with a toast.
        run.type(R.id.et_message, "").click(R.id.tv_send);
        run.waitForToast("消息不能为空");

        teacher.send("micOn", "{\"roomUserIds\":\"61002\",\"t\":0}");
        run.waitForText("老师邀请你视频连麦");
        run.clickText("拒绝");
        // Declining the invitation answers the teacher with micOff from the student.
        teacher.waitFor("micOff", f -> f.get("sender").getAsInt() == 61002);

        // An empty roomUserIds list with status 0 closes chat for the whole room. The input is
        // then disabled and its hint changes.
        teacher.send("msgStatus", "{\"roomUserIds\":[],\"status\":0}");
        run.waitForText("管理员关闭了发言");
        showBars();
        android.widget.EditText input = run.view(R.id.et_message);
        assertEquals("房间已关闭发言", input.getHint().toString());
        assertFalse(input.isEnabled());

        // A normal close of the teacher's socket, code 1000, shows the student that the teacher
        // left.
        teacher.socket.close(1000, "");
        run.waitForText("老师离开了");
    }

    @Test
    @Config(qualifiers = ROOM_SCREEN)
    public void interactiveRoomRules() {
        enterInteractive();
        int me = teacher.joined();
        teacher.send("micReq", "{\"roomUserIds\":\"" + me + "\"}");
        run.waitForText("老师邀请你上台发言");
        run.clickText("接受");
        teacher.waitFor("micAllow", f -> f.get("sender").getAsInt() == me);
        run.waitForText("小禾同学登上了讲台");

        // Naming the student in roomUserIds mutes only that member, and the message bar's hint
        // says so.
        teacher.send("msgStatus", "{\"roomUserIds\":[" + me + "],\"status\":0}");
        android.widget.TextView input = run.view(R.id.tv_message);
        run.waitUntil(() -> !input.isEnabled(), "the chat locked");
        assertEquals("你已被禁止发言", input.getHint().toString());
    }

    @Test
    public void aClosedRoomIsNotEntered() {
        // The room is closed through a peer before the student opens the list, so it is already
        // closed when the row is tapped.
        Peer closing = new Peer(LIVE_COURSE, 9001);
        closing.send("roomClose", "{}");
        // The room's state is read straight from the server's room registry, not from the app.
        run.waitUntil(() -> run.server().webcast.rooms.roomState(LIVE_COURSE).get("closed").getAsBoolean(), "the room closed");
        openLiveList();
        goLive(0);
        run.waitForToast("直播已结束");
        // The toast, and still being on the list, show that the closed room was not entered.
        assertTrue(run.current() instanceof LiveListActivity);
    }

    @Test
    public void anAccountWithNoMissedLessonsSeesNone() {
        // A second account, one with no missed lessons, gives the list's empty state.
        run.savedLogin("13900139000").start();
        ARouter.getInstance().build("/course/unread_course").navigation(run.follow(MainActivity.class));
        run.follow(UnreadCourseActivity.class);
        run.waitForText("没有缺课的课次");
    }

    /** A second user of a room on the room server, sending what the test tells it. */
    private final class Peer {
        /**
         * Written from OkHttp's socket thread and read from the test thread, hence a copy-on-write
         * list.
         */
        final List<JsonObject> received = new CopyOnWriteArrayList<>();
        final WebSocket socket;
        final int id;

        Peer(String roomUuid, int userId) {
            // Admission gives the peer its room member id and a token, and the token goes in the
            // Sec-WebSocket-Protocol header.
            JsonObject admitted = run.server().webcast.rooms.admit(roomUuid, userId, null, null, null);
            id = admitted.get("id").getAsInt();
            Request request = new Request.Builder().url(run.server().webcast.rooms.domain() + "/webcast?uuid=" + roomUuid)
                    .header("Sec-WebSocket-Protocol", admitted.get("token").getAsString()).build();
            socket = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    // Every text frame is kept, parsed as a JSON object, in arrival order.
                    received.add(JsonParser.parseString(text).getAsJsonObject());
                }
            });
            // The constructor waits for its own join, so a Peer is connected by the time it
            // returns.
            waitFor("userJoin", f -> f.get("sender").getAsInt() == id);
        }

        /** The room user id of the last one who joined after this peer. */
        int joined() {
            List<JsonObject> joins = received.stream().filter(f -> f.get("type").getAsString().equals("userJoin")).toList();
            // The peer's own join is in the list too, so the result is another user only after
            // someone joins later. With no joins at all, get throws.
            return joins.get(joins.size() - 1).get("sender").getAsInt();
        }

        void send(String type, String data) {
            // data is inserted raw, so callers pass JSON text. For example, send("micOff", "{}")
            // sends {"type":"micOff","data":{}}.
            socket.send("{\"type\":\"" + type + "\",\"data\":" + data + "}");
        }

        void waitFor(String type, Predicate<JsonObject> frame) {
            // The check covers every frame received so far, so a frame that arrived before this
            // call still counts.
            run.waitUntil(() -> received.stream().anyMatch(f -> f.get("type").getAsString().equals(type) && frame.test(f)),
                    "the teacher to get " + type);
        }
    }
}
