/*
 * Robolectric tests of logging in and of what the main screen then shows, run against the server
 * Backend.start launches. Each test builds its own activities and drives them by filling fields
 * and clicking, and Backend.await runs the paused main looper until a reply has been handled. The
 * expected name, counts, balance and wrong-password text depend on the data that server returns
 * for the phone 13800000001.
 */
package com.caltavio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.view.activity.Login2Act;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountStartTest {

    /**
     * This runs once for the class, and start returns at once when a server already listens on its
     * port.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void logInThenMainActivityShowsTheMembersData() {
        Login2Act login = Robolectric.buildActivity(Login2Act.class).setup().get();
        Backend.type(login, R.id.login_et_phone, "13800000001");
        Backend.type(login, R.id.login_et_password, "123456");
        login.findViewById(R.id.login).performClick();
        // The login screen finishes itself once the reply is accepted, so this waits out the
        // network round trip before the started intent is read.
        Backend.await(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The intent captured from the login screen is reused to build MainActivity, as the system
        // would start it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Backend.await(() -> Backend.text(main, R.id.account_uesr_name).equals("陈小明"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.vip_flg).getVisibility());
        assertEquals("3", Backend.text(main, R.id.coupon_count));
        assertEquals("120", Backend.text(main, R.id.integral_num));
        assertEquals("88.50", Backend.text(main, R.id.banlance_num));
        assertEquals("2", Backend.text(main, R.id.wait_pay_count));
        assertEquals("1", Backend.text(main, R.id.wait_fahuo_count));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        Login2Act login = Robolectric.buildActivity(Login2Act.class).setup().get();
        Backend.type(login, R.id.login_et_phone, "13800000001");
        Backend.type(login, R.id.login_et_password, "654321");
        login.findViewById(R.id.login).performClick();
        // The toast is awaited because it comes from the server's reply; the assertions then show
        // the screen stays open and no member info was stored.
        Backend.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(SharedInfo.getInstance().getUserInfoBean());
    }

    @Test
    public void anIncompleteFormIsRefusedBeforeSending() {
        Login2Act login = Robolectric.buildActivity(Login2Act.class).setup().get();
        Backend.type(login, R.id.login_et_phone, "1380000");
        login.findViewById(R.id.login).performClick();
        // These toasts are asserted without waiting because the form is checked before any
        // request: the seven-digit phone fails first, then the missing password.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        Backend.type(login, R.id.login_et_phone, "13800000001");
        login.findViewById(R.id.login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutTheMineScreenOpensLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Backend.tap idles the looper after the click, which a ButterKnife click needs before it
        // is handled.
        Backend.tap(main.findViewById(R.id.my_wallet));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Login2Act.class.getName(), next.getComponent().getClassName());
    }
}
