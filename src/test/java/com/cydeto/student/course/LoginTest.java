/*
 * Covers sign-in from the login screen: SMS code, password, the captcha the server asks for after
 * FREE_SMS_SENDS sends, WeChat, a reset of a forgotten password, and logout. loginScreen starts
 * the app with the agreement already accepted and waits for LoginActivity. SMS codes and captchas
 * are read back from run.server(), so the tests type exactly what the server issued. Login state
 * is checked through UserManager, and restart shows whether a login survives an app start.
 */
package com.cydeto.student.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import com.cydeto.student.course.app.UserManager;
import com.cydeto.student.course.ui.account.FindPasswordActivity;
import com.cydeto.student.course.ui.account.LoginActivity;
import com.cydeto.student.course.ui.account.SetPasswordActivity;
import com.cydeto.student.course.ui.common.MainActivity;
import com.cydeto.student.course.ui.me.SettingActivity;
import apiserver.ApiServer;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-in: SMS code (with the captcha the server asks for), password, forgotten password, log out. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * A fresh AppRun for each test instance.
     */
    private final AppRun run = new AppRun();

    @After
    public void close() {
        run.close();
    }

    private LoginActivity loginScreen() {
        // agreed() is set before start, so the app goes straight to the login screen.
        run.agreed().start();
        return run.follow(LoginActivity.class);
    }

    private void tickProtocol() {
        CheckBox box = run.view(R.id.checkbox);
        // The box is checked in code, not tapped; setChecked still notifies its change listener.
        box.setChecked(true);
    }

    private void passwordLogin(String mobile, String password) {
        // Switches to password mode first; the phone and password fields are typed only after
        // that.
        run.click(R.id.cl_password_login);
        run.type(R.id.et_phone_number, mobile).type(R.id.et_password, password);
        run.click(R.id.tv_login);
    }

    @Test
    public void smsCodeFromTheOutboxLogsInAndTheNickShowsOnMe() {
        loginScreen();
        tickProtocol();
        run.type(R.id.et_phone_number, "13800138000").click(R.id.tv_get_verify_code);
        run.waitForToast("短信发送成功，请注意查收");
        // Login asks latestSmsCode with 1 and the password reset with 2, so each flow reads its
        // own code.
        run.type(R.id.et_verify_code, run.server().latestSmsCode("13800138000", 1)).click(R.id.tv_login);
        run.follow(MainActivity.class);
        run.click(R.id.ll_me);
        run.waitForText("小禾同学");
        // The saved user holds the mobile that logged in.
        assertEquals("13800138000", UserManager.Companion.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void wrongSmsCodeIsRefusedWithTheServersMessage() {
        LoginActivity login = loginScreen();
        tickProtocol();
        run.type(R.id.et_phone_number, "13800138000").click(R.id.tv_get_verify_code);
        run.waitForToast("短信发送成功，请注意查收");
        // A code that cannot match the issued one: "111111" when the server sent "000000",
        // otherwise "000000".
        String wrong = "000000".equals(run.server().latestSmsCode("13800138000", 1)) ? "111111" : "000000";
        run.type(R.id.et_verify_code, wrong).click(R.id.tv_login);
        run.waitForToast("验证码错误");
        // A refused code keeps the login screen open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void thirdCodeRequestNeedsTheCaptchaThenSends() {
        loginScreen();
        String mobile = "13700137000";
        run.type(R.id.et_phone_number, mobile);
        for (int i = 0; i < ApiServer.FREE_SMS_SENDS; i++) {
            run.click(R.id.tv_get_verify_code);
            run.waitForToast("短信发送成功，请注意查收");
            // 61 seconds pass between sends.
            run.passTime(Duration.ofSeconds(61));
        }
        run.click(R.id.tv_get_verify_code);
        run.waitForText("换一张");
        // The captcha image has loaded once the server has issued a captcha for this mobile.
        run.waitUntil(() -> run.server().latestCaptcha(mobile) != null, "the captcha image to load");
        run.type(R.id.et_verify_code, "WRONG");
        run.click(R.id.tv_yes);
        // A wrong captcha is refused with its own toast.
        run.waitForToast("图形验证码错误");

        String used = run.server().latestCaptcha(mobile);
        run.click(R.id.tv_get_verify_code);
        run.waitForText("换一张");
        // Asking again must give a new captcha, different from the one already used.
        run.waitUntil(() -> !used.equals(run.server().latestCaptcha(mobile)), "a new captcha image");
        run.type(R.id.et_verify_code, run.server().latestCaptcha(mobile)).click(R.id.tv_yes);
        run.waitForToast("短信发送成功，请注意查收");
    }

    @Test
    public void passwordLoginNeedsTheProtocolTickAndTheRightPassword() {
        LoginActivity login = loginScreen();
        // Login stays disabled until the protocol box is ticked.
        assertFalse(run.view(R.id.tv_login).isEnabled());
        tickProtocol();
        assertTrue(run.view(R.id.tv_login).isEnabled());

        passwordLogin("13800138000", "654321");
        run.waitForToast("账号或密码错误");
        assertFalse(login.isFinishing());

        // Only the password is retyped; the phone number stays from the first try.
        run.type(R.id.et_password, "123456").click(R.id.tv_login);
        run.follow(MainActivity.class);
        assertTrue(UserManager.Companion.getInstance().isLogin());
    }

    @Test
    public void wechatButtonSaysThereIsNoWechatApp() {
        loginScreen();
        run.click(R.id.iv_we_chat);
        // Without the tick, the WeChat button only asks for the agreement.
        run.waitForToast("请先阅读并同意《用户服务协议》和《隐私政策》");
        tickProtocol();
        run.click(R.id.iv_we_chat);
        run.waitForToast("您的设备未安装微信客户端");
        assertFalse(UserManager.Companion.getInstance().isLogin());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        loginScreen();
        run.click(R.id.cl_password_login).click(R.id.tv_forget_password);
        run.follow(FindPasswordActivity.class);
        run.type(R.id.et_phone_number, "13900139000").click(R.id.tv_get_verify_code);
        run.waitForToast("验证码发送成功，请注意查收");
        run.type(R.id.et_verify_code, run.server().latestSmsCode("13900139000", 2)).click(R.id.tv_next_step);
        SetPasswordActivity set = run.follow(SetPasswordActivity.class);
        // The code step passes a verify key to the set-password screen.
        assertNotNull(set.verifyKey);
        run.type(R.id.et_password, "newpass1").type(R.id.et_password_again, "newpass1").click(R.id.tv_yes);
        run.waitForToast("密码重置成功");
        assertTrue(set.isFinishing());

        tickProtocol();
        run.type(R.id.et_phone_number, "13900139000").type(R.id.et_password, "xinghe2024").click(R.id.tv_login);
        // After the reset, the old password is refused and only the new one logs in.
        run.waitForToast("账号或密码错误");
        run.type(R.id.et_password, "newpass1").click(R.id.tv_login);
        run.follow(MainActivity.class);
    }

    @Test
    public void logoutFromSettingsEndsTheSavedLogin() {
        run.savedLogin("13800138000").start();
        run.follow(MainActivity.class);
        run.click(R.id.ll_me);
        run.click(R.id.cl_setting);
        run.follow(SettingActivity.class);
        run.click(R.id.tv_logout);
        run.waitForText("确定要退出登录吗？");
        run.clickText("确定");
        run.follow(LoginActivity.class);
        // Logout clears the login in memory.
        assertFalse(UserManager.Companion.getInstance().isLogin());

        // After a restart the app still opens on login, so the saved login is gone too.
        run.restart();
        run.follow(LoginActivity.class);
    }

    @Test
    public void aLoginIsSavedForTheNextStart() {
        loginScreen();
        tickProtocol();
        passwordLogin("13800138000", "123456");
        run.follow(MainActivity.class);
        // A password login survives a restart and opens straight on the main screen.
        run.restart();
        run.follow(MainActivity.class);
        assertTrue(UserManager.Companion.getInstance().isLogin());
    }
}
