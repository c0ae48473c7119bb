/*
 * Test user wrapping one BRTMRoom from the SDK, with its host set to the RoomServer's base URL.
 * The Member is registered as room, user and chat listener, plus an anonymous document listener,
 * and every callback appends a string to log. Tests read that log through await and until, which
 * pump the Robolectric main looper. enter creates the room and joins with a config, join also
 * waits for "joined" and the document list, and server() starts one RoomServer lazily, shared by
 * every test in the JVM.
 */
package com.baijiayun.brtm;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.listener.IBRTMRoomListener;
import com.baijiayun.brtm.listener.IBRTMUserListener;
import com.baijiayun.brtm.listener.defalutImpl.BRTMSimpleDocumentListener;
import com.baijiayun.brtm.models.BRTMConfig;
import com.baijiayun.brtm.models.BRTMUserInfo;
import com.baijiayun.brtm.models.chatresponse.IBRTMMessageModel;
import com.baijiayun.brtm.models.imodels.IUserModel;
import com.baijiayun.brtm.models.response.BRTMResRoomDocAllModel;
import com.baijiayun.brtm.viewmodels.interfaces.IBRTMChatEventListener;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import roomserver.RoomServer;

/**
 * One user in a room: a BRTMRoom of the SDK pointed at the stand-in room server, with every event
 * its listeners get written to a log ("joined", "error:3000", "chat:hello", ...).
 */
final class Member implements IBRTMRoomListener, IBRTMUserListener, IBRTMChatEventListener {

    /**
     * The same id is set on the SDK and passed to server().sign, so a server-issued sig matches
     * the app.
     */
    static final String APP_ID = "brtm-test-app";
    /**
     * Shared by all tests in the JVM and only touched through the synchronized server().
     */
    private static RoomServer server;

    final BRTMRoom room;
    final String userId;
    /**
     * Copy-on-write, so until can iterate the log while callbacks append without
     * ConcurrentModificationException.
     */
    final List<String> log = new CopyOnWriteArrayList<>();

    /** The stand-in room server of this JVM, started on first use. */
    static synchronized RoomServer server() {
        if (server == null) {
            try {
                // Started on the first call only. An IOException becomes an AssertionError,
                // failing whichever test asked first.
                server = RoomServer.start();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        return server;
    }

    private Member(String userId) {
        this.userId = userId;
        // The app id is set before each room is created, so every instance is made under it.
        BRTMRoom.setAppId(APP_ID);
        room = BRTMRoom.createInstance(RuntimeEnvironment.getApplication());
        // Points the SDK's requests at the RoomServer rather than its default host.
        room.setCustomHost(server().baseUrl());
        room.setRoomListener(this);
        room.setUserListener(this);
        room.setDocumentListener(new BRTMSimpleDocumentListener() {
            @Override
            public void onAllDocumentsReceived(BRTMResRoomDocAllModel all) {
                // Logs "docs:N", where N is the number of documents in the room's list.
                log.add("docs:" + all.docList.size());
            }

            @Override
            public void onWhiteboardPageAdded() {
                log.add("pageAdded");
            }

            @Override
            public void onWhiteboardPageDeleted() {
                log.add("pageDeleted");
            }
        });
    }

    /** Enters the room with the sig the server issues, or with the given one. */
    static Member enter(String roomId, String userId, String sig) {
        Member member = new Member(userId);
        // A null sig asks the server to sign APP_ID, roomId and userId. The user joins as role
        // User named "name-" plus the id, for example "name-u1".
        member.room.joinRoomWithConfig(new BRTMConfig(roomId, sig != null ? sig : server().sign(APP_ID, roomId, userId),
                new BRTMUserInfo(userId, BRTMConstants.BRTMUserRole.User, "name-" + userId)));
        // Waits for either "joined" or any "error:" entry, so a refused entry returns instead of
        // timing out.
        until(() -> member.log.contains("joined") || member.log.stream().anyMatch(e -> e.startsWith("error:")));
        return member;
    }

    /** Enters the room and waits for its document list. */
    static Member join(String roomId, String userId) {
        Member member = enter(roomId, userId, null);
        // An error here means "joined" never comes, and the wait fails after 10 seconds.
        member.await("joined");
        until(() -> member.log.stream().anyMatch(event -> event.startsWith("docs:")));
        return member;
    }

    /** Shows the views, 640 by 360 pixels each, in a column of an activity. */
    static void show(View... views) {
        // Builds a new activity on every call, so views shown in separate calls live in separate
        // activities.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        for (View view : views) {
            // A fixed 640 by 360 pixels per view gives pagers and whiteboards a nonzero size to
            // lay out.
            column.addView(view, new LinearLayout.LayoutParams(640, 360));
        }
        activity.setContentView(column);
    }

    void await(String event) {
        // Needs an exact entry; prefix matches use until with startsWith instead.
        until(() -> log.contains(event));
    }

    String number() {
        return room.getCurrentUser().getNumber();
    }

    /** Runs the main looper until the condition holds; fails after 10 seconds. */
    static void until(BooleanSupplier condition) {
        // The deadline is wall-clock time. A condition that already holds returns at once without
        // idling the looper.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // lets the main looper's clock run, for layout passes and page scrolls
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                // Gives real time to threads that do not run on the main looper.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    @Override
    public void onRoomJoined() {
        log.add("joined");
    }

    @Override
    public void onLeaveRoom() {
        log.add("left");
    }

    @Override
    public void onBroadcastMessageReceived(String key, JsonElement message) {
        log.add("broadcast:" + key + ":" + message);
    }

    @Override
    public void onMessageReceived(String key, Object content, String senderNumber) {
        log.add("message:" + key + ":" + content + ":" + senderNumber);
    }

    @Override
    public void onError(BRTMError error) {
        // Logs the numeric code, for example "error:3000", which EnterTest checks.
        log.add("error:" + error.getCode());
    }

    @Override
    public void onUserIn(IUserModel user) {
        log.add("userIn:" + user.getNumber());
    }

    @Override
    public void onUserOut(IUserModel user) {
        log.add("userOut:" + user.getNumber());
    }

    @Override
    public void onKickOut(BRTMError error) {
        log.add("kickOut:" + error.getCode());
    }

    @Override
    public void onSearchUserResult(List<IUserModel> users) {
        // One "found:" entry per user returned.
        users.forEach(user -> log.add("found:" + user.getNumber()));
    }

    @Override
    public void onUserListUpdate(List<IUserModel> users) {
    }

    @Override
    public void onBlockUserListUpdate(List<IUserModel> users) {
    }

    @Override
    public void onResponseUserUpdateWithAuth(IUserModel user, Map<Integer, Boolean> authMap) {
    }

    @Override
    public void onReceiveMessage(IBRTMMessageModel message) {
        // Logs "chat:" plus the content, for example "chat:hello", which ChatTest awaits.
        log.add("chat:" + message.getContent());
    }

    @Override
    public void onGetMessageAll(List<IBRTMMessageModel> messages) {
        // Logs the history size, which open waits for and ChatTest checks as "history:1".
        log.add("history:" + messages.size());
    }
}
