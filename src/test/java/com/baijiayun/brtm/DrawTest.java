/*
 * Robolectric test of whiteboard sync on document "0". User a draws a doodle through three touch
 * events on its first page view, and b's view is polled until it holds the same shape. A third
 * user who opens the board later must receive the shape as well, and clearAllShapes from a must
 * empty all three views.
 */
package com.baijiayun.brtm;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.viewpager2.widget.ViewPager2;
import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.ppt.shape.DoodleShape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A stroke drawn on one user's whiteboard appears on the others'; clearing the page clears all. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawTest {

    @Test
    public void strokeAppearsOnTheOtherWhiteboardsAndClearRemovesIt() {
        Member a = Member.join("draw-1", "a");
        Member b = Member.join("draw-1", "b");
        IBRTMDocument boardA = open(a);
        IBRTMDocument boardB = open(b);
        // Must run before page(), since page waits for a laid-out page view and its loaded image.
        Member.show(boardA.getView(), boardB.getView());
        WhiteboardView viewA = page(boardA);
        WhiteboardView viewB = page(boardB);

        boardA.setShapeType(BRTMConstants.ShapeType.Doodle);
        // One down time t is shared by the whole gesture, with event times t, t + 20 and t + 40.
        long t = SystemClock.uptimeMillis();
        // Down, move and up at three points in view pixels, which become the stroke's three points
        // checked below.
        viewA.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        viewA.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, 150, 0));
        viewA.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 300, 200, 0));
        Member.until(() -> viewA.getShapes().size() == 1 && viewB.getShapes().size() == 1);
        DoodleShape stroke = (DoodleShape) viewB.getShapes().get(0);
        // The same id shows that b's shape is the synced copy of a's, not a new one.
        assertEquals(viewA.getShapes().get(0).id, stroke.id);
        assertEquals(3, stroke.getPoints().size());

        // who opens the whiteboard later gets the page's shapes from the server
        Member c = Member.join("draw-1", "c");
        IBRTMDocument boardC = open(c);
        Member.show(boardC.getView());
        WhiteboardView viewC = page(boardC);
        // c opens the board after the stroke was drawn, so its one shape can only come from the
        // server.
        Member.until(() -> viewC.getShapes().size() == 1);

        boardA.clearAllShapes();
        Member.until(() -> viewA.getShapes().isEmpty() && viewB.getShapes().isEmpty() && viewC.getShapes().isEmpty());
        // This test has no @After method, so all three users leave here.
        a.room.leaveRoom();
        b.room.leaveRoom();
        c.room.leaveRoom();
    }

    private static IBRTMDocument open(Member member) {
        IBRTMDocument board = member.room.obtainDocument();
        board.init("0");
        return board;
    }

    /** The first page's whiteboard, once its image has loaded. */
    private static WhiteboardView page(IBRTMDocument document) {
        ViewPager2 pager = (ViewPager2) document.getView();
        Member.until(() -> pager.findViewWithTag(0) != null && ((WhiteboardView) pager.findViewWithTag(0)).getDrawable() != null);
        return pager.findViewWithTag(0);
    }
}
