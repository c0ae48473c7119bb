/*
 * Tests of the launch path. On a first start the splash screen asks for consent: agreeing stores
 * the protocol version and a device id in MMKV and then opens LoginActivity, while refusing ends
 * the process. A saved login skips straight to MainActivity unless the server rejects its token.
 * The remaining tests cover tab switching on the pager, the update prompt when the server reports
 * another version, and the protocol link.
 */
package com.cydeto.student.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.cydeto.student.course.app.DiskCacheKey;
import com.cydeto.student.course.ui.account.LoginActivity;
import com.cydeto.student.course.ui.common.MainActivity;
import com.cydeto.student.course.ui.common.SplashActivity;
import com.cydeto.student.course.ui.common.WebViewActivity;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: consent, fast login or login screen, the main screen's tabs, the update check, the web page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final AppRun run = new AppRun();

    @After
    public void close() {
        run.close();
    }

    @Test
    public void firstLaunchAgreeingStoresConsentAndOpensLogin() {
        run.start();
        run.waitForText("同意");
        run.clickText("同意");
        run.follow(LoginActivity.class);
        // Read back with a default of 0, so 0 means the version was never stored, as the refusing
        // test checks.
        assertEquals(1, MMKV.defaultMMKV().getInt(DiskCacheKey.SOFT_PROTOCOL_VERSION, 0));
        assertNotNull(MMKV.defaultMMKV().getString(DiskCacheKey.APP_DEVICE_ID, null));
    }

    @Test
    public void firstLaunchRefusingExits() {
        run.start();
        SplashActivity splash = run.current(SplashActivity.class);
        // AppRun.exits reports whether the action tried to end the process.
        assertTrue(AppRun.exits(() -> run.clickText("不同意")));
        assertTrue(splash.isFinishing());
        // Nothing is started after refusing, and no consent is stored.
        assertNull(run.nextStarted());
        assertEquals(0, MMKV.defaultMMKV().getInt(DiskCacheKey.SOFT_PROTOCOL_VERSION, 0));
    }

    @Test
    public void savedTokenLogsInFastAndTabsSwitchPages() {
        run.savedLogin("13800138000").start();
        MainActivity main = run.follow(MainActivity.class);
        ViewPager2 pager = run.view(R.id.vp_main);
        // The Study tab is page 0 and the Me tab is page 1.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(run.view(R.id.tv_tab_study).isSelected());

        run.click(R.id.ll_me);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(run.view(R.id.tv_tab_me).isSelected());
        assertFalse(run.view(R.id.tv_tab_study).isSelected());
        run.waitForText("小禾同学");

        run.click(R.id.ll_study);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.iv_tab_study).isSelected());
    }

    @Test
    public void refusedTokenOpensLogin() {
        run.savedLogin("13800138000");
        // Overwrites the saved token in this store, so the launch sends a token that the server
        // refuses.
        MMKV.mmkvWithID("10001").putString("token", "no-such-token");
        run.start();
        run.follow(LoginActivity.class);
    }

    @Test
    public void newerVersionOffersUpdateAndSameVersionDoesNot() {
        run.savedLogin("13800138000").start();
        run.follow(MainActivity.class);
        // Lets the version check finish first, so the missing dialog proves no update was offered.
        run.idle();
        assertFalse(run.texts().contains("发现新版本"));

        run.server().setAppVersion("1.0.1");
        // The login is saved again before the restart, so the launch reaches MainActivity and
        // checks the new server version.
        run.savedLogin("13800138000").restart();
        run.follow(MainActivity.class);
        run.waitForText("发现新版本");
        assertTrue(run.texts().contains("应用商店"));
    }

    @Test
    public void protocolLinkOpensWebPageWithItsUrl() {
        run.start();
        run.waitForText("同意");
        TextView content = run.view(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        int at = text.toString().indexOf("《隐私政策》");
        // Takes the spans at the link title's first character; the first of them is the privacy
        // link's span.
        ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
        spans[0].onClick(content);
        WebViewActivity web = run.follow(WebViewActivity.class);
        assertEquals("https://docs.example/kt/policy-statement.html", web.url);
    }
}
