/*
 * Exercises the account screens that go through the older UserManager and ARouter paths, side by
 * side with the current login kept by app.UserManager. Phone binding starts from the login screen
 * with a token that the server issues for a third-party login, routed by path to the bind-phone
 * screen; bind then requests an SMS code and submits the latest code the server recorded. Trusted
 * devices and area codes are shown as XPopup popups over MainActivity. The last tests check the
 * rules underneath: joining an existing account by phone, refusing a code that was never
 * requested, the login redirect for guarded paths, route resolution, and the older UserManager
 * following the current login.
 */
package com.cydeto.student.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncryptUtils;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.req.ReqGetVerifyCode;
import com.cydeto.student.course.ui.account.AddTrustDeviceCallback;
import com.cydeto.student.course.ui.account.AddTrustDevicePopup;
import com.cydeto.student.course.ui.account.BindPhoneActivity;
import com.cydeto.student.course.ui.account.InitializePasswordActivity;
import com.cydeto.student.course.ui.account.LoginActivity;
import com.cydeto.student.course.ui.account.SelectAreaCodePopup;
import com.cydeto.student.course.ui.common.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.XPopup;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older version's account screens: binding a phone after a third-party login, the first password, trusted devices, area codes. */
@RunWith(RobolectricTestRunner.class)
public class OldAccountTest {

    /**
     * One AppRun per test instance, released after each test.
     */
    private final AppRun run = new AppRun();

    @After
    public void close() {
        run.close();
    }

    /** From the login screen, after a third-party login (which the stand-in server makes for the test, as there is no WeChat app). */
    private BindPhoneActivity bindPhoneAfterThirdPartyLogin() {
        run.agreed().start();
        Activity login = run.follow(LoginActivity.class);
        // The server creates the third-party account and returns its token, which reaches the bind
        // screen as the loginToken extra.
        String token = run.server().legacy.thirdPartyLogin("wx-openid-1", "微信用户");
        ARouter.getInstance().build("/course/bind_phone").withString("loginToken", token).navigation(login);
        return run.follow(BindPhoneActivity.class);
    }

    private void bind(String mobile) {
        run.type(R.id.et_phone_number, mobile).click(R.id.tv_get_verify_code);
        // The toast confirms that the code was requested before the code is read back from the
        // server's SMS record.
        run.waitForToast("验证码已发送");
        run.type(R.id.et_verify_code, run.server().latestSmsCode(mobile, 6)).click(R.id.tv_yes);
    }

    @Test
    public void phoneBoundThenInitialPasswordSet() throws Exception {
        bindPhoneAfterThirdPartyLogin();
        bind("13700137000");
        run.follow(InitializePasswordActivity.class);
        // A newly bound phone with no password is sent to set a first password, and the screen
        // names the bound number.
        run.waitForText("当前账号：13700137000");
        run.type(R.id.et_password, "abc123").click(R.id.tv_yes);
        run.waitForToast("密码设置成功");
        run.follow(MainActivity.class);
        assertEquals("13700137000", com.cydeto.student.course.app.UserManager.Companion.getInstance().getUserInfo().getMobile());
        // The password is built the way the server compares it: the lowercase MD5 hex of the
        // lowercase MD5 hex of the plain text.
        String md5 = EncryptUtils.encryptMD5ToString(EncryptUtils.encryptMD5ToString("abc123").toLowerCase()).toLowerCase();
        // Logging in directly with phone and password proves the password was stored on the
        // server, apart from the app's session.
        assertEquals("000000", passwordLogin("13700137000", md5).get("code").getAsString());
    }

