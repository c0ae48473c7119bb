/*
 * Runs the live classroom against the room server that run.roomServer() provides. A Teacher joins
 * room ROOM as a second BRTM user through the SDK. Then the student logs in, taps the class with
 * status 2 in the Study timetable and lands in CourseLiveActivity. Teacher records what reaches it
 * (its join, broadcasts, private messages, chat, users leaving) as strings in a log, and await
 * polls that log. So each test sends a signal from one side and waits for its effect on the other.
 * close makes the teacher leave the room before AppRun ends.
 */
package com.cydeto.student.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.baijiayun.brtm.BRTMRoom;
import com.baijiayun.brtm.IBRTMDocument;
import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.listener.defalutImpl.BRTMSimpleRoomListener;
import com.baijiayun.brtm.models.BRTMConfig;
import com.baijiayun.brtm.models.BRTMUserInfo;
import com.baijiayun.brtm.models.chatresponse.IBRTMMessageModel;
import com.baijiayun.brtm.models.imodels.IUserModel;
import com.baijiayun.brtm.viewmodels.interfaces.IBRTMChatEventListener;
import com.cydeto.student.course.app.Constants;
import com.cydeto.student.course.http.resp.Timetable;
import com.cydeto.student.course.model.LiveChatMessage;
import com.cydeto.student.course.ui.common.MainActivity;
import com.cydeto.student.course.ui.study.CourseLiveActivity;
import com.cydeto.student.course.ui.study.LiveEventKey;
import com.drake.brv.utils.RecyclerUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.kyleduo.switchbutton.SwitchButton;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import roomserver.RoomServer;

