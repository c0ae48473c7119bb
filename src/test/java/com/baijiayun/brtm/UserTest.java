/*
 * Drives the online user manager of a room with two members. It checks the list each side holds,
 * the events sent when users arrive and leave, search by user number, kick-out, and the per-user
 * auth bits. Lists are compared as user numbers, through the numbers helper, so the tests do not
 * depend on how the model objects compare.
 */
package com.baijiayun.brtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.baijiayun.brtm.models.imodels.IUserModel;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The online user list, users coming and going, search by number, kick-out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserTest {

    @Test
    public void listInOutSearchAndKickOut() {
        Member a = Member.join("users-1", "a");
        Member b = Member.join("users-1", "b");
        a.await("userIn:b");
        // The list fills in asynchronously and its order is not fixed, so the condition accepts
        // either order of the two numbers.
        Member.until(() -> numbers(b.room.getOnlineUserManager().getOnlineUser()).equals(List.of("a", "b")) || numbers(b.room.getOnlineUserManager().getOnlineUser()).equals(List.of("b", "a")));
        assertEquals(2, a.room.getOnlineUserManager().getOnlineUser().size());

        a.room.getOnlineUserManager().searchUserByUserId("b");
        a.await("found:b");

        // requestKickOutUser returns null here, and the kicked member then receives the kick-out
        // with code 5004.
        assertNull(a.room.getOnlineUserManager().requestKickOutUser("b"));
        b.await("kickOut:5004");
        // b leaves only after it has seen the kick-out. a must then receive b's leave event before
        // its list is checked down to itself alone.
        b.room.leaveRoom();
        a.await("userOut:b");
        assertEquals(List.of("a"), numbers(a.room.getOnlineUserManager().getOnlineUser()));
        a.room.leaveRoom();
    }

    /** Bits 2, 4 and 5 make one base64 char of value 52, which is the digit '0'. */
    @Test
    public void authBitsSetOneByOneKeepTheOthers() {
        Member a = Member.join("users-2", "a");
        Member b = Member.join("users-2", "b");
        a.await("userIn:b");
        for (int bit : new int[] {2, 4, 5}) {
            // Each bit is read back before the next one is set, so every later set starts from a
            // value that already holds the earlier bits.
            assertEquals(0, a.room.getOnlineUserManager().setUserAuthWithIndex("b", bit, true).getCode());
            Member.until(() -> a.room.getOnlineUserManager().getUserAuthAtIndex("b", bit));
        }
        // Bit 0 was never set, so setting bits 2, 4 and 5 must have left it false.
        assertFalse(a.room.getOnlineUserManager().getUserAuthAtIndex("b", 0));
        b.room.leaveRoom();
        a.room.leaveRoom();
    }

    /**
     * Maps users to their getNumber values and keeps the list order.
     */
    private static List<String> numbers(List<IUserModel> users) {
        return users.stream().map(IUserModel::getNumber).collect(Collectors.toList());
    }
}
