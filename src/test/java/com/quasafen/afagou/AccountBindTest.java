/*
 * Drives the account screens under Robolectric against the backend the Harness talks to. The tests
 * cover resetting a forgotten password over SMS, the sixty-second lock on the code-request button,
 * QQ sign-in that binds an existing account, and the robot settings page. QQ binding is done
 * either through the six-box code view or on the binding screen. Each test registers or logs in a
 * fresh phone number and walks the screens with the Harness click, type and next helpers. It then
 * checks toasts, views and the server's users table through AccountTest's helpers.
 */
package com.quasafen.afagou;

import static com.quasafen.afagou.AccountTest.register;
import static com.quasafen.afagou.AccountTest.storedUser;
import static com.quasafen.afagou.AccountTest.userIdOf;
import static com.quasafen.afagou.Harness.click;
import static com.quasafen.afagou.Harness.next;
import static com.quasafen.afagou.Harness.start;
import static com.quasafen.afagou.Harness.text;
import static com.quasafen.afagou.Harness.type;
import static com.quasafen.afagou.Harness.waitToast;
import static com.quasafen.afagou.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.ui.BandDingActivity;
import com.quasafen.afagou.ui.BindingAccountActivity;
import com.quasafen.afagou.ui.GetCodeActivity;
import com.quasafen.afagou.ui.LoginPasswordActivity;
import com.quasafen.afagou.ui.MainActivity;
import com.quasafen.afagou.ui.NoPasswordActivity;
import com.quasafen.afagou.ui.RobotSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Forgotten password, the SMS code lock, QQ binding, robot setting. */
@RunWith(RobolectricTestRunner.class)
public class AccountBindTest {

    @Test
    public void resetForgottenPasswordThenLogin() {
        String phone = Harness.newPhone();
        register(phone, "old123");
        LoginPasswordActivity login = start(LoginPasswordActivity.class);
        click(login, R.id.tv_forget_pwd);
        NoPasswordActivity reset = next(login, NoPasswordActivity.class);
        type(reset, R.id.et_gethome, phone);
        click(reset, R.id.rl_getdx_code);
        // A code is requested first so the server holds one for this phone; 000000 is then tried
        // as a wrong code and must leave the reset screen open.
        waitToast("发送成功");
        type(reset, R.id.et_code_dx, "000000");
        type(reset, R.id.et_putpwd, "new456");
        type(reset, R.id.et_okpwd, "new456");
        click(reset, R.id.btn_exit_input);
        waitToast("验证码错误");
        assertFalse(reset.isFinishing());

        // Only the code field changes; the passwords typed earlier are still in place for the
        // second submit.
        type(reset, R.id.et_code_dx, Harness.smsCode(phone));
        click(reset, R.id.btn_exit_input);
        waitToast("密码修改成功");
        assertTrue(reset.isFinishing());

        // The login screen started at the top is reused once the reset screen has finished.
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, "new456");
        click(login, R.id.btn_login);
        waitToast("登录成功");
        assertEquals(userIdOf(phone), UserUtils.getUserID(login));
    }

    @Test
    public void getCodeLocksButtonFor60s() {
        LoginPasswordActivity login = start(LoginPasswordActivity.class);
        click(login, R.id.tv_get_code);
        GetCodeActivity getCode = next(login, GetCodeActivity.class);
        type(getCode, R.id.et_phone, Harness.newPhone());
        click(getCode, R.id.tv_getcode);
        waitToast("发送成功");
        View button = getCode.findViewById(R.id.tv_getcode);
        assertTrue(text(getCode, R.id.tv_getcode).endsWith("s后再次获取"));
        assertFalse(button.isClickable());
        // Idling the main looper advances Robolectric's clock. The button is still locked at 59 s
        // and shows the reset label by 61 s, which pins the countdown's end between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(button.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("重新获取验证码", text(getCode, R.id.tv_getcode));
        assertTrue(button.isClickable());
    }

    /**
     * VerifyCodeView's direct children are the box row and its EditText. Setting the whole code at
     * once fires the watcher a single time with six characters, so inputComplete runs once.
     */
    private static void typeCode(BandDingActivity bind, String code) {
        ViewGroup codeView = bind.findViewById(R.id.verify_code_view);
        for (int i = 0; i < codeView.getChildCount(); i++) {
            if (codeView.getChildAt(i) instanceof EditText) {
                ((EditText) codeView.getChildAt(i)).setText(code);
            }
        }
    }

    @Test
    public void qqSignInBindsExistingAccount() {
        String phone = Harness.newPhone();
        register(phone, "pass123");
        LoginPasswordActivity login = start(LoginPasswordActivity.class);
        type(login, R.id.et_phone, phone);
        click(login, R.id.ll_qq);
        // Polls until some activity has been started before taking it as the bind screen.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        BandDingActivity bind = next(login, BandDingActivity.class);

        typeCode(bind, "000000");
        // On the bind screen a wrong code is reported in tv_code_err, not as a toast.
        waitUntil(() -> bind.findViewById(R.id.tv_code_err).getVisibility() == View.VISIBLE);
        assertEquals("验证码错误", text(bind, R.id.tv_code_err));

        typeCode(bind, Harness.smsCode(phone));
        waitUntil(() -> shadowOf(bind).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent peeked at above. The correct code leads to
        // MainActivity, with the user logged in and a QQ open id stored.
        Intent home = shadowOf(bind).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        String userId = userIdOf(phone);
        assertEquals(userId, UserUtils.getUserID(bind));
        assertTrue(storedUser(userId).get("qq_open_id").getAsString().startsWith("qq_"));
    }

    @Test
    public void qqSignInWithoutPhoneBindsOnBindingScreen() {
        String phone = Harness.newPhone();
        register(phone, "pass123");
        LoginPasswordActivity login = start(LoginPasswordActivity.class);
        click(login, R.id.ll_qq);
        BindingAccountActivity binding = next(login, BindingAccountActivity.class);
        // The binding screen's send button is never pressed, so the test asks the server for an
        // SMS code for the phone itself, with sms_type 6, then reads it back through
        // Harness.smsCode.
        Harness.post("/inside/mobile/register_send_sms", "time", String.valueOf(Constant.TIME), "mobile", phone,
                "sms_type", "6", "version", "1.9");
        type(binding, R.id.et_home_id, phone);
        type(binding, R.id.et_code, "000000");
        click(binding, R.id.tv_login_duanxin);
        waitToast("验证码错误");
        type(binding, R.id.et_code, Harness.smsCode(phone));
        click(binding, R.id.tv_login_duanxin);
        waitToast("绑定成功");
        assertTrue(storedUser(userIdOf(phone)).get("qq_open_id").getAsString().startsWith("qq_"));
    }

    @Test
    public void robotSettingShowsBindToken() {
        String userId = Harness.loginNewUser();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_robot_setting);
        RobotSettingActivity robot = next(main, RobotSettingActivity.class);
        // tv_qqid stays empty until the robot data arrives, so non-empty text marks that loading
        // has finished.
        waitUntil(() -> !text(robot, R.id.tv_qqid).isEmpty());
        assertEquals(storedUser(userId).get("bind_token").getAsString(), text(robot, R.id.tv_ouder_ouw));

        // No app on this phone opens the robot's chat link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(robot, R.id.tv_qqid);
        waitToast("请先安装QQ");
    }
}
