/*
 * Robolectric tests of room documents across two users. The first test adds a three-page file on
 * the server before anyone joins, opens it on both sides, drives pages from a and waits for b's
 * page index to follow, then tries an out-of-range page. The second uses document "0" as the
 * whiteboard, adding and deleting a page and checking that b's page list follows.
 */
package com.baijiayun.brtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The documents of a room, page changes synced between users, whiteboard pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentTest {

    private Member a;
    private Member b;

    @After
    public void leave() {
        a.room.leaveRoom();
        b.room.leaveRoom();
    }

    @Test
    public void pageChangesReachTheOtherUser() {
        // Registers a three-page file in room docs-1 before anyone joins, and keeps the id it
        // returns.
        String docId = Member.server().addDocument("docs-1", "lesson.pdf", 3);
        a = Member.join("docs-1", "a");
        b = Member.join("docs-1", "b");
        // The document list in this room reports two entries once the file is added; in docs-2,
        // with no file added, it reports one.
        a.await("docs:2");
        assertEquals(3, a.room.getDocumentManager().getDocumentList(docId).size());
        IBRTMDocument docA = a.room.obtainDocument();
        IBRTMDocument docB = b.room.obtainDocument();
        docA.init(docId);
        docB.init(docId);
        // Attaching both views to an activity gives them a size and layout passes, which the page
        // views need.
        Member.show(docA.getView(), docB.getView());

        // Code 0 is the expected success code; b's index is then polled until it follows.
        assertEquals(0, docA.goToPage(2).getCode());
        Member.until(() -> docB.getCurrentPageIndex() == 2);
        docA.goToPage(0);
        Member.until(() -> docB.getCurrentPageIndex() == 0);
        // Stepping forward from page 0 returns null on success, and b moves to page 1.
        assertNull(docA.pageStepForward());
        Member.until(() -> docB.getCurrentPageIndex() == 1);
        // Pages run 0 to 2, so page 3 is out of range, and the test expects code 2004.
        assertEquals(2004, docA.goToPage(3).getCode());
    }

    @Test
    public void whiteboardPagesAreAddedAndDeletedForEveryone() {
        a = Member.join("docs-2", "a");
        b = Member.join("docs-2", "b");
        a.await("docs:1");
        IBRTMDocument board = a.room.obtainDocument();
        board.init("0");
        // Adding a page returns null, both users log "pageAdded", and b's list grows from 1 to 2.
        assertNull(board.addPageToDocument("0"));
        a.await("pageAdded");
        b.await("pageAdded");
        assertEquals(2, b.room.getDocumentManager().getDocumentList("0").size());
        assertNull(board.deletePageFromDocument("0", 1));
        b.await("pageDeleted");
        assertEquals(1, b.room.getDocumentManager().getDocumentList("0").size());
        // With one page left, deleting page 0 is expected to fail with code 3002.
        assertEquals(3002, board.deletePageFromDocument("0", 0).getCode());
    }
}
