/*
 * Robolectric tests cover the customer-service centre, the feedback form, the about and WeChat
 * pages, and MainActivity's daily sign-in for points. The centre loads its contact details from
 * the backend, caches the phone in SPUtil, and routes taps to the dialer, the feedback form or the
 * WeChat page. nextScreen is the shared way to press a view and learn which activity it started.
 */
package com.caltavio.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.caltavio.app.Backend;
import com.caltavio.app.MainActivity;
import com.caltavio.app.R;
import com.caltavio.app.utils.SPUtil;
import com.caltavio.app.view.activity.CareWeChatActivity;
import com.caltavio.app.view.activity.GuanYuAct;
import com.caltavio.app.view.activity.MyKeFuCenterAct;
import com.caltavio.app.view.activity.YiJianAct;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static String nextScreen(android.app.Activity activity, int viewId) {
        // Clicks, idles the main looper so that posted work runs, then returns the class name of
        // the next started activity. It fails with a NullPointerException if nothing was started.
        activity.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theServiceCentreShowsItsDetailsDialsAndOpensFeedbackAndWeChat() {
        Intent next = MineScreens.openFromMine("13907000008", R.id.my_kefu_view, MyKeFuCenterAct.class);
        MyKeFuCenterAct centre = Robolectric.buildActivity(MyKeFuCenterAct.class, next).setup().get();
        // The phone field fills only after the asynchronous load. The other four fields are
        // asserted without waiting, so they must be set by then too.
        Backend.await(() -> !Backend.text(centre, R.id.kefu_phone).isEmpty());
        assertEquals("4008007000", Backend.text(centre, R.id.kefu_phone));
        assertEquals("800700700", Backend.text(centre, R.id.qq));
        assertEquals("service@caltavio.example", Backend.text(centre, R.id.email));
        assertEquals("caltavio_shop", Backend.text(centre, R.id.weixin_txt));
        assertEquals("周一至周日 9:00-21:00", Backend.text(centre, R.id.service_time));
        // The loaded phone is also stored in SPUtil under kefu_phone.
        assertEquals("4008007000", SPUtil.get(centre, "kefu_phone", ""));

        centre.findViewById(R.id.kefu_phone).performClick();
        Intent dial = shadowOf(centre).getNextStartedActivity();
        // ACTION_DIAL with a tel: URI opens the dialer prefilled rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008007000", dial.getDataString());
        // Runs any work the dial tap posted before the next clicks, since getNextStartedActivity
        // must then return only their starts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(YiJianAct.class.getName(), nextScreen(centre, R.id.fankui_view));
        assertEquals(CareWeChatActivity.class.getName(), nextScreen(centre, R.id.weixin_view));
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        Backend.logIn("13907000008", "777777");
        YiJianAct feedback = Robolectric.buildActivity(YiJianAct.class).setup().get();
        assertEquals("意见反馈", Backend.text(feedback, R.id.title_name));
        // An empty submission is refused on the device, with a toast, and the form stays open.
        feedback.findViewById(R.id.submit_btn).performClick();
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        Backend.type(feedback, R.id.feedback_content, "希望增加夜间模式");
        feedback.findViewById(R.id.submit_btn).performClick();
        // A successful send closes the form, and the thanks toast is read after the finish.
        Backend.await(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheAppsNameAndVersionAndWeChatGoesBack() {
        GuanYuAct about = Robolectric.buildActivity(GuanYuAct.class).setup().get();
        assertEquals("关于我们", Backend.text(about, R.id.title_name));
        assertEquals("版本号：1.0", Backend.text(about, R.id.about_version));

        CareWeChatActivity weChat = Robolectric.buildActivity(CareWeChatActivity.class).setup().get();
        assertEquals("关注微信", Backend.text(weChat, R.id.title_name));
        // The back icon finishes at once, so no await is needed.
        weChat.findViewById(R.id.ic_back).performClick();
        assertTrue(weChat.isFinishing());
    }

    @Test
    public void signingInAddsPointsOnceADay() {
        Backend.logIn("13907000009", "777777");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The member starts at 20 points, and one sign-in adds 5 to make 25.
        Backend.await(() -> Backend.text(main, R.id.integral_num).equals("20"));
        main.findViewById(R.id.sign_btn).performClick();
        Backend.await(() -> Backend.text(main, R.id.integral_num).equals("25"));
        assertEquals("签到成功，积分+5", ShadowToast.getTextOfLatestToast());

        // A second sign-in on the same day is refused by the server, and the count stays at 25.
        main.findViewById(R.id.sign_btn).performClick();
        Backend.await(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("25", Backend.text(main, R.id.integral_num));
    }
}
