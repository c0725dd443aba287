/*
 * Tests two phone-binding screens against the test backend. Each test types into fields, taps
 * buttons and waits for toasts or for the activity to finish. Backend.smsCode reads the code the
 * backend sent to a phone, so a correct code can be typed without a real SMS. The refusal tests
 * show the order of the local checks. They also show what the server refuses: no code requested, a
 * wrong code, or a phone that already belongs to a member.
 */
package com.caltavio.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.caltavio.app.Backend;
import com.caltavio.app.MainActivity;
import com.caltavio.app.R;
import com.caltavio.app.service.SharedInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** BindMobileAct binds another phone to the member; BindMobile2Act registers a phone after a WeChat log-in. */
@RunWith(RobolectricTestRunner.class)
public class BindMobileTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void aMemberBindsANewPhoneWithTheCodeSentToIt() {
        // Logs in member 13903000002 so the bound phone is attached to that account.
        Backend.logIn("13903000002", "pass302");
        BindMobileAct bind = Robolectric.buildActivity(BindMobileAct.class).setup().get();
        Backend.type(bind, R.id.login_et_phone, "13903000021");
        Backend.tap(bind.findViewById(R.id.regist_code));
        Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Types the code that was really sent to the new phone, so the server accepts the binding.
        Backend.type(bind, R.id.regist_et_code, Backend.smsCode("13903000021"));
        Backend.tap(bind.findViewById(R.id.login_tv_register));
        Backend.await(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // Clears the session and logs in with the new phone and the old password. The test expects
        // this log-in to succeed, which proves the binding took effect on the server.
        SharedInfo.getInstance().setUserInfoBean(null);
        Backend.logIn("13903000021", "pass302");
    }

    @Test
    public void bindingChecksThePhoneAndTheCode() {
        Backend.logIn("13903000004", "pass304");
        BindMobileAct bind = Robolectric.buildActivity(BindMobileAct.class).setup().get();
        Backend.type(bind, R.id.login_et_phone, "23903000022");
        // A number starting with 2 fails the local format check before any code is requested.
        assertEquals("请输入正确的手机号", Backend.tap(bind.findViewById(R.id.regist_code)));
        Backend.type(bind, R.id.login_et_phone, "13903000022");
        assertEquals("请输入验证码", Backend.tap(bind.findViewById(R.id.login_tv_register)));
        Backend.type(bind, R.id.regist_et_code, "000000");
        Backend.tap(bind.findViewById(R.id.login_tv_register));
        // The code is well formed locally, but no code was requested for this phone, so the server
        // refuses it.
        Backend.await(() -> "请先获取验证码".equals(ShadowToast.getTextOfLatestToast()));

        Backend.tap(bind.findViewById(R.id.regist_code));
        Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The sent code is read but not typed, so the field still holds "000000" and the server
        // answers with a wrong-code refusal.
        Backend.smsCode("13903000022");
        Backend.tap(bind.findViewById(R.id.login_tv_register));
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());

        // a phone that is already a member's can't be bound
        Backend.type(bind, R.id.login_et_phone, "13903000001");
        Backend.tap(bind.findViewById(R.id.regist_code));
        Backend.await(() -> "该手机号已被绑定".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Builds the screen as if a WeChat log-in had passed an openid, avatar and nickname in its
     * intent extras. Each test uses its own openid.
     */
    private static BindMobile2Act afterWeChatLogIn(String openid) {
        Intent intent = new Intent().putExtra("openid", openid).putExtra("head", "http://h5.example/head.png")
                .putExtra("username", "微信用户");
        return Robolectric.buildActivity(BindMobile2Act.class, intent).setup().get();
    }

    @Test
    public void afterAWeChatLogInThePhoneIsRegisteredAndMainActivityOpens() {
        BindMobile2Act bind = afterWeChatLogIn("wx-open-303");
        assertEquals("绑定手机", Backend.text(bind, R.id.title_name));
        Backend.type(bind, R.id.login_et_phone, "13903000031");
        Backend.tap(bind.findViewById(R.id.regist_code));
        // The send button turns into a countdown once a code is sent. Waiting on its suffix shows
        // the request completed before the toast is read.
        Backend.await(() -> Backend.text(bind, R.id.regist_code).endsWith("秒后重新获取"));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        Backend.type(bind, R.id.regist_et_code, Backend.smsCode("13903000031"));
        Backend.type(bind, R.id.login_et_password, "wx3031");
        Backend.type(bind, R.id.login_et_password_again, "wx3031");
        // A referrer phone is optional; 13903000001 is a member phone used elsewhere in these
        // tests.
        Backend.type(bind, R.id.referrer_phone, "13903000001");
        // Accepts the registration agreement, without which the form refuses with the agreement
        // message.
        Backend.tap(bind.findViewById(R.id.select_icon));
        Backend.tap(bind.findViewById(R.id.login_tv_register));
        Backend.await(bind::isFinishing);

        Intent next = shadowOf(bind).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Registration stores the new member, so MainActivity shows the phone masked to its first
        // three and last four digits.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Backend.await(() -> Backend.text(main, R.id.account_uesr_name).equals("139****0031"));
    }

    @Test
    public void weChatRegistrationChecksTheFormTheAgreementAndTheCodeAndRefusesAMembersPhone() {
        BindMobile2Act bind = afterWeChatLogIn("wx-open-304");
        Backend.type(bind, R.id.login_et_phone, "13903000001");
        // The phone is filled but the password is empty, so the password check fires first. The
        // following steps clear the checks one by one: match, code, agreement.
        assertEquals("请输入密码", Backend.tap(bind.findViewById(R.id.login_tv_register)));
        Backend.type(bind, R.id.login_et_password, "wx3041");
        Backend.type(bind, R.id.login_et_password_again, "wx3042");
        assertEquals("两次密码输入不一致", Backend.tap(bind.findViewById(R.id.login_tv_register)));
        Backend.type(bind, R.id.login_et_password_again, "wx3041");
        assertEquals("请输入验证码", Backend.tap(bind.findViewById(R.id.login_tv_register)));
        Backend.type(bind, R.id.regist_et_code, "000000");
        assertEquals("请先同意用户注册协议", Backend.tap(bind.findViewById(R.id.login_tv_register)));
        Backend.tap(bind.findViewById(R.id.select_icon));
        Backend.tap(bind.findViewById(R.id.login_tv_register));
        // All local checks pass, and the server refuses the phone because a member already has it.
        Backend.await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        // a new phone is registered only with the code sent to it
        Backend.type(bind, R.id.login_et_phone, "13903000032");
        Backend.tap(bind.findViewById(R.id.regist_code));
        Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // As in the binding test, the sent code is fetched but not typed, so the stale "000000" is
        // refused.
        Backend.smsCode("13903000032");
        Backend.tap(bind.findViewById(R.id.login_tv_register));
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        // No registration happened, so no member session was stored.
        assertNull(SharedInfo.getInstance().getUserInfoBean());
    }
}
