/*
 * Robolectric tests cover the registration form that the log-in screen swaps in. A full sign-up
 * with an SMS code ends in MainActivity showing the member's masked phone. Client-side checks
 * reject each field in a fixed order, and the server refuses a wrong code and a phone that is
 * already registered. openForm flips the screen to the form and returns its container, and type
 * fills fields inside that container, so every field id used must belong to it.
 */
package com.caltavio.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caltavio.app.Backend;
import com.caltavio.app.MainActivity;
import com.caltavio.app.R;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.view.activity.Login2Act;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** Opens the log-in screen and switches it to the registration form. */
    private static View openForm(Login2Act login) {
        // The same title-bar button toggles back to log-in, as the last test shows, so openForm
        // needs a screen still on the log-in form.
        login.findViewById(R.id.finish_btn).performClick();
        assertEquals(View.GONE, login.findViewById(R.id.login_view).getVisibility());
        assertEquals("注册", Backend.text(login, R.id.title_name));
        return login.findViewById(R.id.regist_container);
    }

    /**
     * Looks the id up inside form, so the id must be a field of the registration container, and
     * sets the text directly without key events.
     */
    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void registerWithAnSmsCodeThenMainActivityShowsTheNewMember() {
        Login2Act login = Robolectric.buildActivity(Login2Act.class).setup().get();
        View form = openForm(login);
        type(form, R.id.login_et_phone, "13903000011");
        form.findViewById(R.id.regist_code).performClick();
        // Both the sent toast and the countdown label on the code button must appear. Only then is
        // the code that the backend issued for this phone read with Backend.smsCode, so the code
        // typed matches the server's.
        Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        Backend.await(() -> ((TextView) form.findViewById(R.id.regist_code)).getText().toString().endsWith("秒后重新获取"));
        type(form, R.id.regist_et_code, Backend.smsCode("13903000011"));
        type(form, R.id.login_et_password, "reg311");
        type(form, R.id.login_et_password2, "reg311");
        type(form, R.id.regist_et_invite, "301");
        form.findViewById(R.id.login).performClick();
        // A successful registration finishes the log-in screen, and only after that is the started
        // intent read.
        Backend.await(login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A non-empty token in the SharedInfo singleton shows that the session was stored.
        assertFalse(SharedInfo.getInstance().gettToken().isEmpty());
        // MainActivity is built from the exact intent the log-in screen started, so its extras
        // carry over.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The name label masks the middle four digits: 13903000011 becomes 139, four stars, then
        // 0011.
        Backend.await(() -> Backend.text(main, R.id.account_uesr_name).equals("139****0011"));
    }

    @Test
    public void theFormIsCheckedBeforeSendingAndTheServerRefusesAWrongCode() {
        Login2Act login = Robolectric.buildActivity(Login2Act.class).setup().get();
        View form = openForm(login);
        type(form, R.id.login_et_phone, "1390300");
        // A seven-digit phone is refused by both buttons. Each later step fixes one field, so the
        // next rule in the chain surfaces: phone, password, repeated password, match, then code.
        assertEquals("请输入正确的手机号", Backend.tap(form.findViewById(R.id.regist_code)));
        assertEquals("请输入正确的手机号", Backend.tap(form.findViewById(R.id.login)));
        type(form, R.id.login_et_phone, "13903000012");
        assertEquals("请输入密码", Backend.tap(form.findViewById(R.id.login)));
        type(form, R.id.login_et_password, "reg312");
        assertEquals("请再次输入密码", Backend.tap(form.findViewById(R.id.login)));
        type(form, R.id.login_et_password2, "reg321");
        assertEquals("两次密码输入不一致", Backend.tap(form.findViewById(R.id.login)));
        type(form, R.id.login_et_password2, "reg312");
        assertEquals("请输入验证码", Backend.tap(form.findViewById(R.id.login)));

        // A code the test never requested passes the client checks, so the refusal must come from
        // the server.
        type(form, R.id.regist_et_code, "000000");
        Backend.tap(form.findViewById(R.id.login));
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // After the refusal there is no finish and no stored user info.
        assertNull(SharedInfo.getInstance().getUserInfoBean());

        // a phone that is already a member's gets no code
        type(form, R.id.login_et_phone, "13903000001");
        Backend.tap(form.findViewById(R.id.regist_code));
        Backend.await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        // and the title bar's button goes back to the log-in form
        login.findViewById(R.id.finish_btn).performClick();
        // Switching back shows the log-in view, hides the registration container and restores the
        // log-in title.
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_view).getVisibility());
        assertEquals(View.GONE, form.getVisibility());
        assertEquals("登录", Backend.text(login, R.id.title_name));
    }
}
