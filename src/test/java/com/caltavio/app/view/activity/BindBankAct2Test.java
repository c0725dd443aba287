/*
 * Checks the supported-banks screen. The limits image must load, and the open button must start
 * the custody web page with the member's id in its URL, the bindcard type and its title. A second
 * test taps the same button with nobody logged in: it shows a refusal toast and starts no screen.
 */
package com.caltavio.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.caltavio.app.Backend;
import com.caltavio.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindBankAct2Test {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void theLimitsImageLoadsAndBindingOpensTheCustodyPage() {
        Backend.logIn("13906000001", "123456");
        BindBankAct2 act = Robolectric.buildActivity(BindBankAct2.class).setup().get();
        assertEquals("支持银行", Backend.text(act, R.id.title_name));
        // The image loads asynchronously, so the test polls until the view holds a drawable.
        Backend.await(() -> ((ImageView) act.findViewById(R.id.bank_limit_img)).getDrawable() != null);

        act.findViewById(R.id.open_btn).performClick();
        // Skips any other screens started first and takes the first WebViewHuiFuAct intent.
        Intent next = FinanceFragmentsTest.awaitNext(act, WebViewHuiFuAct.class);
        assertTrue(next.getStringExtra("url").contains("huifu/page?type=bindcard&member_id=601"));
        assertEquals("bindcard", next.getStringExtra("type"));
        assertEquals("实名认证", next.getStringExtra("title"));
    }

    @Test
    public void loggedOutBindingIsRefused() {
        // No log-in happens in this test, so the member session is whatever the class left. Here
        // that is expected to be none.
        BindBankAct2 act = Robolectric.buildActivity(BindBankAct2.class).setup().get();
        act.findViewById(R.id.open_btn).performClick();
        Backend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // Refused means nothing was queued to start.
        assertEquals(null, shadowOf(act).getNextStartedActivity());
    }
}