/** The live class: entering from the Study tab, chat, the teacher's signals, leaving. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    /** Room 500101 of the seeded in-progress class (code A3F9K2), taught by 陈老师 (9002). */
    private static final String ROOM = "500101";

    /**
     * A fresh AppRun for each test instance.
     */
    private final AppRun run = new AppRun();
    /**
     * Set only by enter; the unreachable-server test never calls enter, which is why close checks
     * for null.
     */
    private Teacher teacher;
    /**
     * Kept so later steps can check that leaving the live screen returns to this same main screen.
     */
    private MainActivity main;

    @After
    public void close() {
        if (teacher != null) {
            // Leaving here stops the teacher's connection from outliving the test.
            teacher.room.leaveRoom();
        }
        run.close();
    }

    /** The teacher is in the room; the student logs in and taps today's class in progress. */
    private CourseLiveActivity enter() {
        // The Teacher constructor waits until it has joined, so the teacher is in the room before
        // the student; the member check expects the teacher's number first.
        teacher = new Teacher();
        CourseLiveActivity activity = openLiveClass();
        // Two online users means the teacher plus the student, so the student has joined once this
        // holds.
        run.waitUntil(() -> run.roomServer().onlineCount(ROOM) == 2, "the student in the room");
        return activity;
    }

    private CourseLiveActivity openLiveClass() {
        run.savedLogin("13800138000").start();
        main = run.follow(MainActivity.class);
        // Camera, microphone and Bluetooth permissions are granted on the application before the
        // class is tapped, so they are already in place when the live screen starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        RecyclerView timetable = run.view(R.id.rv_timetable);
        run.waitUntil(() -> models(timetable).size() > 0, "today's classes");
        int inProgress = 0;
        // Scans for the first entry with status 2; when there is none, the index runs past the end
        // and get throws, failing the test.
        while (((Timetable) models(timetable).get(inProgress)).getStatus() != 2) {
            inProgress++;
        }
        // A copy that does not change is needed, because the lambda below cannot capture
        // inProgress, which the loop modifies.
        int live = inProgress;
        timetable.scrollToPosition(live);
        // A row only gets a view holder once it is laid out, so the test scrolls to it and waits
        // for the holder before tapping.
        run.waitUntil(() -> timetable.findViewHolderForAdapterPosition(live) != null, "the class in progress on screen");
        timetable.findViewHolderForAdapterPosition(live).itemView.findViewById(R.id.cl_root).performClick();
        return run.follow(CourseLiveActivity.class);
    }

    private static List<Object> models(RecyclerView list) {
        List<?> models = RecyclerUtils.getModels(list);
        // A fresh copy turns a null model list into an empty one, so callers can call size and get
        // directly.
        return models == null ? new ArrayList<>() : new ArrayList<>(models);
    }

    private ViewPager2 documentPages() {
        FrameLayout container = run.view(R.id.fl_document_container);
        // The document view is added as the container's only child; anything other than a
        // ViewPager2 there fails the cast below.
        run.waitUntil(() -> container.getChildCount() == 1, "the document");
        return (ViewPager2) container.getChildAt(0);
    }

    @Test
    public void enterShowsTheRoomTeacherMembersAndWhiteboard() {
        CourseLiveActivity live = enter();
        // The room id in the screen's auth is ROOM as a number.
        assertEquals(500101, (int) live.roomAuth.getRoomId());
        run.waitForText("语法专题直播");
        run.waitForText("陈老师");
        RecyclerView members = live.findViewById(R.id.rv_member);
        run.waitUntil(() -> models(members).size() == 2, "the two members");
        List<String> numbers = new ArrayList<>();
        models(members).forEach(user -> numbers.add(((IUserModel) user).getNumber()));
        // Members are identified by number: the teacher's first, then the student's.
        assertEquals(List.of("9002", "10001"), numbers);
        assertEquals(View.GONE, live.findViewById(R.id.cl_cover).getVisibility());
        ViewPager2 pages = documentPages();
        // The whiteboard alone is a single page, shown at index 0.
        run.waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 1, "the whiteboard page");
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void chatShowsOthersMessagesAndSendsTextAndFace() {
        CourseLiveActivity live = enter();
        RecyclerView chat = live.findViewById(R.id.rv_chat);
        // The chat listener must be registered and the history received first, otherwise the
        // teacher's log would miss the student's chat.
        teacher.openChat();
        teacher.room.getChatManager().sendMessage(new Gson().toJson(new LiveChatMessage(LiveChatMessage.TEXT_MSG, "同学们好")));
        // The student shows the sender's name, a full-width colon and the text.
        run.waitForText("陈老师：同学们好");

        run.type(R.id.et_content, "老师好").click(R.id.tv_send);
        run.waitForText("小禾同学：老师好");
        // The teacher decodes the student's message and logs its text.
        teacher.await("chat:老师好");

        run.click(R.id.iv_face);
        RecyclerView faces = run.view(R.id.rv_face);
        faces.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Teacher's text, student's text and the face make 3 chat entries.
        run.waitUntil(() -> models(chat).size() == 3, "the face message");
        // A face message carries the face description as JSON in its data, so the whole JSON
        // string appears in the log.
        teacher.await("chat:{\"name\":\"微笑\",\"code\":\"01\",\"fileName\":\"cydeto_bird_01.png\"}");
    }

    @Test
    public void inviteToSpeakIsAnsweredAndTheTeachersDocumentIsFollowed() {
        // The 3-page document is added to the room before anyone enters; its id is used to open
        // and turn it below.
        String docId = run.roomServer().addDocument(ROOM, "grammar.pdf", 3);
        CourseLiveActivity live = enter();
        teacher.signal(LiveEventKey.INVITE_TO_SPEAK);
        run.waitForText("老师邀请你上台发言");
        run.click(R.id.tv_yes);
        // Accepting the invite makes the student broadcast START_SPEAK with its own number; the
        // number appears in quotes because the log writes the JsonElement out as JSON.
        teacher.await("broadcast:" + LiveEventKey.START_SPEAK + ":\"10001\"");
        assertEquals(View.VISIBLE, live.findViewById(R.id.cv_local_video).getVisibility());

        teacher.room.sendBroadcastMessage(LiveEventKey.OPEN_DOC, new JsonPrimitive(docId), true);
        // documentPages is called on each poll, so the check follows the current pager after the
        // document is opened.
        run.waitUntil(() -> documentPages().getAdapter().getItemCount() == 3, "the opened document");
        teacher.turnTo(docId, 2);
        // The student's pager follows the teacher's page turn to index 2.
        run.waitUntil(() -> documentPages().getCurrentItem() == 2, "the teacher's page");
    }

    @Test
    public void kickOutLeavesTheRoomWithItsMessage() {
        CourseLiveActivity live = enter();
        teacher.signal(LiveEventKey.KICK_OUT_USER);
        // A kick shows its toast, closes the live screen and leaves only the teacher online.
        run.waitForToast("你已被移出房间");
        assertTrue(live.isFinishing());
        run.waitUntil(() -> run.roomServer().onlineCount(ROOM) == 1, "the student out of the room");
    }

    @Test
    public void leavingReturnsToTheStudyTabWhichRefreshes() {
        enter();
        RecyclerView timetable = main.findViewById(R.id.rv_timetable);
        // The timetable is emptied first, so the list filling again below can only come from a
        // reload after leaving.
        RecyclerUtils.setModels(timetable, new ArrayList<>());
        run.click(R.id.iv_exit);
        // Right after the exit tap, the main screen is in front.
        assertEquals(main, run.current());
        run.waitUntil(() -> models(timetable).size() > 0, "the refreshed classes");
        // The teacher sees the student leave.
        teacher.await("userOut");
    }

    @Test
    public void raisedHandTimesOutOrIsAnsweredAndAnInviteCanBeRefused() {
        CourseLiveActivity live = enter();
        run.click(R.id.iv_request_speak);
        teacher.await("message:" + LiveEventKey.REQUEST_SPEAK + ":10001");
        // With no answer for 31 seconds, the student's side withdraws its own request.
        run.passTime(Duration.ofSeconds(31));
        teacher.await("message:" + LiveEventKey.CANCEL_REQUEST_SPEAK + ":10001");

        run.click(R.id.iv_request_speak);
        teacher.signal(LiveEventKey.REFUSE_REQUEST_SPEAK);
        // A refused request shows a toast.
        run.waitForToast("老师拒绝了你的发言申请");
        run.click(R.id.iv_request_speak);
        teacher.signal(LiveEventKey.AGREE_REQUEST_SPEAK);
        // An agreed request makes the student start speaking; finishing on the teacher's request
        // hides the local video again.
        teacher.await("broadcast:" + LiveEventKey.START_SPEAK + ":\"10001\"");
        teacher.signal(LiveEventKey.REQUEST_FINISH_SPEAK);
        teacher.await("broadcast:" + LiveEventKey.FINISH_SPEAK + ":\"10001\"");
        assertEquals(View.GONE, live.findViewById(R.id.cv_local_video).getVisibility());

        teacher.signal(LiveEventKey.INVITE_TO_SPEAK);
        run.waitForText("老师邀请你上台发言");
        run.click(R.id.tv_cancel);
        // Cancelling an invite answers the teacher with REFUSE_INVITE.
        teacher.await("message:" + LiveEventKey.REFUSE_INVITE + ":10001");
    }

    @Test
    public void switchesSignalTheirStateAndTheTeacherMutes() {
        CourseLiveActivity live = enter();
        SwitchButton camera = live.findViewById(R.id.sb_local_camera);
        SwitchButton microphone = live.findViewById(R.id.sb_local_microphone);
        camera.performClick(); // a switch takes the tap without a click listener
        teacher.await("message:" + LiveEventKey.OPEN_CAMERA_PRIVATE + ":10001");
        // With the camera on, the mute label over the local video is hidden.
        assertEquals(View.GONE, live.findViewById(R.id.tv_local_video_mute).getVisibility());
        teacher.signal(LiveEventKey.CLOSE_CAMERA_PRIVATE);
        run.waitUntil(() -> !camera.isChecked(), "the camera off");
        // When the teacher closes the camera, the switch turns off and the mute label shows again.
        assertEquals(View.VISIBLE, live.findViewById(R.id.tv_local_video_mute).getVisibility());

        teacher.room.sendBroadcastMessage(LiveEventKey.OPEN_MICROPHONE_PUBLIC, new JsonPrimitive(""), false);
        // A public broadcast from the teacher turns the student's microphone on.
        run.waitUntil(microphone::isChecked, "the microphone on");
        teacher.room.sendBroadcastMessage(LiveEventKey.DISABLE_SPEECH, new JsonPrimitive(true), false);
        // DISABLE_SPEECH with true disables the chat input.
        run.waitUntil(() -> !live.findViewById(R.id.et_content).isEnabled(), "the chat muted");
    }

    @Test
    public void unreachableRoomServerEndsTheVisitWithItsError() {
        // The server is stopped before the student enters, so no teacher is created.
        run.roomServer().stop();
        CourseLiveActivity live = openLiveClass();
        run.waitUntil(live::isFinishing, "the live screen closing");
        assertEquals(main, run.current());
        // Some error toast must be shown; its text is not fixed.
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
    }

    /** The teacher: a second user of the room, through the SDK and the stand-in room server. */
    private final class Teacher implements IBRTMChatEventListener {
        /**
         * The teacher's own SDK instance, separate from the student's.
         */
        final BRTMRoom room;
        /**
         * The listeners add entries while await reads them; a copy-on-write list lets contains
         * iterate while entries are being added.
         */
        final List<String> log = new CopyOnWriteArrayList<>();

        Teacher() {
            // The app id is set before the instance is created.
            BRTMRoom.setAppId(Constants.BRTM_APP_ID);
            room = BRTMRoom.createInstance(RuntimeEnvironment.getApplication());
            // Points the SDK at run's room server, the same one the student reaches.
            room.setCustomHost(run.roomServer().baseUrl());
            room.setRoomListener(new BRTMSimpleRoomListener() {
                @Override
                public void onRoomJoined() {
                    log.add("joined");
                }

                @Override
                public void onBroadcastMessageReceived(String key, JsonElement message) {
                    // The message is written out as JSON, so string values keep their quotes in
                    // the log.
                    log.add("broadcast:" + key + ":" + message);
                }

                @Override
                public void onMessageReceived(String key, Object content, String senderNumber) {
                    // Private messages log only the key and the sender's number, not the content.
                    log.add("message:" + key + ":" + senderNumber);
                }
            });
            room.setUserListener(new com.baijiayun.brtm.listener.IBRTMUserListener() {
                @Override
                public void onUserIn(IUserModel user) {
                }

                @Override
                public void onUserOut(IUserModel user) {
                    // Only users leaving are logged; the other user events are ignored.
                    log.add("userOut");
                }

                @Override
                public void onKickOut(com.baijiayun.brtm.context.BRTMError error) {
                }

                @Override
                public void onSearchUserResult(List<IUserModel> users) {
                }

                @Override
                public void onUserListUpdate(List<IUserModel> users) {
                }

                @Override
                public void onBlockUserListUpdate(List<IUserModel> users) {
                }

                @Override
                public void onResponseUserUpdateWithAuth(IUserModel user, java.util.Map<Integer, Boolean> authMap) {
                }
            });
            // Joins as Root with number 9002, using a signature RoomServer.sign builds from the
            // app id, room and number.
            room.joinRoomWithConfig(new BRTMConfig(ROOM, RoomServer.sign(Constants.BRTM_APP_ID, ROOM, "9002"),
                    new BRTMUserInfo("9002", BRTMConstants.BRTMUserRole.Root, "陈老师")));
            // The constructor returns only once the join is logged.
            await("joined");
        }

        void await(String event) {
            // The event is named in the wait's message, so a timeout says which one never arrived.
            run.waitUntil(() -> log.contains(event), "the teacher's " + event);
        }

        /** A private signal to the student. */
        void signal(String key) {
            // Sent only to number 10001, the student, with an empty JSON string as content.
            room.sendMessage(key, new JsonPrimitive(""), "10001");
        }

        void openChat() {
            room.getChatManager().registerChatEventListener(this);
            // The history arriving shows the listener is registered and active.
            await("history");
        }

        /** Shows the document on the teacher's screen and turns it to the page, for the room. */
        void turnTo(String docId, int page) {
            IBRTMDocument document = room.obtainDocument();
            document.init(docId);
            // A separate activity gives the document view a window; the 640 by 360 size lets it
            // lay out before the page turn.
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            screen.setContentView(document.getView(), new ViewGroup.LayoutParams(640, 360));
            run.idle();
            // goToPage must return code 0.
            assertEquals(0, document.goToPage(page).getCode());
        }

        @Override
        public void onReceiveMessage(IBRTMMessageModel message) {
            // The content is parsed back into a LiveChatMessage and only its data is logged.
            log.add("chat:" + new Gson().fromJson(message.getContent(), LiveChatMessage.class).getMsgData());
        }

        @Override
        public void onGetMessageAll(List<IBRTMMessageModel> messages) {
            // Marks that the history call came back.
            log.add("history");
        }
    }
}
