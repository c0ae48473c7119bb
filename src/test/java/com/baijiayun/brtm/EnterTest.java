/*
 * Robolectric tests of entering and leaving through Member. One user joins with a server-issued
 * sig, the server's online count goes to 1 and back to 0 after leaving. An explicit bad sig must
 * log an error with code 3000 and never "joined".
 */
package com.baijiayun.brtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Entering a room (HTTP enter, master, room login) and leaving it; a refused sig. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnterTest {

    @Test
    public void entersAndLeaves() {
        Member member = Member.join("enter-1", "u1");
        assertEquals("u1", member.number());
        // The server count is polled because it updates independently of the client's "joined"
        // entry.
        Member.until(() -> Member.server().onlineCount("enter-1") == 1);
        member.room.leaveRoom();
        // Checked right after leaveRoom without polling, so the "left" callback is expected during
        // the call itself.
        assertTrue(member.log.contains("left"));
        Member.until(() -> Member.server().onlineCount("enter-1") == 0);
    }

    @Test
    public void badSigReachesOnErrorWithEnterCode() {
        // enter returns on the first error as well as on "joined", so this does not time out.
        Member member = Member.enter("enter-2", "u1", "not-a-sig");
        assertTrue(member.log.contains("error:3000"));
        assertFalse(member.log.contains("joined"));
    }
}
