/*
 * Checks delivery between two members who joined the same room id. A peer signal reaches the named
 * receiver with its key, its value and the sender's number. A broadcast sent with caching on
 * reaches the other member and can be fetched again from the cache, and after a clear the cache
 * gives back null. Each test assigns both fields, because the @After method uses them to leave
 * both rooms.
 */
package com.baijiayun.brtm;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Peer signals and broadcasts between two users of one room, and the broadcast cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignalTest {

    private Member a;
    private Member b;

    @After
    public void leave() {
        a.room.leaveRoom();
        b.room.leaveRoom();
    }

    @Test
    public void signalReachesItsReceiver() {
        a = Member.join("signal-1", "a");
        b = Member.join("signal-1", "b");
        // The receiver is named by its user number, and the awaited event ends with the sender's
        // number, "a".
        assertEquals(0, a.room.sendMessage("open_microphone_private", new JsonPrimitive("on"), "b").getCode());
        b.await("message:open_microphone_private:\"on\":a");
    }

    @Test
    public void broadcastReachesOthersAndItsCacheIsKept() {
        a = Member.join("signal-2", "a");
        b = Member.join("signal-2", "b");
        JsonObject value = new JsonObject();
        value.addProperty("doc", "3");
        // The final true asks for the value to be cached; the later cache requests depend on it.
        a.room.sendBroadcastMessage("open_doc_id", value, true);
        b.await("broadcast:open_doc_id:{\"doc\":\"3\"}");

        // Clearing the log makes the next await match only the cache reply, not the broadcast that
        // was already received.
        b.log.clear();
        b.room.requestBroadcastMessageCache("open_doc_id");
        b.await("broadcast:open_doc_id:{\"doc\":\"3\"}");

        // Once the sender clears the key, a cache request returns a null value in place of the old
        // object.
        a.room.clearBroadcastMessageCache("open_doc_id");
        a.room.requestBroadcastMessageCache("open_doc_id");
        a.await("broadcast:open_doc_id:null");
    }
}
