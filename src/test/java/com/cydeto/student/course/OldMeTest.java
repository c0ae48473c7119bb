package com.cydeto.student.course;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.student.course.ui.common.MainActivity;
import com.cydeto.student.course.ui.me.address.AddressManageActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older version's Me screens, each opened by its ARouter path after the current login. */
@RunWith(RobolectricTestRunner.class)
public class OldMeTest {

    private final AppRun run = new AppRun();

    @After
    public void close() {
        run.close();
    }

    private Activity loggedIn() {
        run.savedLogin("13800138000").start();
        return run.follow(MainActivity.class);
    }

    @Test
    public void addressesListed() {
        Activity main = loggedIn();
        ARouter.getInstance().build("/course/me/address_manage").navigation(main);
        run.follow(AddressManageActivity.class);
        run.waitForText("小禾  13800138000");
    }
}
