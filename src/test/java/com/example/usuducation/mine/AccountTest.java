/*
 * Walks the account screens: login, register, password reset, settings and a 401 reply. The tests
 * type into fields and tap views through the AreaTest helpers, then check the latest toast, the
 * started screen or the saved token. Each form is filled in the order its screen validates, so
 * every empty or wrong field is shown to give its own toast before the next field is checked. The
 * register and reset tests read the image code from the CodeUtils singleton and the SMS code
 * through smsCodeOf, so they follow whatever code the screen holds at that moment.
 */
package com.example.usuducation.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.R;
import com.example.usuducation.ui.AC_ForgetPSW;
import com.example.usuducation.ui.AC_Login;
import com.example.usuducation.ui.AC_Main;
import com.example.usuducation.ui.AC_Register;
import com.example.usuducation.ui.mine.ac.AC_AboutUs;
import com.example.usuducation.ui.mine.ac.AC_FeedBack;
import com.example.usuducation.ui.mine.ac.AC_Setting;
import com.example.usuducation.util.CodeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class AccountTest extends AreaTest {

    @Test
    public void loginChecksItsFieldsThenSavesTheTokenAndOpensMain() {
        AC_Login ac = Robolectric.buildActivity(AC_Login.class).setup().get();
        tap(ac, R.id.tv_register);
        started(ac, AC_Register.class);
        tap(ac, R.id.tv_forgetpsw);
        started(ac, AC_ForgetPSW.class);

        tap(ac, R.id.login);
        toastIs("请输入用户名");
        type(ac, R.id.et_username, PHONE);
        // tv_sc becomes visible once the username field has text.
        assertEquals(View.VISIBLE, ac.findViewById(R.id.tv_sc).getVisibility());
        tap(ac, R.id.login);
        toastIs("请输入密码");
        type(ac, R.id.et_psw, "wrong");
        tap(ac, R.id.login);
        toastIs("密码错误");

        type(ac, R.id.et_psw, PASSWORD);
        tap(ac, R.id.login);
        // Login completes asynchronously, so the test waits for the screen to finish before
        // reading the started intent and the token.
        waitFor(ac::isFinishing);
        assertEquals("login", started(ac, AC_Main.class).getStringExtra("type"));
        assertFalse(SharedPreferenceUtils.getToken().isEmpty());
    }

    @Test
    public void theEyeShowsThePasswordAndHidesItAgain() {
        AC_Login ac = Robolectric.buildActivity(AC_Login.class).setup().get();
        EditText password = ac.findViewById(R.id.et_psw);
        tap(ac, R.id.tv_yc);
        // The first tap switches to a visible-password input type and drops the password
        // transformation. The second tap restores both.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(ac, R.id.tv_yc);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void registerChecksCaptchaSmsCodeAndAgreementThenReturnsToLogin() {
        AC_Register ac = Robolectric.buildActivity(AC_Register.class).setup().get();
        View getCode = ac.findViewById(R.id.tv_getyzm);
        type(ac, R.id.et_phone, "1370000");
        tap(getCode);
        // A 7-digit number is rejected, while the 11-digit number below passes on to the
        // image-code check.
        toastIs("请输入正确的手机号");
        type(ac, R.id.et_phone, "13700000001");
        tap(getCode);
        toastIs("请输入图形验证码");
        assertNotNull(((ImageView) ac.findViewById(R.id.img_code)).getDrawable());
        String shown = CodeUtils.getInstance().getCode();
        type(ac, R.id.et_txyzm, "1111");
        tap(getCode);
        toastIs("验证码错误");
        // A wrong image code also draws a new code, so the code shown before no longer matches.
        assertNotEquals(shown, CodeUtils.getInstance().getCode());
        shown = CodeUtils.getInstance().getCode();
        tap(ac, R.id.img_code);
        assertNotEquals(shown, CodeUtils.getInstance().getCode());
        // Typing the code in lower case must still pass, so the check ignores case.
        type(ac, R.id.et_txyzm, CodeUtils.getInstance().getCode().toLowerCase());
        String sms = smsCodeOf(getCode);
        assertTrue(text(ac, R.id.tv_getyzm).endsWith("秒"));
        // While the countdown runs, the button shows seconds left and cannot be clicked again.
        assertFalse(getCode.isClickable());
        // Idling the main looper for 60 seconds runs the countdown to its end, and the label
        // changes to 重新获取.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", text(ac, R.id.tv_getyzm));

        tap(ac, R.id.tv_register);
        toastIs("请输入短信验证码");
        type(ac, R.id.et_dxyzm, "000000");
        // "000000" passes the empty check, but its mismatch is only reported after the password
        // and agreement checks.
        tap(ac, R.id.tv_register);
        toastIs("请输入密码");
        type(ac, R.id.et_psw, "abc123");
        tap(ac, R.id.tv_register);
        toastIs("请先阅读协议并同意打钩");
        tap(ac, R.id.cb_xieyi);
        tap(ac, R.id.tv_register);
        toastIs("短信验证码错误");
        type(ac, R.id.et_dxyzm, sms);
        tap(ac, R.id.tv_register);
        toastIs("注册成功");
        assertTrue(ac.isFinishing());
    }

    @Test
    public void resetPasswordNeedsTheSameNewPasswordTwiceThenOpensLogin() {
        AC_ForgetPSW ac = Robolectric.buildActivity(AC_ForgetPSW.class).setup().get();
        type(ac, R.id.et_phone, "13900000001");
        // The reset screen accepts the image code exactly as CodeUtils holds it.
        type(ac, R.id.et_txyzm, CodeUtils.getInstance().getCode());
        type(ac, R.id.et_dxyzm, smsCodeOf(ac.findViewById(R.id.tv_getyzm)));
        type(ac, R.id.et_psw, PASSWORD);
        tap(ac, R.id.tv_tijiao);
        toastIs("请确认密码");
        type(ac, R.id.et_pswtwo, "654321");
        tap(ac, R.id.tv_tijiao);
        // Two different new passwords are refused before anything is submitted.
        toastIs("两次输入的密码不一致，请重新输入");
        type(ac, R.id.et_pswtwo, PASSWORD);
        tap(ac, R.id.tv_tijiao);
        toastIs("密码已重置，请重新登录");
        assertTrue(ac.isFinishing());
        started(ac, AC_Login.class);
    }

    @Test
    public void settingsShowTheirMessagesAndLogOut() {
        login();
        AC_Setting ac = Robolectric.buildActivity(AC_Setting.class).setup().get();
        tap(ac, R.id.tv_jcgx);
        toastIs("当前版本已是最新版本");
        tap(ac, R.id.tv_qlhc);
        toastIs("清理完成");
        tap(ac, R.id.tv_aboutus);
        started(ac, AC_AboutUs.class);
        tap(ac, R.id.tv_tcdl);
        toastIs("退出成功");
        assertTrue(ac.isFinishing());
        // Logging out leaves an empty token rather than the old one.
        assertEquals("", SharedPreferenceUtils.getToken());
        started(ac, AC_Login.class);
    }

    @Test
    public void aReplyWith401ClosesEveryScreenAndOpensLogin() {
        SharedPreferenceUtils.saveToken("unknown-to-the-server");
        // This screen is built first, so it sits below the feedback screen.
        AC_Setting below = Robolectric.buildActivity(AC_Setting.class).setup().get();
        AC_FeedBack ac = Robolectric.buildActivity(AC_FeedBack.class).setup().get();
        type(ac, R.id.et_input, "好用");
        tap(ac, R.id.tv_tijiao);
        waitFor(ac::isFinishing);
        // The 401 reply to the feedback screen's request also finishes the screen below it, and
        // then AC_Login is started.
        assertTrue(below.isFinishing());
        started(ac, AC_Login.class);
    }
}
