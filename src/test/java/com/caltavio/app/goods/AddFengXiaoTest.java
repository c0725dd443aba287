/*
 * Tests the distributor application screen AddFengXiaoActivity. In the first test a logged-in
 * member reaches it from the promote view of the Mine screen, fills it in with Backend.type, asks
 * for an SMS code and sends it, and only the code read from the backend is accepted. The second
 * test shows that an empty name or a malformed phone number is refused with a toast before any
 * code is requested or form sent.
 */
package com.caltavio.app.goods;

import static com.caltavio.app.goods.GoodsDetailTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.caltavio.app.Backend;
import com.caltavio.app.MainActivity;
import com.caltavio.app.R;
import com.caltavio.app.view.activity.fenxiao.AddFengXiaoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddFengXiaoTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void aMemberAppliesAsADistributorFromTheMineScreenWithTheSmsCode() {
        Backend.logIn("13908000002", "123456");
        // MainActivity is built from the intent the application has queued to start after the
        // log-in, instead of from an empty intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()).setup().get();
        click(main, R.id.my_promote_view);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AddFengXiaoActivity.class.getName(), next.getComponent().getClassName());

        AddFengXiaoActivity apply = Robolectric.buildActivity(AddFengXiaoActivity.class, next).setup().get();
        Backend.type(apply, R.id.et_name, "吴桐");
        Backend.type(apply, R.id.et_kaihuhan_hanhao, "102331000012");
        Backend.type(apply, R.id.et_kaihuhan, "工商银行杭州分行");
        Backend.type(apply, R.id.et_idcard, "330102199001011234");
        Backend.type(apply, R.id.ed_bank_num, "6222020200112233445");
        Backend.type(apply, R.id.ed_phone, "13908000002");
        click(apply, R.id.vf_code);
        // The button turns into a seconds countdown once the code request is accepted, so the
        // backend holds the code before smsCode reads it.
        Backend.await(() -> Backend.text(apply, R.id.vf_code).endsWith("秒后重新获取"));
        String code = Backend.smsCode("13908000002");

        // The wrong code always differs from the real one: 111111, unless the real code is 111111,
        // in which case it is 222222.
        Backend.type(apply, R.id.login_et_code, code.equals("111111") ? "222222" : "111111");
        click(apply, R.id.bind_go);
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the screen open for another try.
        assertFalse(apply.isFinishing());

        Backend.type(apply, R.id.login_et_code, code);
        click(apply, R.id.bind_go);
        Backend.await(apply::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anIncompleteApplicationIsRefusedBeforeSending() {
        AddFengXiaoActivity apply = Robolectric.buildActivity(AddFengXiaoActivity.class).setup().get();
        // The name is checked first, so an empty form is refused on the name.
        click(apply, R.id.bind_go);
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        Backend.type(apply, R.id.et_name, "吴桐");
        Backend.type(apply, R.id.et_kaihuhan_hanhao, "102331000012");
        Backend.type(apply, R.id.et_kaihuhan, "工商银行杭州分行");
        Backend.type(apply, R.id.et_idcard, "330102199001011234");
        Backend.type(apply, R.id.ed_bank_num, "6222020200112233445");
        // Ten digits, one short of a phone number, so both checks refuse it.
        Backend.type(apply, R.id.ed_phone, "1390800000");
        click(apply, R.id.bind_go);
        assertEquals("请输入正确的银行预留手机号", ShadowToast.getTextOfLatestToast());
        click(apply, R.id.vf_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The button keeps its label, so no countdown started and no code was sent.
        assertTrue(Backend.text(apply, R.id.vf_code).equals("获取验证码"));
    }
}
