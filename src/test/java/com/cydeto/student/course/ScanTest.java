package com.cydeto.student.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.ImageFormat;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.cydeto.student.course.app.UserManager;
import com.cydeto.student.course.ui.RouterPath;
import com.cydeto.student.course.ui.account.ScanLoginAuthActivity;
import com.cydeto.student.course.ui.common.MainActivity;
import com.cydeto.student.course.ui.common.ScanContentActivity;
import com.cydeto.student.course.ui.common.ScanQRCodeActivity;
import com.cydeto.student.course.ui.common.WebViewActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.therouter.TheRouter;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The QR scanner, started by its route. No camera frame arrives under Robolectric, so each scan
 * result enters through the scanner's own result callback, as the decoder would hand it over.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * One run per test instance, so each test has its own servers and login state.
     */
    private final AppRun run = new AppRun();

    @After
    public void close() {
        run.close();
    }

    private ScanQRCodeActivity scanner() {
        // With the application as context the scanner can open with no other screen; tests that
        // need a login start the app first.
        TheRouter.build(RouterPath.SCAN_QR_CODE).navigation(RuntimeEnvironment.getApplication());
        return run.follow(ScanQRCodeActivity.class);
    }

    private static void scanned(ScanQRCodeActivity scanner, String text) {
        // The image bytes are empty; the tests rely on the decoded text in the Result.
        scanner.onScanResultCallback(new AnalyzeResult<>(new byte[0], ImageFormat.YUV_420_888, null,
                new Result(text, null, null, BarcodeFormat.QR_CODE)));
    }

    @Test
    public void appLoginCodeOpensScanLogin() {
        ScanQRCodeActivity scanner = scanner();
        scanned(scanner, "cydeto://yl+8f3a21");
        ScanLoginAuthActivity auth = run.follow(ScanLoginAuthActivity.class);
        assertEquals("yl+8f3a21", auth.getIntent().getStringExtra("code"));
        assertTrue(scanner.isFinishing());
        // This case needs no saved login; the confirmation screen opens all the same.
        run.waitForText("登录星禾课堂电脑客户端");
    }

    /** The logged-in user's scanner, on the code of a login key that the desktop client put up. */
    private ScanLoginAuthActivity scanLogin(String key) {
        // A login comes first, since the desktop key is authorised for the logged-in user.
        run.savedLogin("13800138000").start();
        run.follow(MainActivity.class);
        ScanQRCodeActivity scanner = scanner();
        scanned(scanner, "cydeto://" + key);
        ScanLoginAuthActivity auth = run.follow(ScanLoginAuthActivity.class);
        run.click(R.id.tv_yes);
        return auth;
    }

    @Test
    public void scanLoginAuthorisesTheDesktopKeyForTheLoggedInUser() {
        // The server registers a key for a desktop client; that key is what gets scanned.
        String key = run.server().scanLoginKey("Cydeto-Course-Desktop", "星禾课堂桌面版", "WEB");
        ScanLoginAuthActivity auth = scanLogin(key);
        run.waitForText("示例学堂桌面版登录确认");
        // The login button is waited on until it is enabled, which the test takes as the scan
        // having been reported, before it is clicked.
        run.waitUntil(() -> run.view(R.id.tv_login).isEnabled(), "the scan reported");
        run.click(R.id.tv_login);
        run.waitUntil(auth::isFinishing, "the scan-login screen closed");
        // Integer.valueOf boxes the id so it compares as an object with the server's recorded
        // user, which may be null.
        assertEquals(Integer.valueOf(run.server().userId("13800138000")), run.server().scanLoginUser(key));
    }

    @Test
    public void scanLoginOfAnUnknownKeyShowsTheServersMessage() {
        // A key the server never issued: its message shows as a toast, the button stays disabled
        // and the screen stays open.
        ScanLoginAuthActivity auth = scanLogin("yl+00ff00");
        run.waitForToast("二维码已失效，请在电脑端刷新后重新扫描");
        assertFalse(run.view(R.id.tv_login).isEnabled());
        assertFalse(auth.isFinishing());
    }

    @Test
    public void webAddressOpensTheWebPage() {
        run.savedLogin("13800138000").start();
        run.follow(MainActivity.class);
        ScanQRCodeActivity scanner = scanner();
        scanned(scanner, "https://www.example.com/course?id=3");
        WebViewActivity web = run.follow(WebViewActivity.class);
        assertEquals("https://www.example.com/course?id=3", web.getIntent().getStringExtra("url"));
        assertTrue(scanner.isFinishing());

        // the page's bridge gives the login token to pages of the app's own host only
        WebView page = webView(web.getWindow().getDecorView());
        // Makes later loadUrl calls run the page's client callbacks, as a real page load would.
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();
        page.loadUrl("https://www.example.com/course?id=3");
        run.idle();
        // A page of another host gets an empty token.
        assertEquals("", web.getToken());
        // The server's base URL is the app's API host, set by AppRun, so this page counts as the
        // app's own.
        page.loadUrl(run.server().baseUrl() + "/h5/course?id=3");
        run.idle();
        assertEquals(UserManager.Companion.getInstance().getToken(), web.getToken());
        // Rules out both tokens being empty and passing the check above by chance.
        assertFalse(web.getToken().isEmpty());
    }

    /**
     * Depth-first search for the first WebView under the view, or null.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void otherTextShowsAsScanContent() {
        // Plain text that is neither a link nor a web address.
        scanned(scanner(), "教室B302 周三 19:00");
        run.follow(ScanContentActivity.class);
        run.waitForText("教室B302 周三 19:00");
    }

    @Test
    public void appLinkOtherThanLoginOpensNothingButClosesTheScanner() {
        ScanQRCodeActivity scanner = scanner();
        scanned(scanner, "cydeto://course/12");
        // nextStarted idles first, so a null here means the scan started no activity.
        Intent next = run.nextStarted();
        assertNull(next);
        assertTrue(scanner.isFinishing());
    }
}
