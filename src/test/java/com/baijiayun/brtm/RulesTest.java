/*
 * Checks two limits of BRTMRoom through its public calls. A room accepts sixty signals in a row,
 * with peer messages and broadcasts counted together, and refuses the next one with code 3003. A
 * whiteboard document refuses a second page add made right after the first, also with 3003, and
 * accepts one again after half a second.
 */
package com.baijiayun.brtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.google.gson.JsonPrimitive;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the jobs rest on: the point encoding of strokes, the signal rate, the page cool-down. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RulesTest {

    @Test
    public void signalsOverSixtyAMinuteAreRefused() {
        BRTMRoom.setAppId(Member.APP_ID);
        BRTMRoom room = BRTMRoom.createInstance(org.robolectric.RuntimeEnvironment.getApplication());
        // Thirty rounds of two sends make sixty signals, half broadcasts and half peer messages,
        // and each of them must return code 0.
        for (int i = 0; i < 30; i++) {
            assertEquals(0, room.sendBroadcastMessage("k", new JsonPrimitive(i), false).getCode());
            assertEquals(0, room.sendMessage("k", new JsonPrimitive(i), "someone").getCode());
        }
        // The sixty-first signal, sent at once, is refused with 3003, so both kinds of send draw
        // on one shared budget.
        assertEquals(3003, room.sendBroadcastMessage("k", new JsonPrimitive(60), false).getCode());
        room.leaveRoom();
    }

    @Test
    public void whiteboardPagesCoolDownBetweenAdds() throws InterruptedException {
        Member member = Member.join("rules-1", "a");
        IBRTMDocument board = member.room.obtainDocument();
        board.init("0");
        assertNull(board.addPageToDocument("0"));
        assertEquals(3003, board.addPageToDocument("0").getCode());
        // A page add for a document id other than the one passed to init returns 2003 and not the
        // cool-down code.
        assertEquals(2003, board.addPageToDocument("1").getCode());
        // Half a second of real time is enough for the cool-down to end, so the same add returns
        // null again.
        Thread.sleep(500);
        assertNull(board.addPageToDocument("0"));
        member.room.leaveRoom();
    }
}
