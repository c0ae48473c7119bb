/*
 * Drives the Me tab of the running app under Robolectric through AppRun, and checks each change
 * both on screen and on the server that AppRun provides. Every test begins with meTab, which
 * starts the app already logged in, opens the Me tab and waits for the user's nickname. The tests
 * then step through screens with follow, click, type and the wait helpers. Server state is read
 * back by calling user/self directly with OkHttp and the token that UserManager holds, so an
 * assertion sees what the server stored and not only what the screen shows. Image picking is
 * answered by pickImage, which returns a generated PNG to the app's gallery request.
 */
package com.cydeto.student.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import com.cydeto.student.course.app.UserManager;
import com.cydeto.student.course.ui.account.AccountSafetyActivity;
import com.cydeto.student.course.ui.account.DestroyAccountActivity;
import com.cydeto.student.course.ui.account.LoginActivity;
import com.cydeto.student.course.ui.account.ModifyBindPhoneActivity;
import com.cydeto.student.course.ui.account.ModifyNicknameActivity;
import com.cydeto.student.course.ui.account.PersonalInfoActivity;
import com.cydeto.student.course.ui.account.RealNameAuthActivity;
import com.cydeto.student.course.ui.account.VerifyIdentityActivity;
import com.cydeto.student.course.ui.common.MainActivity;
import com.cydeto.student.course.ui.common.WebViewActivity;
import com.cydeto.student.course.ui.me.AboutActivity;
import com.cydeto.student.course.ui.me.FeedbackActivity;
import com.cydeto.student.course.ui.me.SettingActivity;
import com.cydeto.student.course.ui.me.WalletActivity;
import com.cydeto.student.course.ui.me.WalletRechargeRecordActivity;
import com.cydeto.student.course.ui.me.WalletUseRecordActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.nio.file.Files;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The Me tab: profile, nickname, account safety, phone, real name, deleting the account, feedback, wallet, settings, about. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * One AppRun per test instance; JUnit creates a new instance for each test method, so app and
     * server state do not carry across tests.
     */
    private final AppRun run = new AppRun();

    /**
     * Runs after every test, whether it passed or failed, so each run is released before the next
     * test builds its own.
     */
    @After
    public void close() {
        run.close();
    }

    private void meTab() {
        // Granted before the app starts, so the image permissions are already held when a test
        // later opens the picker.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        run.savedLogin("13800138000").start();
        run.follow(MainActivity.class);
        run.click(R.id.ll_me);
        // Waiting for the nickname makes sure the Me page has its user data before any test clicks
        // on it.
        run.waitForText("小禾同学");
    }

    /** What user/self answers now for the logged-in user. */
    private JsonObject serverUser() throws Exception {
        // Uses the token of the current login, so it only works while logged in; the deletion test
        // saves the token first and calls userSelf with it instead.
        return userSelf(UserManager.Companion.getInstance().getToken()).getAsJsonObject("data");
    }

    /** The whole answer of user/self to this login token. */
    private JsonObject userSelf(String token) throws Exception {
        // The token goes in the Login-Token header of a blocking GET sent outside the app's own
        // HTTP stack, so the answer depends only on what the server holds.
        Request request = new Request.Builder().url(run.server().baseUrl() + "/cydeto-cloud-account/user/self")
                .header("Login-Token", token).build();
        // try-with-resources closes the response once its body has been read as a string.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Finishes the current screen and then runs the looper, so the previous activity is resumed
     * before the next click lands on it.
     */
    private void back() {
        run.current().finish();
        run.idle();
    }

    @Test
    public void meRowsOpenTheirScreensAndUpdateOpensTheStorePrompt() {
        meTab();
        // Each row id is paired by index with the activity class at the same position in screens;
        // a new row needs its class added at the same index.
        int[][] rows = {
                {R.id.ll_my_wallet}, {R.id.cl_account_safety}, {R.id.cl_help_feedback}, {R.id.cl_about_us}, {R.id.cl_setting}, {R.id.tv_nickname}};
        Class<?>[] screens = {WalletActivity.class, AccountSafetyActivity.class, FeedbackActivity.class, AboutActivity.class,
                SettingActivity.class, PersonalInfoActivity.class};
        for (int i = 0; i < rows.length; i++) {
            run.click(rows[i][0]);
            // follow with no class returns whatever activity the click started, and the assertion
            // checks that it is the one paired with this row.
            Activity screen = run.follow();
            assertEquals(screens[i], screen.getClass());
            back();
        }
        // The update row shows a confirm dialog; confirming finds no app store in the test
        // environment, so the fallback toast is what the test expects.
        run.click(R.id.cl_check_update);
        run.waitForText("前往应用市场查看更新");
        run.clickText("确定");
        run.waitForToast("没有可用的应用市场，请前往官网更新");
    }

    @Test
    public void newNicknameShowsOnMeAndOnTheServer() throws Exception {
        meTab();
        run.click(R.id.iv_head_image);
        run.follow(PersonalInfoActivity.class);
        assertEquals("小禾同学", ((TextView) run.view(R.id.tv_nickname)).getText().toString());
        run.click(R.id.cl_nick_name);
        run.follow(ModifyNicknameActivity.class);
        // An empty nickname is refused with a toast and the editor stays open, which is why the
        // same field is typed into again next.
        run.type(R.id.et_nickname, "").click(R.id.tv_save);
        run.waitForToast("昵称不能为空");
        run.type(R.id.et_nickname, "新的昵称").click(R.id.tv_save);
        // Saving closes the editor and returns to the existing personal info screen, so the test
        // waits on the current activity rather than on a newly started one.
        run.waitUntil(() -> run.current() instanceof PersonalInfoActivity, "back on personal info");
        assertEquals("新的昵称", ((TextView) run.view(R.id.tv_nickname)).getText().toString());
        back();
        // After going back, the Me tab must also show the new name; then the server's nick field
        // is checked for the same value.
        run.waitForText("新的昵称");
        assertEquals("新的昵称", serverUser().get("nick").getAsString());
    }

    @Test
    public void headImageIsUploadedAndShown() throws Exception {
        meTab();
        run.click(R.id.iv_head_image);
        run.follow(PersonalInfoActivity.class);
        // On the personal info screen the head image opens the picker that pickImage answers.
        run.click(R.id.iv_head_image);
        pickImage();
        run.waitForToast("头像更新成功");
        String head = serverUser().get("headImg").getAsString();
        // The head URL must point under the server's /oss/head/ path, and the app's stored user
        // info must hold that same URL, so the upload reached the server and was saved back
        // locally.
        assertTrue(head.startsWith(run.server().baseUrl() + "/oss/head/"));
        assertEquals(head, UserManager.Companion.getInstance().getUserInfo().getHeadImg());
    }

    @Test
    public void phoneIsReboundAfterThePasswordCheck() throws Exception {
        meTab();
        run.click(R.id.cl_account_safety);
        run.follow(AccountSafetyActivity.class);
        assertEquals("13800138000", ((TextView) run.view(R.id.tv_phone_number)).getText().toString());
        assertEquals("未认证", ((TextView) run.view(R.id.tv_real_name_auth)).getText().toString());
        run.click(R.id.cl_account);
        run.follow(VerifyIdentityActivity.class);
        // A wrong password gives an error toast and keeps the check screen open; only the right
        // password leads on to the rebinding screen.
        run.type(R.id.et_password, "000000").click(R.id.tv_next_step);
        run.waitForToast("密码错误，请核对后再试");
        run.type(R.id.et_password, "123456").click(R.id.tv_next_step);
        run.follow(ModifyBindPhoneActivity.class);
        run.type(R.id.et_phone_number, "13600136000").click(R.id.tv_get_verify_code);
        run.waitForToast("短信发送成功，请注意查收");
        // The verification code is the latest one the server recorded for the new number, so the
        // test does not need to know how codes are made.
        run.type(R.id.et_verify_code, run.server().latestSmsCode("13600136000", 7)).click(R.id.tv_bind);
        run.waitForToast("绑定成功");
        assertEquals("13600136000", serverUser().get("mobile").getAsString());
    }

    @Test
    public void realNameIsUploadedFromAPickedImage() throws Exception {
        meTab();
        run.click(R.id.cl_account_safety);
        run.follow(AccountSafetyActivity.class);
        run.click(R.id.cl_real_name_auth);
        run.follow(RealNameAuthActivity.class);
        run.click(R.id.fl_id_card);
        // The ID card area offers a choice; the album option leads into the same gallery flow that
        // pickImage answers.
        run.clickText("相册选择");
        pickImage();
        run.waitUntil(() -> run.current() instanceof RealNameAuthActivity, "back on real-name auth");
        run.click(R.id.tv_yes);
        run.waitForToast("认证成功");
        assertEquals("已认证", ((TextView) run.view(R.id.tv_auth_status)).getText().toString());
        // has is checked first because Gson's get returns null for a missing member; the stored
        // idcard must also not be a JSON null.
        assertTrue(serverUser().has("idcard") && !serverUser().get("idcard").isJsonNull());
    }

    @Test
    public void deletingTheAccountRemovesItAndLogsOutToLogin() throws Exception {
        meTab();
        // Saved before deleting, because UserManager no longer reports a login once the app has
        // logged out.
        String token = UserManager.Companion.getInstance().getToken();
        run.click(R.id.cl_account_safety);
        run.follow(AccountSafetyActivity.class);
        run.click(R.id.cl_destroy_account);
        run.follow(DestroyAccountActivity.class);
        run.click(R.id.tv_yes);
        run.waitForText("确定注销您的账号吗？");
        run.clickText("确定");
        run.follow(LoginActivity.class);
        assertFalse(UserManager.Companion.getInstance().isLogin());
        // The saved token is sent to user/self again after deletion, and the code in the answer
        // must be the one this test expects.
        assertEquals("999998", userSelf(token).get("code").getAsString());
        ((android.widget.CheckBox) run.view(R.id.checkbox)).setChecked(true);
        run.click(R.id.cl_password_login);
        run.type(R.id.et_phone_number, "13800138000").type(R.id.et_password, "123456").click(R.id.tv_login);
        run.waitForToast("账号或密码错误");
    }

    @Test
    public void feedbackIsStoredAndEmptyTextRefused() {
        meTab();
        run.click(R.id.cl_help_feedback);
        FeedbackActivity feedback = run.follow(FeedbackActivity.class);
        run.click(R.id.tv_submit);
        run.waitForToast("请输入内容");
        run.type(R.id.et_content, "希望增加夜间模式").click(R.id.tv_submit);
        run.waitForToast("提交成功");
        // A successful submit finishes the feedback screen.
        assertTrue(feedback.isFinishing());
        // The server keeps the feedback it received in a list; the first entry must hold both the
        // typed text and the logged-in phone.
        assertEquals("希望增加夜间模式", run.server().feedback().get(0).content());
        assertEquals("13800138000", run.server().feedback().get(0).mobile());
    }

    @Test
    public void walletSettingsAndAboutScreensWork() {
        meTab();
        run.click(R.id.ll_my_wallet);
        run.follow(WalletActivity.class);
        run.click(R.id.tv_recharge_record);
        run.follow(WalletRechargeRecordActivity.class);
        back();
        run.click(R.id.tv_use_record);
        run.follow(WalletUseRecordActivity.class);
        back();
        // The second back closes the wallet itself and returns to the Me tab.
        back();

        run.click(R.id.cl_about_us);
        run.follow(AboutActivity.class);
        assertEquals("1.0.0", ((TextView) run.view(R.id.tv_version)).getText().toString());
        run.click(R.id.cl_privacy_protocol);
        WebViewActivity web = run.follow(WebViewActivity.class);
        // The privacy row must open the web view with exactly this URL in its public url field.
        assertEquals("https://docs.example/kt/policy-statement.html", web.url);
        back();
        back();

        run.click(R.id.cl_setting);
        run.follow(SettingActivity.class);
        TextView size = run.view(R.id.tv_cache_size);
        // The cache size is filled in after the screen opens, so the test waits for a non-empty
        // text before clearing the cache.
        run.waitUntil(() -> size.getText().length() > 0, "the cache size");
        run.click(R.id.cl_clear_cache);
        run.waitForToast("清除成功");
        assertNotNull(size.getText());
    }

    /** Answers the system gallery that PictureSelector opens with an image the test provides. */
    private void pickImage() throws Exception {
        // First the picker activity the app started is followed; that picker in turn asks the
        // system gallery for a result.
        Activity picker = run.follow();
        ShadowActivity shadow = Shadows.shadowOf(picker);
        // The gallery request may start after the picker is created, so the test waits until the
        // shadow has recorded it.
        run.waitUntil(() -> shadow.peekNextStartedActivityForResult() != null, "the system gallery");
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Files.write(photo.toPath(), pngBytes());
        // The file is shared through the app's FileProvider authority ending in .luckProvider;
        // getUriForFile throws if no provider declared in the app covers that authority and file.
        Uri picked = androidx.core.content.FileProvider.getUriForFile(picker, picker.getPackageName() + ".luckProvider", photo);
        // Delivers RESULT_OK with the content URI as data to the picker, as the system gallery
        // would after a choice.
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
    }

    private static byte[] pngBytes() {
        // A 40 by 30 bitmap filled with one colour and compressed to PNG at quality 100; the
        // content only has to be a valid image.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF4089F5);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
