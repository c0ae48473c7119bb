/*
 * Robolectric tests of the SDK's chat. Each user comes from Member.join into a room used by only
 * one test. open registers the Member as chat listener and waits for the initial history, and
 * Member.until polls the shared log or the history until a condition holds. The first test sends
 * between two users and then checks that a late joiner receives the history; the second checks
 * that an overlong message is cut.
 */
package com.baijiayun.brtm;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.baijiayun.brtm.models.chatresponse.IBRTMMessageModel;
import com.baijiayun.brtm.viewmodels.interfaces.IBRTMChatManager;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Chat between two users of one room, the history, the length limit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatTest {

    private Member a;
    private Member b;

    /**
     * Runs after each test, so every test must assign both a and b.
     */
    @After
    public void leave() {
        a.room.leaveRoom();
        b.room.leaveRoom();
    }

    @Test
    public void messageReachesTheOtherUserAndStaysInHistory() {
        a = Member.join("chat-1", "a");
        b = Member.join("chat-1", "b");
        IBRTMChatManager chatA = open(a);
        IBRTMChatManager chatB = open(b);
        chatA.sendMessage("hello");
        b.await("chat:hello");
        List<IBRTMMessageModel> history = chatB.getMessageHistory();
        // Checks the newest entry and its sender's number, which is the userId given to join.
        assertEquals("hello", history.get(history.size() - 1).getContent());
        assertEquals("a", history.get(history.size() - 1).getFrom().getNumber());

        // a user who logs in to the chat later gets it with the history
        Member c = Member.join("chat-1", "c");
        open(c);
        // "history:1" means the initial history that c receives holds exactly the one message from
        // a.
        c.await("history:1");
        assertEquals("hello", c.room.getChatManager().getMessageHistory().get(0).getContent());
        // c is local to this test and not covered by the @After method, so it leaves here.
        c.room.leaveRoom();
    }

    @Test
    public void overlongMessageIsCutTo400Characters() {
        a = Member.join("chat-2", "a");
        b = Member.join("chat-2", "b");
        open(a);
        IBRTMChatManager chatB = open(b);
        a.room.getChatManager().sendMessage("x".repeat(401));
        Member.until(() -> !chatB.getMessageHistory().isEmpty());
        // 401 characters were sent, and b's only history entry is expected to hold 400.
        assertEquals(400, chatB.getMessageHistory().get(0).getContent().length());
    }

    /**
     * Waiting for a "history:" entry after registering keeps the initial history load apart from
     * messages sent later.
     */
    private static IBRTMChatManager open(Member member) {
        IBRTMChatManager chat = member.room.getChatManager();
        chat.registerChatEventListener(member);
        Member.until(() -> member.log.stream().anyMatch(event -> event.startsWith("history:")));
        return chat;
    }
}
