/*
 * Tests the password-reset screen against the test backend. It takes an SMS code, sets a new
 * password and opens Login2Act with type "forgetpwd". The member can then log in with the new
 * password. The second test opens the screen with type 2 and walks the local checks in their
 * order. It then checks that the server refuses a wrong code and an unregistered phone.
 */
package com.caltavio.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.caltavio.app.Backend;
import com.caltavio.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePWDActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void aPasswordIsResetWithAnSmsCodeThenTheMemberLogsInWithIt() {
        // With no extras the screen shows its forgot-password title; the int extra type 2 below
        // switches it to the change-password title.
        ChangePWDActivity reset = Robolectric.buildActivity(ChangePWDActivity.class).setup().get();
        assertEquals("忘记密码", Backend.text(reset, R.id.title));
        Backend.type(reset, R.id.login_et_phone, "13903000001");
        Backend.tap(reset.findViewById(R.id.message_code));
        Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        Backend.type(reset, R.id.login_et_code, Backend.smsCode("13903000001"));
        Backend.type(reset, R.id.login_et_password, "new301");
        Backend.type(reset, R.id.login_et_password_again, "new301");
        Backend.tap(reset.findViewById(R.id.confirm_btn));
        Backend.await(reset::isFinishing);

        Intent next = shadowOf(reset).getNextStartedActivity();
        assertEquals(Login2Act.class.getName(), next.getComponent().getClassName());
        assertEquals("forgetpwd", next.getStringExtra("type"));
        // Logging in with "new301" checks that the reset reached the server.
        Backend.logIn("13903000001", "new301");
    }

    @Test
    public void theFormIsCheckedAndTheServerRefusesAWrongCodeOrAnUnknownPhone() {
        Intent change = new Intent().putExtra("type", 2);
        ChangePWDActivity reset = Robolectric.buildActivity(ChangePWDActivity.class, change).setup().get();
        assertEquals("更改登陆密码", Backend.text(reset, R.id.title));
        // Six digits fail the phone format check before any code is requested.
        Backend.type(reset, R.id.login_et_phone, "139030");
        assertEquals("请输入正确的手机号", Backend.tap(reset.findViewById(R.id.message_code)));
        Backend.type(reset, R.id.login_et_phone, "13903000001");
        assertEquals("请输入验证码", Backend.tap(reset.findViewById(R.id.confirm_btn)));
        Backend.type(reset, R.id.login_et_code, "000000");
        assertEquals("请输入您的新密码", Backend.tap(reset.findViewById(R.id.confirm_btn)));
        Backend.type(reset, R.id.login_et_password, "new311");
        Backend.type(reset, R.id.login_et_password_again, "new313");
        assertEquals("两次输入的密码不一致", Backend.tap(reset.findViewById(R.id.confirm_btn)));
        Backend.type(reset, R.id.login_et_password_again, "new311");
        Backend.tap(reset.findViewById(R.id.confirm_btn));
        // Every local check passes, so the server judges "000000", which was never sent, as wrong,
        // and the screen stays open.
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());

        // A phone the backend doesn't know is refused when the code is requested, before any code
        // is sent.
        Backend.type(reset, R.id.login_et_phone, "13903000099");
        Backend.tap(reset.findViewById(R.id.message_code));
        Backend.await(() -> "该手机号尚未注册".equals(ShadowToast.getTextOfLatestToast()));
    }
}