    /**
     * Posts a password login body to login/v2 outside the app and returns the parsed JSON answer,
     * whatever its code.
     */
    private JsonObject passwordLogin(String mobile, String password) throws Exception {
        String body = "{\"loginWay\":2,\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}";
        Request request = new Request.Builder().url(run.server().baseUrl() + "/cydeto-cloud-account/login/v2")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void trustedDeviceAdded() {
        run.savedLogin("13800138000").start();
        MainActivity main = run.follow(MainActivity.class);
        // the caller sends the first code and hands over its key, as the old login did
        String key = HttpRetrofit.getInstance().httpService.getVerifyCode(new ReqGetVerifyCode("+86", "13800138000", 4)).blockingFirst().data;
        // Filled by the callback: index 0 takes the user id as text, index 1 the cipher; the array
        // lets the anonymous class hand results back to the test.
        String[] added = new String[2];
        new XPopup.Builder(main).setPopupCallback(new AddTrustDeviceCallback() {
            @Override
            public void addTrustDeviceSuccessful(long userId, String cipher, String privateKey) {
                added[0] = String.valueOf(userId);
                added[1] = cipher;
            }
        }).asCustom(new AddTrustDevicePopup(main, "13800138000", "+86", key)).show();
        // The popup shows the phone masked, and the test waits for that before typing.
        run.waitForText("138****8000");

        // A wrong code keeps the popup open and shows an error toast.
        run.type(R.id.et_verify_code, "12345").click(R.id.tv_yes);
        run.waitForToast("请输入正确的验证码");
        run.type(R.id.et_verify_code, run.server().latestSmsCode("13800138000", 4)).click(R.id.tv_yes);
        // The callback fires only after the server accepts the code, so the test waits for the
        // cipher rather than asserting at once.
        run.waitUntil(() -> added[1] != null, "the device trusted");
        assertEquals("10001", added[0]);
        // The masked number has left the screen, so the popup closed after success.
        assertFalse(run.texts().contains("138****8000"));
    }

    @Test
    public void areaCodePicked() {
        run.savedLogin("13800138000").start();
        MainActivity main = run.follow(MainActivity.class);
        new XPopup.Builder(main).asCustom(new SelectAreaCodePopup(main)).show();
        run.waitForText("中国（大陆）");
        assertTrue(run.texts().contains("+86"));
        run.clickText("中国（大陆）");
        // Choosing a region closes the popup.
        assertFalse(run.texts().contains("中国（大陆）"));
    }

    // ---- the rules these rest on

    @Test
    public void phoneOfAnotherAccountJoinsItWithoutANewPassword() {
        bindPhoneAfterThirdPartyLogin();
        // This phone already belongs to another account, so binding joins that account: no
        // password screen follows, and the logged-in id is that account's.
        bind("13900139000");
        run.follow(MainActivity.class);
        assertEquals(run.server().userId("13900139000"), com.cydeto.student.course.app.UserManager.Companion.getInstance().getUserInfo().getId());
    }

    @Test
    public void codeAskedBeforeOneWasSentIsRefused() {
        bindPhoneAfterThirdPartyLogin();
        // Submitting before any code was requested is refused with a toast.
        run.type(R.id.et_phone_number, "13700137000").type(R.id.et_verify_code, "123456").click(R.id.tv_yes);
        run.waitForToast("请先获取验证码");
    }

    @Test
    public void guardedPathsLeadToTheCurrentLoginWhenLoggedOut() {
        run.agreed().start();
        Activity login = run.follow(LoginActivity.class);
        // The evaluate path needs a login, so navigating to it while logged out opens
        // LoginActivity again, with the wanted path in the routerPath extra.
        ARouter.getInstance().build("/course/me/evaluate").navigation(login);
        Activity again = run.follow(LoginActivity.class);
        assertEquals("/course/me/evaluate", again.getIntent().getStringExtra("routerPath"));
    }

    @Test
    public void pathsTheOlderCodeNavigatesToResolve() {
        run.savedLogin("13800138000").start();
        run.follow(MainActivity.class);
        // Fixed paths plus every link and route path in the Me page data must each resolve to an
        // activity, so a renamed route fails here.
        java.util.List<String> paths = new java.util.ArrayList<>(java.util.List.of("/course/login", "/course/main", "/course/web_view",
                "/course/bind_phone", "/course/initialize_password", "/course/me/address_manage", "/course/me/edit_address",
                "/course/publish_evaluate"));
        com.cydeto.student.course.model.me.MePageData me = new com.cydeto.student.course.model.me.MePageData();
        me.topMenuCells.forEach(cell -> paths.add(cell.link));
        me.commonCells.forEach(cell -> paths.add(cell.routePath));
        for (String path : paths) {
            com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build(path);
            // completion fills the postcard's destination from the route table without starting
            // anything; an unknown path makes it fail.
            com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard);
            assertTrue(path, Activity.class.isAssignableFrom(postcard.getDestination()));
        }
    }

    @Test
    public void olderScreensSeeTheCurrentLogin() {
        // The older UserManager is read before the app starts and again after it, showing that it
        // follows the current login without the test setting it.
        com.cydeto.student.course.manager.UserManager old = com.cydeto.student.course.manager.UserManager.getInstance();
        assertFalse(old.isLogin());
        assertEquals("", old.getLoginToken());
        run.savedLogin("13800138000").start();
        run.follow(MainActivity.class);
        assertTrue(old.isLogin());
        assertEquals(com.cydeto.student.course.app.UserManager.Companion.getInstance().getToken(), old.getLoginToken());
        assertEquals("小禾同学", old.getUserInfo().nick);
    }
}
